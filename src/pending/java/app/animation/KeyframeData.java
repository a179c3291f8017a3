/*
 * A mutable holder pairing start and end objects with a progress value and start and end x and y
 * floats.
 */
package app.animation;

public final class KeyframeData {

    public Object startObject;
    public Object endObject;

    public float progress;

    public float startX;
    public float startY;
    public float endX;
    public float endY;

}
