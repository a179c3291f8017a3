package visionstub;

import android.util.SparseArray;

import com.google.android.gms.internal.vision.zzac;
import com.google.android.gms.internal.vision.zzaj;
import com.google.android.gms.internal.vision.zzw;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for Play services' text recogniser on a phone (play-services-vision 19.0.0's
 * TextRecognizer runs in Play services' native module, which Robolectric lacks): a shadow of
 * TextRecognizer whose detect gives the text that a test or the runner hands in (setText) as one
 * text block of the library's own TextBlock class, for whatever frame it gets. Without a text
 * handed in the recogniser is not operational, as on a phone without the module, and the app's
 * own "not operational" branch runs. Registered in robolectric.properties (shadows, and
 * instrumentedPackages for the library's package).
 */
@Implements(TextRecognizer.class)
public class TextRecognizerStandIn {
    private static String text;

    /** The text of the next captures; null: no recogniser module. */
    public static void setText(String value) {
        text = value;
    }

    @Implementation
    protected boolean isOperational() {
        return text != null;
    }

    @Implementation
    protected SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        if (frame == null) {
            throw new IllegalArgumentException("No frame supplied.");
        }
        if (text == null) {
            return blocks;
        }
        zzw box = new zzw(0, 0, 1, 1, 0f);
        zzac line = new zzac(new zzaj[0], box, box, box, text, 1f, "und", 0, false, 0, 0);
        SparseArray<zzac> lines = new SparseArray<>();
        lines.append(0, line);
        blocks.append(0, ReflectionHelpers.callConstructor(TextBlock.class, ClassParameter.from(SparseArray.class, lines)));
        return blocks;
    }

    @Implementation
    protected void release() {
    }

    @Resetter
    public static void reset() {
        text = null;
    }
}
