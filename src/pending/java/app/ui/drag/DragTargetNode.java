/*
 * Routes drag events through a tree of drop-target nodes, where each node forwards to a remembered
 * child (previous) or a fallback node (next). dragEntered picks the child under the event point,
 * keeping the current one while the point stays inside it and otherwise searching the descendants,
 * and sends enter, end and exit calls to old and new targets so that a switch leaves exactly one
 * active. The passed ComponentDelegate must hold a DragEvent as target, since its coordinates are
 * read. Detaching clears both links.
 */
package app.ui.drag;

import app.dispatch.OcrAnalysisTask;
import app.sidesheet.ResultKt;
import app.workers.ExtrasHelper;

import android.view.DragEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import modifier.ModifierNode;

import traversal.DelegatableNode;
import traversal.NodeTraversal;
import traversal.TraversableNode;

public final class DragTargetNode extends ModifierNode
        implements TraversableNode, DelegatableNode {

    /**
     * The child that currently holds the drag, or null when none; updated at the end of each
     * dragEntered.
     */
    public DragTargetNode previous;

    @Override
    public final Object getTraverseKey() {
         // Every instance returns the same key.
         return DragTraversalKey.INSTANCE;
    }


    /**
     * The fallback node used when no child holds the drag.
     */
    public DragTargetNode next;

    /**
     * Forwards to the current child, else to the fallback; returns false when neither is set.
     */
    public final boolean dragStarted(ComponentDelegate componentDelegate) {
        DragTargetNode delegate = this.previous;
        if (delegate == null) {
            delegate = this.next;
            if (delegate == null) {
                return false;
            }
        }
        return delegate.dragStarted(componentDelegate);
    }

    /**
     * Prefers the fallback node over the child, the reverse of dragStarted.
     */
    public final void dragEnded(ComponentDelegate componentDelegate) {
        DragTargetNode delegate = this.next;
        if (delegate == null) {
            delegate = this.previous;
            if (delegate == null) {
                return;
            }
        }
        delegate.dragEnded(componentDelegate);
    }

    public final void dragLocationChanged(ComponentDelegate componentDelegate) {
        DragTargetNode delegate = this.previous;
        if (delegate == null) {
            delegate = this.next;
            if (delegate == null) {
                return;
            }
        }
        delegate.dragLocationChanged(componentDelegate);
    }

    public final void dragEntered(ComponentDelegate componentDelegate) {
        DragTargetNode delegate = this.previous;
        // Keep the current child while the event point stays inside it, otherwise search the descendants.
        DragTargetNode delegate2 = (delegate == null || !ResultKt.isPointInBounds(delegate, ExtrasHelper.offsetOf(((DragEvent) componentDelegate.target).getX(), ((DragEvent) componentDelegate.target).getY()))) ? null : delegate;
        // Searches descendants only when the point has left the old child (or there was none) and
        // this node is attached.
        if (delegate2 == null && this.node.isAttached) {
            Ref.ObjectRef found = new Ref.ObjectRef();
            NodeTraversal.traverseDescendants(this, new OcrAnalysisTask(found, this, componentDelegate, 8));
            delegate2 = (DragTargetNode) found.element;
        }
        // A newly found child takes over from the fallback, which is exited.
        if (delegate2 != null && delegate == null) {
            delegate2.dragEnded(componentDelegate);
            delegate2.dragEntered(componentDelegate);
            if (this.next != null) {
                this.next.dragExited(componentDelegate);
            }
        } else if (delegate2 == null && delegate != null) {
            if (this.next != null) {
                this.next.dragEnded(componentDelegate);
                this.next.dragEntered(componentDelegate);
            }
            delegate.dragExited(componentDelegate);
        } else if (Intrinsics.areEqual(delegate2, delegate)) {
            if (delegate2 != null) {
                delegate2.dragEntered(componentDelegate);
            } else if (this.next != null) {
                this.next.dragEntered(componentDelegate);
            }
        } else {
            if (delegate2 != null) {
                delegate2.dragEnded(componentDelegate);
                delegate2.dragEntered(componentDelegate);
            }
            if (delegate != null) {
                delegate.dragExited(componentDelegate);
            }
        }
        this.previous = delegate2;
    }

    /**
     * Exits both fallback and child, then forgets the child so the next enter searches afresh.
     */
    public final void dragExited(ComponentDelegate componentDelegate) {
        DragTargetNode delegate = this.next;
        if (delegate != null) {
            delegate.dragExited(componentDelegate);
        }
        DragTargetNode delegate2 = this.previous;
        if (delegate2 != null) {
            delegate2.dragExited(componentDelegate);
        }
        this.previous = null;
    }

    @Override
    public final void onDetach() {
        this.next = null;
        this.previous = null;
    }
}
