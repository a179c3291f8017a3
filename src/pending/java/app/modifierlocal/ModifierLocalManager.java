/*
 * Keeps modifier-local bookkeeping for an owner and finds the readers a key affects.
 * collectConsumers walks the subtree under a node, expanding delegating nodes, and adds each
 * consumer that has read the key. scheduleUpdate marks the manager invalidated and queues one task
 * on the owner's pending-task list.
 */
package app.modifierlocal;

import checks.Preconditions;

import collections.MutableVector;

import modifier.Node;

import java.util.HashSet;

import nodes.CompatNode;
import nodes.DelegatableNodes;
import nodes.DelegatingNode;
import nodes.LayoutNode;
import nodes.Owner;

import platform.JsonAdapter;

import app.startup.StartupTask;

public final class ModifierLocalManager {
    public final Owner node;
    public final MutableVector providerNodes = new MutableVector(new CompatNode[16]);
    public final MutableVector keyNodes = new MutableVector(new LocalKey[16]);
    public final MutableVector ancestorNodes = new MutableVector(new LayoutNode[16]);
    public final MutableVector removedNodes = new MutableVector(new LocalKey[16]);
    /**
     * Set by scheduleUpdate; while it is true, later calls return without queuing anything.
     */
    public boolean invalidated;

    public ModifierLocalManager(Owner owner) {
        this.node = owner;
    }

    public static void collectConsumers(Node root, LocalKey key, HashSet set) {
        Node self = root.node;
        if (!self.isAttached) {
            Preconditions.failCheck("visitSubtreeIf called on an unattached node");
            throw null;
        }
        // Explicit stack of nodes still to visit; the start node itself is never scanned, only
        // what follows it.
        MutableVector stack = new MutableVector(new Node[16]);
        Node child = self.child;
        // When the start node has no next node in its chain, its children are pushed instead.
        if (child == null) {
            DelegatableNodes.addChildren(stack, self);
        } else {
            stack.add(child);
        }
        // Depth-first walk; a node that itself provides the key ends the walk below it
        subtree:
        while (stack.isNotEmpty()) {
            Node current = (Node) stack.removeAt(stack.size - 1);
            // 0x20 is the kind bit of modifier-local nodes
            if ((current.aggregateChildKindSet & 0x20) != 0) {
                for (Node entry = current; entry != null; entry = entry.child) {
                    if ((entry.kindSet & 0x20) != 0) {
                        MutableVector branches = null;
                        Node candidate = entry;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalReader) {
                                ModifierLocalReader reader = (ModifierLocalReader) candidate;
                                if (reader instanceof CompatNode) {
                                    CompatNode compatNode = (CompatNode) reader;
                                    // Only compat nodes whose element is a LocalMapConsumer and
                                    // whose recorded reads include the key are collected; the set
                                    // drops duplicates.
                                    if (compatNode.element instanceof LocalMapConsumer && compatNode.readValues.contains(key)) {
                                        set.add(reader);
                                    }
                                }
                                if (reader.getDefaultMap().contains(key)) {
                                    // Jumping to the outer loop also abandons the rest of this
                                    // node's chain, and this node's children are never pushed.
                                    continue subtree;
                                }
                            } else if ((candidate.kindSet & 0x20) != 0 && candidate instanceof DelegatingNode) {
                                Node inner = ((DelegatingNode) candidate).delegate;
                                int i = 0;
                                // Counts delegates of the modifier-local kind. With exactly one,
                                // it becomes the next candidate directly; with more, all of them
                                // go into branches. Example: delegates A, B, C, where A and C
                                // match, gives i = 2, branches = [A, C] and candidate null.
                                for (; inner != null; inner = inner.child) {
                                    if ((inner.kindSet & 0x20) != 0) {
                                        if (++i == 1) {
                                            candidate = inner;
                                        } else {
                                            if (branches == null) {
                                                branches = new MutableVector(new Node[16]);
                                            }
                                            if (candidate != null) {
                                                branches.add(candidate);
                                                candidate = null;
                                            }
                                            branches.add(inner);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending branch; the loop ends once pop yields null.
                            candidate = DelegatableNodes.pop(branches);
                        }
                    }
                }
            }
            DelegatableNodes.addChildren(stack, current);
        }
    }

    public final void scheduleUpdate() {
        if (this.invalidated) {
            return;
        }
        this.invalidated = true;
        StartupTask timber = new StartupTask(15, this);
        // The owner must be a JsonAdapter; the contains check keeps an equal task from being
        // queued twice.
        MutableVector listeners = ((JsonAdapter) this.node).pendingTasks;
        if (!listeners.contains(timber)) {
            listeners.add(timber);
        }
    }
}
