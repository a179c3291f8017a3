package app.appmonitor;

/**
 * The settings of the images that the avatar processor makes; it holds none of its own yet.
 */
public final class ImageConfig {
}
