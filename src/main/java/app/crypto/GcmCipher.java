/*
 * Creates AES ciphers in GCM mode with no padding for encryption. Each call to newEncryptCipher
 * builds a fresh Cipher, initialised with the caller's key, the caller's IV and a 128-bit tag.
 */
package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class GcmCipher {

    // 128-bit GCM authentication tag
    private static final int TAG_BITLENGTH = 128;

    public static final Cipher newEncryptCipher(byte[] iv, SecretKey secretKey)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {

        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        // GCM requires a distinct IV for every encryption under the same key, and the caller must
        // supply it; a bad key or IV fails here with the declared exceptions.
        c.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(TAG_BITLENGTH, iv));
        return c;
    }
}
