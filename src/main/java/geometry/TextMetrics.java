/*
 * Immutable holder for a text string with its measured height and width. Note that the constructor
 * takes height before width.
 */
package geometry;

public final class TextMetrics {

    public final float height;
    public final float width;
    public final String text;

    public TextMetrics(String text, float height, float width) {
        this.text = text;
        this.height = height;
        this.width = width;
    }
}
