/*
 * Reads the stored account key pair. getAccountKeyPair queries the AccountKeyPair table for at
 * most one row and reads it into an AccountKeyPair2 row entity. It then closes the cursor, and
 * only after that copies the fields into the AccountKeyPair it returns.
 */
package app.rules.data;

import android.database.Cursor;

import cursors.CursorUtils;
import app.dao.StateDao;
import database.Database;
import database.SqlQuery;
import dbutil.CloseableUtils;
import internal.Intrinsics;
import keys.AccountKeyPair;
import app.model.AccountKeyPair2;

public final class AccountKeyPairRepository {
    public final StateDao dao;

    public AccountKeyPairRepository(StateDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    public final AccountKeyPair getAccountKeyPair() {
        StateDao stateDao = this.dao;
        // LIMIT 1 restricts the read to a single row. When several rows exist, which one comes
        // back depends on the table's order.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM AccountKeyPair LIMIT 1");
        Database database = stateDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = CloseableUtils.query(database, query, false);
        AccountKeyPair accountKeyPair;
        AccountKeyPair2 entity;
        try {
            int keyIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "key_id");
            int keyTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "key_type");
            int publicKeyIndex = CursorUtils.getColumnIndexOrThrow(cursor, "public_key");
            int encryptedPrivateKeyIndex = CursorUtils.getColumnIndexOrThrow(cursor, "encrypted_private_key");
            int privateKeyIndex = CursorUtils.getColumnIndexOrThrow(cursor, "private_key");
            int createdTsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "created_ts");
            int updatedTsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "updated_ts");
            int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            boolean moveToFirst = cursor.moveToFirst();
            // accountKeyPair starts as null, so an empty table returns null without reaching the
            // conversion below.
            accountKeyPair = null;
            if (moveToFirst) {
                String keyId = cursor.isNull(keyIdIndex) ? null : cursor.getString(keyIdIndex);
                String keyType = cursor.isNull(keyTypeIndex) ? null : cursor.getString(keyTypeIndex);
                String publicKey = cursor.isNull(publicKeyIndex) ? null : cursor.getString(publicKeyIndex);
                String encryptedPrivateKey = cursor.isNull(encryptedPrivateKeyIndex) ? null : cursor.getString(encryptedPrivateKeyIndex);
                // Both the encrypted and the plain private key columns are read and passed on,
                // each as null when its column is NULL.
                String privateKey = cursor.isNull(privateKeyIndex) ? null : cursor.getString(privateKeyIndex);
                long createdTs = cursor.getLong(createdTsIndex);
                long updatedTs = cursor.getLong(updatedTsIndex);
                entity = new AccountKeyPair2(keyId, keyType, publicKey, encryptedPrivateKey, privateKey, createdTs, updatedTs);
                // id is not a constructor argument of the entity, so it is set afterwards. The
                // returned AccountKeyPair does not carry it.
                entity.id = cursor.getInt(idIndex);
            } else {
                entity = null;
            }
        } finally {
            // The cursor is closed and the query released before the conversion, and also when
            // reading throws.
            cursor.close();
            query.release();
        }
        // The fields are copied out of the entity and passed to AccountKeyPair in the order the
        // entity constructor took them, so the two types stay aligned field for field.
        if (entity != null) {
            String encryptedPrivateKey = entity.encryptedPrivateKey;
            String privateKey = entity.privateKey;
            String keyId = entity.keyId;
            String keyType = entity.keyType;
            String publicKey = entity.publicKey;
            long createdTs = entity.createdTs;
            long updatedTs = entity.updatedTs;
            accountKeyPair = new AccountKeyPair(keyId, keyType, publicKey, encryptedPrivateKey, privateKey, createdTs, updatedTs);
        }
        return accountKeyPair;
    }
}
