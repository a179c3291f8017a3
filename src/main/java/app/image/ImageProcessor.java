package app.image;

/**
 * Turns a picture into the form that the app stores and uploads.
 */
public interface ImageProcessor {
    byte[] processAvatar(byte[] image);
}
