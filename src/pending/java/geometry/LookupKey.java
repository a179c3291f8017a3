/*
 * Value holder whose hash depends only on type, textPaint and text; items and length leave it
 * unchanged.
 */
package geometry;

import java.util.ArrayList;
import java.util.List;

public final class LookupKey {

    public final List items;
    public final double length;
    public final String text;
    public final String textPaint;
    public final char type;

    public LookupKey(ArrayList items, char type, double length, String text, String textPaint) {
        this.items = items;
        this.type = type;
        this.length = length;
        this.text = text;
        this.textPaint = textPaint;
    }

    public static int hashKey(char type, String textPaint, String text) {
        // Passes type * 31, 31 and textPaint to a helper and adds text.hashCode(), so a null text
        // throws NullPointerException.
        return text.hashCode() + e2.a_2.d(type * 31, 31, textPaint);
    }

    @Override
    public final int hashCode() {
        return hashKey(this.type, this.textPaint, this.text);
    }
}
