/*
 * Adapts an Android SQLiteProgram to BindingStatement by forwarding each bind call, and close,
 * unchanged to the delegate.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import app.sqlite2.BindingStatement;
import H9.j_2;

public class SqliteProgramBinder implements BindingStatement {
    public final SQLiteProgram delegate;

    public SqliteProgramBinder(SQLiteProgram delegate) {
        j_2.e(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override // app.sqlite2.BindingStatement
    public final void bindBlob(int i, byte[] value) {
        j_2.e(value, "value");
        this.delegate.bindBlob(i, value);
    }

    @Override // app.sqlite2.BindingStatement
    public final void bindDouble(int i, double d) {
        this.delegate.bindDouble(i, d);
    }

    @Override // app.sqlite2.BindingStatement
    public final void bindLong(int i, long value) {
        this.delegate.bindLong(i, value);
    }

    @Override // app.sqlite2.BindingStatement
    public final void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override // app.sqlite2.BindingStatement
    public final void bindString(int i, String value) {
        j_2.e(value, "value");
        this.delegate.bindString(i, value);
    }

    @Override // app.sqlite2.BindingStatement
    public final void close() {
        // The delegate is the same object SqliteStatementWrapper keeps as statement, so closing
        // here closes that statement too.
        this.delegate.close();
    }
}
