package crypto;

/**
 * The password could not be hashed.
 */
public final class PasswordHashException extends RuntimeException {
    public PasswordHashException(Throwable cause) {
        super(cause);
    }
}
