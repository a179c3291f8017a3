/*
 * Lets a node read modifier-local values from its ancestors. readLocal first walks up the rest of
 * its own layout node's chain, then each parent layout node's chain from the tail, asking every
 * reader it meets through getDefaultMap. The nearest provider of the key wins; if there is none,
 * the key's token supplies the default.
 */
package app.modifierlocal;

import layout.NodeChain;

import checks.Preconditions;

import modifier.Node;

import collections.MutableVector;

import app.util2.EventBus;

import nodes.DelegatableNode;
import nodes.DelegatableNodes;
import nodes.DelegatingNode;
import nodes.LayoutNode;
import nodes.TailNode;

public interface ModifierLocalReader extends LocalValueReader, DelegatableNode {
    @Override
    default Object readLocal(LocalKey localKey) {
        Node b = ((Node) this).node;
        boolean attached = b.isAttached;
        // Reading from an unattached node fails the requirement.
        if (!attached) {
            Preconditions.failRequire("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        // The search starts above this node, so its own map is never consulted.
        Node parent = b.parent;
        LayoutNode layoutNode = DelegatableNodes.requireLayoutNode(this);
        while (layoutNode != null) {
            // 0x20 is the kind bit of modifier-local nodes
            if ((((Node) layoutNode.nodes.head).aggregateChildKindSet & 0x20) != 0) {
                while (parent != null) {
                    if ((parent.kindSet & 0x20) != 0) {
                        MutableVector branches = null;
                        Node candidate = parent;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalReader) {
                                ModifierLocalReader modifierLocalReader = (ModifierLocalReader) candidate;
                                // Returning at the first match lets nearer providers shadow
                                // farther ones.
                                if (modifierLocalReader.getDefaultMap().contains(localKey)) {
                                    return modifierLocalReader.getDefaultMap().get(localKey);
                                }
                            } else if ((candidate.kindSet & 0x20) != 0 && (candidate instanceof DelegatingNode)) {
                                // Delegating nodes are expanded as in
                                // ModifierLocalManager.collectConsumers: a single modifier-local
                                // delegate is examined next directly, and several are queued in
                                // branches.
                                int i = 0;
                                for (Node inner = ((DelegatingNode) candidate).delegate; inner != null; inner = inner.child) {
                                    if ((inner.kindSet & 0x20) != 0) {
                                        i++;
                                        if (i == 1) {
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
                            candidate = DelegatableNodes.pop(branches);
                        }
                    }
                    // Moves one step up the chain.
                    parent = parent.parent;
                }
            }
            layoutNode = layoutNode.getParentNode();
            NodeChain nodeChain;
            // The parent layout node's chain is searched from its tail; a missing parent ends the
            // loop.
            parent = (layoutNode == null || (nodeChain = layoutNode.nodes) == null) ? null : (TailNode) nodeChain.tail;
        }
        // Example: with no provider anywhere above, reading key k returns k.token.invoke().
        return localKey.token.invoke();
    }

    /**
     * A reader provides nothing unless it overrides this.
     */
    default EventBus getDefaultMap() {
        return EmptyLocalMap.INSTANCE;
    }
}
