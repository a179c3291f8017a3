package app.update;

/**
 * The update's downloader that UpdateManager is given and keeps; the tree calls none of its
 * members (UpdateManager downloads the package itself).
 */
public final class Downloader {
}
