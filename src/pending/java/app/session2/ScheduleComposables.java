package app.session2;

import F0.D_2;

import J.K_2;
import J.W0_2;
import J.e0_2;
import J.g0_2;
import J.y0_2;

import L.p0_2;
import L.u0;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import app.restrictions.ScheduleBlock;
import app.support.CompatUtils;
import app.theme.ColorPalette;
import app.theme.ThemeDimens;
import app.theme.ThemeTextStyles;

import dashboard.DashboardStateProvider;
import dashboard.DashboardViewState;

import app.colorspace.P_2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import access.AccessState;

import y0.L_2;

import z.N_2;
import z.O_2;

public abstract class ScheduleComposables {
    public static final float DEFAULT_WIDTH = 2000;

    public static final void ScheduleText(Y.l modifier, String scheduleText, long textColor, L.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(scheduleText, "scheduleText");
        composer.W(-1961387626);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.g(scheduleText) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.f(textColor) ? 256 : 128;
        }
        // Each parameter owns a 3-bit slot in dirty (mask 14, 112, 896), and 731 covers the three
        // slots plus bit 0. The body is skipped only when every slot reads 2, so 2 + 16 + 128 =
        // 146 and bit 0 is clear, and composer.A() also returns true.
        if ((dirty & 731) != 146 || !composer.A()) {
            O_2 measurePolicy = N_2.a(z.i_2.a, Y.a_2.k, composer, 0);
            int compoundKeyHash = composer.P;
            p0_2 localMap = composer.n();
            Y.l materializedModifier = Y.m_2.c(composer, modifier);
            x0.j_2.f0.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            // Nodes are emitted only when composer.a is an L.e_2; the other branch never returns
            // normally because of the throw.
            if (composer.a instanceof L.e_2) {
                composer.Y();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.h0();
                }
                L.d_2.O(x0.i_2.e, composer, measurePolicy);
                L.d_2.O(x0.i_2.d, composer, localMap);
                x0.h setCompoundKeyHash = x0.i_2.f;
                // The key hash is written only when composer.O is set or the stored value differs
                // from compoundKeyHash.
                if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                    org.spongycastle.jcajce.provider.symmetric.a_2.o(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                }
                L.d_2.O(x0.i_2.c, composer, materializedModifier);
                // (dirty >> 3) & 14 moves the scheduleText slot into the first slot, and dirty &
                // 896 keeps the textColor slot third, matching their argument positions here.
                W0_2.a(scheduleText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeTextStyles.bodyTextStyle(composer), composer, (dirty >> 3) & 14 | dirty & 896, 0, 65530);
                composer.r(true);
            } else {
                L.d_2.E();
                throw null;
            }
        } else {
            composer.P();
        }
        // The scope keeps the original changed value rather than dirty, so a later rerun
        // recomputes the bits from scratch.
        u0 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new e0_2(modifier, scheduleText, textColor, changed);
        }
    }

    public static final void ScheduleBlockLabel(Y.l modifier, ScheduleBlock scheduleBlock, long textColor, boolean showRuleName, Va.f_2 instant, L.r_2 composer, int changed) {
        String string;
        Intrinsics.checkNotNullParameter(scheduleBlock, "scheduleBlock");
        composer.W(237744228);
        Va.i_2 timestamp = scheduleBlock.startTime;
        // The label is emphasized once the given instant has reached today's block start, or when no instant is known.
        boolean emphasized;
        // With showRuleName false the label is never emphasized, even when instant is null.
        if (showRuleName) {
            Va.h dateTime;
            if (instant != null) {
                // The instant is converted in the device's current default zone on every call, so
                // a zone change takes effect on the next composition.
                Va.n_2 zone = Va.n_2.o(TimeZone.getDefault().getID());
                Intrinsics.checkNotNullExpressionValue(zone, "of(...)");
                dateTime = Va.h.v(instant, zone);
            } else {
                dateTime = null;
            }
            // The block start is rebuilt from Va.g_2.z() and the block's startTime on each call;
            // blockStart and startTime below hold the same value.
            Va.h blockStart = Va.h.t(Va.g_2.z(), timestamp);
            emphasized = dateTime != null && dateTime.q(blockStart) || dateTime != null && dateTime.o(blockStart) == 0 || instant == null;
        } else {
            emphasized = false;
        }
        O_2 measurePolicy = N_2.a(z.i_2.a, Y.a_2.k, composer, 0);
        int compoundKeyHash = composer.P;
        p0_2 localMap = composer.n();
        Y.l materializedModifier = Y.m_2.c(composer, modifier);
        x0.j_2.f0.getClass();
        x0.n_2 nodeFactory = x0.i_2.b;
        if (composer.a instanceof L.e_2) {
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            L.d_2.O(x0.i_2.e, composer, measurePolicy);
            L.d_2.O(x0.i_2.d, composer, localMap);
            x0.h setCompoundKeyHash = x0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                org.spongycastle.jcajce.provider.symmetric.a_2.o(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            L.d_2.O(x0.i_2.c, composer, materializedModifier);
            composer.U(-68524726);
            Va.h startTime = Va.h.t(Va.g_2.z(), timestamp);
            Va.h endTime = (Va.h) scheduleBlock.duration.a(startTime);
            Va.h now = Va.h.s();
            // A disabled block always shows its formatted start time; only an enabled block can
            // show string resource 2131886207 instead.
            if (scheduleBlock.enabled) {
                composer.U(-1831158403);
                if (now.q(startTime) && now.r(endTime)) {
                    composer.U(-1831089149);
                    string = G7.b_2.S(2131886207, composer);
                } else {
                    composer.U(-1831008797);
                    string = formatTime(startTime, (Context) composer.l(L_2.b));
                }
                composer.r(false);
            } else {
                composer.U(-1830918773);
                string = formatTime(startTime, (Context) composer.l(L_2.b));
            }
            composer.r(false);
            Intrinsics.checkNotNull(endTime);
            // The argument order is start text first, then formatted end time, so resource
            // 2131886526 must consume them in that order.
            Object[] formatArgs = {string, formatTime(endTime, (Context) composer.l(L_2.b))};
            String label = ellipsizeTitle(scheduleBlock) + ": "
                    + P9.e_2.x0(G2.f_2.O(composer).getString(2131886526, Arrays.copyOf(formatArgs, 2))).toString();
            composer.r(false);
            D_2 textStyle = ThemeTextStyles.bodyTextStyle(composer);
            float alpha;
            if (emphasized) {
                composer.U(-517429759);
                alpha = Ga.a_2.x(composer);
            } else {
                composer.U(-517428736);
                alpha = ((Number) composer.l(H.d_2.a)).floatValue();
            }
            composer.r(false);
            W0_2.a(label, null, f0.t_2.b(alpha, textColor), 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, textStyle, composer, 0, 48, 63482);
            composer.r(true);
        } else {
            L.d_2.E();
            throw null;
        }
        u0 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ScheduleBlockLabelUpdate(modifier, scheduleBlock, textColor, showRuleName, instant, changed);
        }
    }

    public static final void ScheduleCard(Y.l modifier, List<ScheduleBlock> scheduleBlocks, DashboardViewState viewState, DashboardStateProvider presenter, long textColor, long backgroundColor, L.r_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.W(1839806792);
        // The policy check runs once per composition, and only the boolean is passed into the card
        // content.
        boolean manualOpen = viewState.policy == AccessState.MANUAL_OPEN;
        K_2 elevation = G7.b_2.h(ThemeDimens.cardElevation, composer, 62);
        // (changed >> 15) & 14 and (changed >> 12) & 112 both take the backgroundColor slot (bits
        // 16-18), so it fills the first and second argument slots of G7.b_2.g.
        Ga.a_2.f(modifier, null, G7.b_2.g(backgroundColor, backgroundColor, composer, ((changed >> 15) & 14) | ((changed >> 12) & 112), 12), elevation, null,
                T.b_2.c(1692788794, new ScheduleCardContent(backgroundColor, presenter, scheduleBlocks, textColor, manualOpen, viewState), composer), composer, (changed & 14) | 196608, 18);
        u0 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ScheduleCardUpdate(modifier, scheduleBlocks, viewState, presenter, textColor, backgroundColor, changed);
        }
    }

    public static final void ScheduleMoreButton(Y.l modifier, String scheduleText, boolean accessAllowed, long textColor, L.r_2 composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.W(-702475014);
        if ((changed & 14) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.g(scheduleText) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.h(accessAllowed) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.f(textColor) ? 2048 : 1024;
        }
        // Same skip test with four slots: 5851 masks them plus bit 0, and 1170 = 2 + 16 + 128 +
        // 1024.
        if ((dirty & 5851) == 1170 && composer.A()) {
            composer.P();
        } else {
            // Row: icon box followed by the text
            Y.b_2 verticalAlignment = Y.a_2.p;
            z.t_2 rowMeasurePolicy = z.r_2.a(z.i_2.c, verticalAlignment, composer, 48);
            int compoundKeyHash = composer.P;
            p0_2 localMap = composer.n();
            Y.l materializedModifier = Y.m_2.c(composer, modifier);
            x0.j_2.f0.getClass();
            x0.n_2 nodeFactory = x0.i_2.b;
            boolean validApplier = composer.a instanceof L.e_2;
            if (validApplier) {
                composer.Y();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.h0();
                }
                x0.h setMeasurePolicy = x0.i_2.e;
                L.d_2.O(setMeasurePolicy, composer, rowMeasurePolicy);
                x0.h setLocalMap = x0.i_2.d;
                L.d_2.O(setLocalMap, composer, localMap);
                x0.h setCompoundKeyHash = x0.i_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                    org.spongycastle.jcajce.provider.symmetric.a_2.o(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                }
                x0.h setModifier = x0.i_2.c;
                L.d_2.O(setModifier, composer, materializedModifier);
                Y.i_2 baseModifier = Y.i_2.b;
                Y.l iconBoxModifier = androidx.compose.foundation.layout.b_2.f(baseModifier, ThemeDimens.horizontalPadding, 0.0F, 2);
                O_2 columnMeasurePolicy = N_2.a(z.i_2.a, Y.a_2.k, composer, 0);
                int innerKeyHash = composer.P;
                p0_2 innerLocalMap = composer.n();
                Y.l innerMaterializedModifier = Y.m_2.c(composer, iconBoxModifier);
                // The inner box reuses the applier result computed for the outer row.
                if (validApplier) {
                    composer.Y();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    L.d_2.O(setMeasurePolicy, composer, columnMeasurePolicy);
                    L.d_2.O(setLocalMap, composer, innerLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), innerKeyHash)) {
                        org.spongycastle.jcajce.provider.symmetric.a_2.o(innerKeyHash, composer, innerKeyHash, setCompoundKeyHash);
                    }
                    L.d_2.O(setModifier, composer, innerMaterializedModifier);
                    // Icon, tint and border colour all switch together on accessAllowed.
                    k0.b_2 painter = A3.c_2.t(accessAllowed ? 2131165406 : 2131165402, composer, 0);
                    long iconTint = accessAllowed ? ColorPalette.highlightColor : ColorPalette.mutedColor;
                    float borderWidth = ThemeDimens.borderWidth;
                    long borderColor = accessAllowed ? ColorPalette.highlightColor : ColorPalette.mutedColor;
                    D.d_2 shape = D.e_2.a;
                    P_2 borderBrush = new P_2(borderColor);
                    g0_2.a(painter, "More",
                            androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.e(new BorderModifierNodeElement(borderWidth,
                            borderBrush, shape), 10), 20).e(new VerticalAlignElement()), iconTint, composer, 56);
                    D_2 textStyle = ThemeTextStyles.bodyTextStyle(composer);
                    J0.z_2 fontWeight = J0.z_2.g;
                    Y.l textModifier = androidx.compose.foundation.layout.b_2.g(baseModifier, ThemeDimens.textStartPadding, 0.0F, 0.0F, 0.0F, 14)
                            .e(new VerticalAlignElement());
                    int shiftedDirty = dirty >> 3;
                    // shiftedDirty & 14 is the scheduleText slot and shiftedDirty & 896 is the
                    // textColor slot, moved from bits 10-12 down to 7-9.
                    W0_2.a(scheduleText, textModifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer,
                            (shiftedDirty & 14) | 196608 | (shiftedDirty & 896), 3120, 55256);
                    // One composer.r(true) for each composer.Y() call above: the inner box closes
                    // first, then the row.
                    composer.r(true);
                    composer.r(true);
                } else {
                    L.d_2.E();
                    throw null;
                }
            } else {
                L.d_2.E();
                throw null;
            }
        }
        u0 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new y0_2(modifier, scheduleText, accessAllowed, textColor, changed);
        }
    }

    /**
     * 24-hour clocks give "14:05". Otherwise "h:mm a" with a non-breaking space keeps the marker
     * on the same line. Lowercasing with Locale.ROOT gives "2:05 pm" regardless of the device
     * locale's case rules.
     */
    public static final String formatTime(Va.h dateTime, Context context) {
        String lowerCase = CompatUtils.formatDate(dateTime, CompatUtils.is24HourClock(context) ? "HH:mm" : "h:mm\u00a0a").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    // Shortens the rule name to 28 characters, appending "..." when the name was longer.
    public static final String ellipsizeTitle(ScheduleBlock scheduleBlock) {
        Intrinsics.checkNotNullParameter(scheduleBlock, "<this>");
        String ruleName = scheduleBlock.ruleName;
        // The length test counts the UTF-16 chars of ruleName itself, before P9.e_2.x0 is applied
        // to it.
        long count = ruleName.chars().count();
        // A 30-char name yields the first 28 chars plus "...", 31 in total; a name of 28 or fewer
        // gets no suffix.
        return P9.e_2.w0(28, P9.e_2.x0(ruleName).toString()).concat(count > 28L ? "..." : "");
    }
}
