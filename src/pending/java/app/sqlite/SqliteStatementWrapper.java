/*
 * Extends the binder with SQLiteStatement's two execute calls and keeps a typed reference to the
 * same object the superclass holds as delegate.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import app.sqlite2.BindingStatement;

public final class SqliteStatementWrapper extends SqliteProgramBinder implements BindingStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final long insert() {
        // Returns the row ID of the inserted row, or -1 if the insert failed.
        return this.statement.executeInsert();
    }

    public final int update() {
        // Returns the number of rows the statement changed.
        return this.statement.executeUpdateDelete();
    }
}
