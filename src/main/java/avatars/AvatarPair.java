package avatars;

/**
 * A default avatar: a drawable on a tint colour, both resource ids.
 */
public final class AvatarPair {
    public final int colorRes;
    public final int drawableRes;

    public AvatarPair(int colorRes, int drawableRes) {
        this.colorRes = colorRes;
        this.drawableRes = drawableRes;
    }
}
