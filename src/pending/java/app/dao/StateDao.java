/*
 * Runs updates and inserts on the database, each single or batch call inside its own transaction
 * that commits only when the adapter call returns without throwing. Updates go through the adapter
 * held as deleteAdapter, and inserts go through the one held as insertAdapter. Both single-item
 * methods first pass obj to IndentUtils.requireNonNull.
 */
package app.dao;

import check.IndentUtils;

import support.CloseableUtils;

import app.json.LoginState;
import app.json.SubmitEmailEvent;

import app.screentime.DeleteAdapter;
import app.screentime.UpdateAdapter;

import com.calsato.data.local.Database;

import persistence.SupportDatabase;

import result.ResultList;

import java.util.ArrayList;
import java.util.HashMap;

public final class StateDao extends CloseableUtils {
    public final SupportDatabase database;
    public final DeleteAdapter insertAdapter;
    public final UpdateAdapter deleteAdapter;
    public final DeleteAdapter upsertAdapter;

    public StateDao(Database database) {
        super(0);
        LoginState loginState = new LoginState(0);
        new SubmitEmailEvent(loginState);
        new HashMap();
        this.database = database;
        this.insertAdapter = new DeleteAdapter(database, 8);
        this.upsertAdapter = new DeleteAdapter(database, 9);
        new UpdateAdapter(database, 2);
        // deleteAdapter is the only adapter here built with the extra false argument; its number,
        // 3, picks its statement.
        this.deleteAdapter = new UpdateAdapter(database, 3, false);
    }

    @Override
    public final void updateOne(Object obj) {
        IndentUtils.requireNonNull(obj);
        SupportDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            // handle updates the one entity. updateAll below does the same for a list within a
            // single transaction.
            this.deleteAdapter.handle(obj);
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        SupportDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            // If any entity in the list throws, none of the updates in this call are kept.
            this.deleteAdapter.handleMultiple(arrayList);
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
    }

    @Override
    public final long insertOne(Object obj) {
        IndentUtils.requireNonNull(obj);
        SupportDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            // Returns the row id from insertAndReturnId; it is committed only after that call
            // returns.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(obj);
            supportDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            supportDatabase.endTransaction();
        }
    }

    @Override
    public final ResultList insertAll(ArrayList arrayList) {
        SupportDatabase supportDatabase = this.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            // The ids come back as a ResultList, returned only after the transaction is marked
            // successful.
            ResultList insertAndReturnIds = this.insertAdapter.insertAndReturnIds(arrayList);
            supportDatabase.setTransactionSuccessful();
            return insertAndReturnIds;
        } finally {
            supportDatabase.endTransaction();
        }
    }
}
