/*
 * Stand-in for Compose material3 1.2.0 (androidx.compose.material3), which no registry here
 * serves: the members the Compose dashboard calls, built on Compose foundation's public API.
 */
package androidx.compose.material3;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.ComposeCalls;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in (material3 is not served): Text, drawn by foundation's BasicText in the given colour,
 * weight and alignment over the style. Its parameters are material3's, in their order, with the
 * mask of the defaulted ones last (bit 0 text ... bit 16 style).
 */
public final class TextKt {
    private TextKt() {
    }

    /** BasicText(String, Modifier, TextStyle, onTextLayout, overflow, softWrap, maxLines, minLines, color): its compiled name has a hyphen. */
    private static final MethodHandle BASIC_TEXT;

    static {
        try {
            BASIC_TEXT = MethodHandles.publicLookup().findStatic(BasicTextKt.class, "BasicText-VhcvRP8",
                    MethodType.methodType(void.class, String.class, Modifier.class, TextStyle.class, Function1.class, int.class, boolean.class, int.class, int.class,
                            ColorProducer.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static final void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceableGroup(-2055108902);
        Modifier textModifier = (defaults & 0x2) != 0 ? Modifier.Companion : modifier;
        TextStyle textStyle = (defaults & 0x10000) != 0 || style == null ? TextStyle.Companion.getDefault() : style;
        long textColor = (defaults & 0x4) != 0 ? ComposeCalls.UNSPECIFIED : color;
        textStyle = ComposeCalls.textStyle(textStyle, textColor, 0.0F, (defaults & 0x20) != 0 ? null : fontWeight, (defaults & 0x200) != 0 ? null : textAlign);
        Function1 onLayout = (defaults & 0x8000) != 0 || onTextLayout == null ? new NoLayoutCallback() : onTextLayout;
        try {
            BASIC_TEXT.invoke(text, textModifier, textStyle, onLayout, (defaults & 0x800) != 0 ? 1 : overflow, (defaults & 0x1000) != 0 || softWrap,
                    (defaults & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 0x4000) != 0 ? 1 : minLines, (ColorProducer) null, composer, 0, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        composer.endReplaceableGroup();
    }

    static final class NoLayoutCallback extends Lambda implements Function1 {
        NoLayoutCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object layout) {
            return Unit.INSTANCE;
        }
    }
}
