/*
 * Zero-argument function whose invoke runs one of ten actions, chosen by caseIndex, and uses arg1
 * and arg2 as that action's operands, cast to the types it expects. Cases 0 through 8 act by side
 * effect and return Unit, except case 7, which returns whatever r_2.e gives; any other index
 * creates a RenderScript. The operands are untyped, so a caller must pair each index with matching
 * argument types or invoke throws ClassCastException.
 */
package app.presenter;

import H9.Lambda;
import H9.v_2;

import G9.Function0;
import G9.Function1;

import T1.A_2;
import T1.B_2;

import android.content.Context;
import android.graphics.Rect;
import android.renderscript.RenderScript;
import android.view.KeyEvent;

import t9.Unit;

import v0.J_2;

import w.K_2;

import x0.D_2;
import x0.G_2;
import x0.L_2;
import x0.M_2;
import x0.Y_2;
import x0.i0_2;
import x0.l0_2;
import x0.m0_2;

import y0.r_2;
import y0.s0_2;
import y0.u0;

public final class DispatchLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;

    /**
     * The argument order is arg1, caseIndex, arg2; all three are fixed here, and invoke may run
     * more than once on the same instance.
     */
    public DispatchLambda(Object arg1, int caseIndex, Object arg2) {
        super(0);
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // G9.Function0
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    B8.c_2 holder = (B8.c_2) arg1;
                    Object current = holder.n();
                    // Writes through holder.q().k only when the new value differs by areEqual; if
                    // the function returns the current object or an equal one, no write happens.
                    Object updated = ((Function1) arg2).invoke(current);
                    if (!H9.Intrinsics.areEqual(updated, current)) {
                        holder.q().k(updated);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                ((A_2) arg1).j((B_2) arg2);
                return Unit.INSTANCE;
            case 2:
                {
                    ((T9.i_2) arg1).q(arg2);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    L.B_2 local = J_2.a;
                    // The result of x0.f_2.i on arg2 and J_2.a goes into field a of the v_2 in
                    // arg1, where the caller can read it after invoke returns.
                    Object value = x0.f_2.i((K_2) arg2, local);
                    ((v_2) arg1).a = value;
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Walks the node chain from tail to head, applying every semantics node (kind bit 8)
                    L.v_2 chain = ((D_2) arg1).A;
                    // Skips the whole walk when field d_3 of chain.f lacks bit 8; inside, only
                    // nodes whose own c has bit 8 start an inner pass.
                    if ((((Y.k) chain.f).d_3 & 8) != 0) {
                        for (Y.k node = (m0_2) chain.e; node != null; node = node.e) {
                            if ((node.c & 8) != 0) {
                                Y.k current = node;
                                // The stack is created only when a delegating node has two or more
                                // matching children; each inner pass ends by taking its next node
                                // from x0.f_2.f(stack), and the pass stops once that returns null.
                                N.d_2 stack = null;
                                while (current != null) {
                                    if (current instanceof l0_2) {
                                        l0_2 semanticsNode = (l0_2) current;
                                        boolean clears = semanticsNode.a0();
                                        v_2 configRef = (v_2) arg2;
                                        if (clears) {
                                            D0.i_2 config = new D0.i_2();
                                            configRef.a = config;
                                            config.c = true;
                                        }
                                        if (semanticsNode.b0()) {
                                            ((D0.i_2) configRef.a).b = true;
                                        }
                                        semanticsNode.I((D0.i_2) configRef.a);
                                    } else if ((current.c & 8) != 0 && current instanceof x0.m_2) {
                                        Y.k delegate = ((x0.m_2) current).q;
                                        // The first matching delegate becomes current directly;
                                        // from the second on, both the pending current and each
                                        // further match go onto the stack. For example, two
                                        // matches push both and leave current null, so the next
                                        // node comes from the stack.
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.f) {
                                            if ((delegate.c & 8) != 0) {
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new N.d_2(new Y.k[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.d(current);
                                                        current = null;
                                                    }
                                                    stack.d(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match the loop continues on it without
                                        // consulting the stack; with none, it falls through to the
                                        // stack.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    current = x0.f_2.f(stack);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    x0.K_2 layoutDelegate = (x0.K_2) arg1;
                    M_2 lookahead = layoutDelegate.a().q;
                    v0.K_2 scope;
                    // Uses the lookahead's scope j when both q and j exist; otherwise it uses
                    // getPlacementScope of the r_2 returned by G_2.a.
                    if (lookahead == null || (scope = lookahead.j) == null) {
                        scope = ((r_2) G_2.a(layoutDelegate.a)).getPlacementScope();
                    }
                    x0.J_2 placeable = (x0.J_2) arg2;
                    Function1 layerBlock = placeable.K;
                    i0.b_2 layer = placeable.L;
                    Y_2 coordinator = layoutDelegate.a();
                    // The three branches differ only in their last step: an existing i0.b_2 layer
                    // goes to O0, and otherwise P receives the layer block, null or not. Every
                    // branch first calls v0.K_2.a with the scope, combines position N with
                    // coordinator.e through Q0.g_2.c, and passes z-index O unchanged.
                    if (layer != null) {
                        long position = placeable.N;
                        float zIndex = placeable.O;
                        v0.K_2.a(scope, coordinator);
                        coordinator.O0(Q0.g_2.c(position, coordinator.e), zIndex, layer);
                    } else if (layerBlock == null) {
                        long position = placeable.N;
                        float zIndex = placeable.O;
                        v0.K_2.a(scope, coordinator);
                        coordinator.P(Q0.g_2.c(position, coordinator.e), zIndex, null);
                    } else {
                        long position = placeable.N;
                        float zIndex = placeable.O;
                        v0.K_2.a(scope, coordinator);
                        coordinator.P(Q0.g_2.c(position, coordinator.e), zIndex, layerBlock);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Function1 callback = ((i0_2) arg1).a.g();
                    // Nothing happens when g() yields no callback; otherwise the M_2 in arg2 is
                    // wrapped in a new L_2 and handed to it.
                    if (callback != null) {
                        M_2 node = (M_2) arg2;
                        callback.invoke(new L_2(node));
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                // Besides the default case, this is the only one that returns something other than
                // Unit, namely r_2.e's result for the KeyEvent.
                return r_2.e((r_2) arg1, (KeyEvent) arg2);
            case 8:
                {
                    s0_2 scrollState = (s0_2) arg1;
                    D0.g_2 horizontal = scrollState.e;
                    D0.g_2 vertical = scrollState.f;
                    Float oldHorizontal = scrollState.c;
                    Float oldVertical = scrollState.d;
                    // Each delta is the axis getter's current reading minus the last stored
                    // reading, or 0 when either is missing; for example, a stored 10.0 and a
                    // current 25.5 give 15.5.
                    float deltaX = horizontal != null && oldHorizontal != null ? ((Number) horizontal.a.invoke()).floatValue() - oldHorizontal.floatValue() : 0.0F;
                    float deltaY = vertical != null && oldVertical != null ? ((Number) vertical.a.invoke()).floatValue() - oldVertical.floatValue() : 0.0F;
                    // Only a nonzero change on either axis runs the update below, but the stored
                    // readings are refreshed afterwards in every case.
                    if (deltaX != 0.0F || deltaY != 0.0F) {
                        int semanticsId = scrollState.a;
                        y0.B_2 delegate = (y0.B_2) arg2;
                        int virtualId = delegate.E(semanticsId);
                        u0 focused = (u0) delegate.t().f(delegate.n);
                        if (focused != null) {
                            // An IllegalStateException while setting the screen bounds of the
                            // entry at delegate.n is swallowed, so the rest of the update still
                            // runs.
                            try {
                                u1.j_2 nodeInfo = delegate.o;
                                if (nodeInfo != null) {
                                    Rect rect = delegate.k(focused);
                                    nodeInfo.a.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException ignored) {}
                        }
                        // invalidate runs whenever a delta is nonzero, even when no entry exists
                        // for virtualId.
                        delegate.d_3.invalidate();
                        u0 scrolled = (u0) delegate.t().f(virtualId);
                        if (scrolled != null) {
                            D0.m_2 semanticsNode = scrolled.a;
                            if (semanticsNode != null) {
                                D_2 layoutNode = semanticsNode.c;
                                if (layoutNode != null) {
                                    // The axis getters are recorded under virtualId in q and r,
                                    // and the D_2 is passed to A, only when the entry, its field a
                                    // and that field's c all exist.
                                    if (horizontal != null) {
                                        delegate.q.i(virtualId, horizontal);
                                    }
                                    if (vertical != null) {
                                        delegate.r.i(virtualId, vertical);
                                    }
                                    delegate.A(layoutNode);
                                }
                            }
                        }
                    }
                    if (horizontal != null) {
                        // Refreshing c and d after the comparison makes the next delta relative to
                        // this call; on a first call, while c or d is still null, that axis
                        // reports no change.
                        scrollState.c = (Float) horizontal.a.invoke();
                    }
                    if (vertical != null) {
                        scrollState.d = (Float) vertical.a.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any caseIndex outside 0 to 8 creates a new RenderScript from the Context in
                    // arg1 and the ContextType in arg2 and returns it.
                    RenderScript script = RenderScript.create((Context) arg1, (RenderScript.ContextType) arg2);
                    return script;
                }
        }
    }
}
