/*
 * Holds a key pair record with an id, a type, a public key, optional encrypted and plain private
 * keys, and created and updated timestamps, plus a mutable version field. equals, hashCode and
 * toString cover the seven constructor fields but not version.
 */
package app.model;

import H9.j_2;

public final class AccountKeyPair2 {
    public final long createdTs;
    public final String encryptedPrivateKey;
    public final String keyId;
    public final String keyType;
    public final String privateKey;
    public final String publicKey;
    public final long updatedTs;
    /**
     * version starts at 1 and is the only non-final field. equals, hashCode and toString ignore
     * it, so changing it never alters equality.
     */
    public int version;

    public AccountKeyPair2(String keyId, String keyType, String publicKey, String encryptedPrivateKey, String privateKey, long createdTs, long updatedTs) {
        // Only keyId, keyType and publicKey are passed to j_2.e with their names. The two private
        // key fields are not, and hashCode guards them against null.
        j_2.e(keyId, "keyId");
        j_2.e(keyType, "keyType");
        j_2.e(publicKey, "publicKey");
        this.keyId = keyId;
        this.keyType = keyType;
        this.publicKey = publicKey;
        this.encryptedPrivateKey = encryptedPrivateKey;
        this.privateKey = privateKey;
        this.createdTs = createdTs;
        this.updatedTs = updatedTs;
        this.version = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountKeyPair2)) {
            return false;
        }
        AccountKeyPair2 accountKeyPair2 = (AccountKeyPair2) obj;
        // The five string fields are compared through j_2.a, and the two long timestamps with !=.
        if (!j_2.a(this.keyId, accountKeyPair2.keyId) || !j_2.a(this.keyType, accountKeyPair2.keyType) || !j_2.a(this.publicKey, accountKeyPair2.publicKey) || !j_2.a(this.encryptedPrivateKey, accountKeyPair2.encryptedPrivateKey) || !j_2.a(this.privateKey, accountKeyPair2.privateKey) || this.createdTs != accountKeyPair2.createdTs || this.updatedTs != accountKeyPair2.updatedTs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // keyId, keyType and publicKey are folded with multiplier 31 through e2.a_2.d. Each
        // nullable private key then adds its hash, or 0, before the next * 31.
        int keyHash = e2.a_2.d(e2.a_2.d(this.keyId.hashCode() * 31, 31, this.keyType), 31, this.publicKey);
        String encryptedPrivateKey = this.encryptedPrivateKey;
        int i = 0;
        int hashCode = (keyHash + (encryptedPrivateKey == null ? 0 : encryptedPrivateKey.hashCode())) * 31;
        String privateKey = this.privateKey;
        if (privateKey != null) {
            i = privateKey.hashCode();
        }
        // createdTs goes through e2.a_2.c, and updatedTs's Long.hashCode is added last. Example:
        // with both private keys null, i stays 0 and the value passed to e2.a_2.c is keyHash *
        // 961.
        return Long.hashCode(this.updatedTs) + e2.a_2.c((hashCode + i) * 31, 31, this.createdTs);
    }

    @Override
    public final String toString() {
        // Labels the output AccountKeyPair( rather than AccountKeyPair2(. Ya.c_2.i receives
        // updatedTs, the closing text and the builder to produce the result.
        StringBuilder sb = new StringBuilder("AccountKeyPair(keyId=");
        sb.append(this.keyId);
        sb.append(", keyType=");
        sb.append(this.keyType);
        sb.append(", publicKey=");
        sb.append(this.publicKey);
        sb.append(", encryptedPrivateKey=");
        sb.append(this.encryptedPrivateKey);
        sb.append(", privateKey=");
        sb.append(this.privateKey);
        sb.append(", createdTs=");
        sb.append(this.createdTs);
        sb.append(", updatedTs=");
        return Ya.c_2.i(this.updatedTs, ")", sb);
    }
}
