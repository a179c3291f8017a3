package app.model;

/**
 * A user's picture as the Avatars table stores it: the user it belongs to, the server's
 * modification time of the image, and the image (a PNG of at most 512 px).
 */
public final class Avatar {
    public final String userId;
    public final long imgModifiedTs;
    public final byte[] data;

    public Avatar(String userId, long imgModifiedTs, byte[] data) {
        this.userId = userId;
        this.imgModifiedTs = imgModifiedTs;
        this.data = data;
    }
}
