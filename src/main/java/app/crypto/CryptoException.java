/*
 * A final checked exception under GeneralSecurityException whose three constructors only forward a
 * message, a cause or both to the superclass.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public final class CryptoException extends GeneralSecurityException {

    public CryptoException(String msg) {
        super(msg);
    }

    public CryptoException(String msg, Throwable t) {
        super(msg, t);
    }

    public CryptoException(Throwable t) {
        super(t);
    }
}
