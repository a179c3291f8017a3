/*
 * Holds three unrelated bodies under one class, chosen by the constructor used. One is a
 * constraint-laid-out bar with a back icon and an upper-cased title. One is a dashboard top bar
 * fed by the user name in the view state. The third reads a ZIP extended-timestamp extra field.
 * The four Object fields take a different type for each constructor and each branch casts them
 * back; this works because each constructor also fixes the variant, and a single try block
 * rethrows any throwable unchanged.
 */
package app.ui.nav;

import app.drawer.DrawerController;
import app.sidesheet.SheetComposables;
import dashboard.DashboardViewState;
import app.support.CompatUtils;
import app.theme.Dimens;
import app.theme.ThemeTextStyles;
import app.workers.ExtrasHelper;

import constraint.ConstraintLayoutScope;
import constraint.ConstraintReference;

import core.Unit;

import functions.DomainFilter;
import functions.Function0;
import functions.Function2;

import graphics.Painter;

import internal.EmailHolder;
import internal.Intrinsics;
import internal.Lambda;

import io.BufferedInput;
import io.ZipDataInput;

import java.io.IOException;
import java.util.Locale;

import material.IconComposables;
import material.OnClickWrapper;
import material.ScaffoldState;
import material.TextComposables;

import runtime.Composer;
import runtime.MutableState;
import runtime.SlotMarker;
import runtime.State;

import scopes.ContextScope;

import text.TextStyle;

import ui.Modifier;
import ui.ModifierCompanion;

public final class TopBarLambda extends Lambda implements Function2 {
    public final int variant;
    /**
     * The theme State for variant 0, the view State for variant 1, and the modified-time
     * EmailHolder for variant 2.
     */
    public final Object state;
    /**
     * The ConstraintLayoutScope for variant 0, the theme MutableState for variant 1, and the input
     * read by variant 2.
     */
    public final Object owner;
    /**
     * The title String for variant 0, the ContextScope for variant 1, and the accessed-time holder
     * for variant 2.
     */
    public final Object extra;
    /**
     * The DrawerController for variant 0, the ScaffoldState for variant 1, and the created-time
     * holder for variant 2.
     */
    public final Object target;

    /**
     * Dashboard bar constructor for variant 1.
     */
    public TopBarLambda(MutableState viewState, MutableState themeState, ContextScope scope, ScaffoldState scaffoldState) {
        super(2);
        this.variant = 1;
        this.state = viewState;
        this.owner = themeState;
        this.extra = scope;
        this.target = scaffoldState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.variant) {
                case 0:
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) this.owner;
                        // The scope is reset before refs are made, and on every pass that is not
                        // skipped two refs are created in a fixed order: first the back icon's,
                        // then the title's.
                        constraintLayoutScope.reset();
                        // This group is closed by the end(false) after the title text; the inner
                        // remember group opened below must close first.
                        composer.startReplaceableGroup(-622467378);
                        ConstraintLayoutScope refScope = (ConstraintLayoutScope) constraintLayoutScope.helpers().scope;
                        ConstraintReference backRef = refScope.createRef();
                        ConstraintReference titleRef = refScope.createRef();
                        Painter backIcon = ExtrasHelper.painterResource(2131165329, composer, 6);
                        State themeState = (State) this.state;
                        // The icon tint comes from packIntToLong, while the title color below
                        // comes from resolveColor; both are fed the same theme value.
                        long tint = CompatUtils.packIntToLong(((Number) themeState.getValue()).intValue());
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        composer.startReplaceableGroup(2058138624);
                        boolean refChanged = composer.changed(titleRef);
                        Object remembered = composer.rememberedValue();
                        // The back icon's constraint block is rebuilt only on the first pass or
                        // when titleRef changed; otherwise it is reused from the slot table.
                        if (refChanged || remembered == SlotMarker.EMPTY) {
                            remembered = new ConstraintLambda(titleRef, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        DomainFilter backConstraints = (DomainFilter) remembered;
                        composer.end(false);
                        // Through ConstraintLambda variant 0, the back icon's start and end follow
                        // the title's edges and its top follows the parent's top.
                        Modifier backModifier = ConstraintLayoutScope.constrainAs(companion, backRef, backConstraints);
                        DrawerController drawerController = (DrawerController) this.target;
                        // Clicking the icon runs DrawerCallback variant 0, which dismisses the
                        // drawer when the controller is non-null.
                        Modifier clickableBack = androidx.compose.foundation.a_2.c(backModifier, new DrawerCallback(drawerController, 0));
                        float spacing = Dimens.spacing;
                        IconComposables.Icon(backIcon, "Back",
                                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.b_2.g(clickableBack,
                                spacing, spacing, 0.0F, 0.0F, 12), 20), tint, composer, 56);
                        // AnchorConstraint.START_TOP_BOTTOM ties the title's start, top and bottom
                        // to the parent.
                        Modifier titleModifier = androidx.compose.foundation.layout.b_2.g(ConstraintLayoutScope.constrainAs(companion, titleRef, AnchorConstraint.START_TOP_BOTTOM), 0.0F, spacing, 0.0F,
                                0.0F, 13);
                        // Upper-cased with Locale.ROOT, so the title's casing does not change with
                        // the device language.
                        String strUpperCase = ((String) this.extra).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
                        TextStyle textStyle = ThemeTextStyles.captionTextStyle(composer);
                        TextComposables.Text(strUpperCase, titleModifier, CompatUtils.resolveColor(((Number) themeState.getValue()).intValue()), 0L, null, null, null, 0L,
                                null, null, 0L, 2, false, 0, 0, null, textStyle, composer, 0, 48, 63480);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                case 1:
                    Composer composer2 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        DashboardViewState value = (DashboardViewState) ((State) this.state).getValue();
                        // A null view state and a null user name both become the empty string, so
                        // TopBar never receives null.
                        String str = value != null ? value.userName : null;
                        if (str == null) {
                            str = "";
                        }
                        ScaffoldState scaffoldState = (ScaffoldState) this.target;
                        ContextScope scope = (ContextScope) this.extra;
                        // A new OnClickWrapper is built from the scope and scaffold state on every
                        // pass that is not skipped.
                        OnClickWrapper onMenuClick = new OnClickWrapper(scope, scaffoldState);
                        SheetComposables.TopBar(str, (MutableState) this.owner, onMenuClick, composer2, 0);
                    }
                    return Unit.INSTANCE;
                default:
                    int headerId = ((Number) obj).intValue();
                    long dataSize = ((Number) obj2).longValue();
                    // 0x5455: extended timestamp extra field
                    if (headerId == 21589) {
                        // The flags byte alone needs one byte of data, so a zero-length field
                        // fails before anything is read.
                        if (dataSize < 1L) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        ZipDataInput zipDataInput = (ZipDataInput) this.owner;
                        byte flags = zipDataInput.readByte();
                        // Bit 0 marks the modification time, bit 1 the access time and bit 2 the
                        // creation time; each time that is present takes 4 bytes.
                        boolean z = (flags & 1) == 1;
                        boolean z2 = (flags & 2) == 2;
                        boolean z3 = (flags & 4) == 4;
                        // The needed length is 1 flags byte plus 4 bytes per present time, with
                        // the first time folded into the starting value. For example, flags = 3
                        // gives 5 + 4 = 9, flags = 0 gives 1, and flags = 7 gives 13.
                        long j = z ? 5L : 1L;
                        if (z2) {
                            j += 4L;
                        }
                        if (z3) {
                            j += 4L;
                        }
                        // A field shorter than its flags require fails before any time is read, so
                        // no holder is left half updated.
                        if (dataSize < j) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        // Times are read in flag order, each as little-endian seconds multiplied
                        // by 1000L in long arithmetic to give milliseconds, so 1 becomes 1000. A
                        // holder whose bit is clear keeps its earlier value.
                        if (z) {
                            ((EmailHolder) this.state).value = zipDataInput.readIntLe() * 1000L;
                        }
                        if (z2) {
                            ((EmailHolder) this.extra).value = zipDataInput.readIntLe() * 1000L;
                        }
                        if (z3) {
                            ((EmailHolder) this.target).value = zipDataInput.readIntLe() * 1000L;
                        }
                    }
                    // Any other header id reads nothing and leaves all three holders untouched.
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged; this throw is
            // never reached, because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Constraint bar constructor for variant 0: the layout scope goes to owner, the theme state to
     * state, the title to extra and the controller to target.
     */
    public TopBarLambda(ConstraintLayoutScope layoutScope, Function0 onBack, MutableState themeState, String title, DrawerController drawerController) {
        super(2);
        this.variant = 0;
        this.owner = layoutScope;
        this.state = themeState;
        this.extra = title;
        this.target = drawerController;
    }

    /**
     * Reader constructor for variant 2: the three holders receive the modified, accessed and
     * created times in milliseconds.
     */
    public TopBarLambda(BufferedInput input, EmailHolder modified, EmailHolder accessed, EmailHolder created) {
        super(2);
        this.variant = 2;
        this.owner = input;
        this.state = modified;
        this.extra = accessed;
        this.target = created;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail, and the original throwable propagates with
        // its own type.
        throw (T) thrown;
    }
}
