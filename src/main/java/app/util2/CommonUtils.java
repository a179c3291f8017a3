package app.util2;

/**
 * Base of the screens' events, with the shared helpers that are in the build; the other members
 * wait in src/pending/java/app/util2/CommonUtils.java.
 */
public abstract class CommonUtils {
}
