/*
 * Maps a four-argument call to one of three actions picked by kind, casting target per branch.
 * Kind 0 adjusts a flag word and forwards it, kind 1 yields a Typeface, and any other kind builds
 * an SQLiteCursor in the argument order of SQLiteDatabase.CursorFactory.newCursor.
 */
package app.dispatch

import J0.N_2
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import kotlin.jvm.internal.Lambda
import app.sqlite2.e_2
import app.dao.q_2
import app.sqlite.h

class Lambda4Adapter(@JvmField val kind: Int, @JvmField val target: Any?) :
    Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? = when (kind) {
        0 -> {
            val p1 = arg1 as c_2
            (arg2 as Number).toInt()
            val p3 = arg3 as L.r_2
            var p4 = (arg4 as Number).toInt()
            // When bits 1 and 2 of p4 are both clear, one is set from p3.g(p1): 4 if true, 2 if
            // false. For example, p4 0 with a true result becomes 4.
            if ((p4 and 6) == 0) {
                p4 = p4 or if (p3.g(p1)) 4 else 2
            }
            // Only a p4 with bits 7 and 1 set and bit 0 clear, such as 130, reaches app.dao.A().
            // Otherwise, or when A() is false, target gets p4 masked to bits 1 to 3.
            if ((p4 and 131) == 130 && app.dao.A()) {
                app.dao.P()
            } else {
                (target as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p3, p4 and 14)
            }
            Unit
        }
        1 -> {
            val p1 = arg1 as J0.o_2
            val p2 = arg2 as J0.z_2
            val p3 = (arg3 as J0.v_2).a
            val p4 = (arg4 as J0.w_2).a
            with(target as M0.c_2) {
                val resolved = (e as J0.p_2).b(p1, p2, p3, p4)
                // An N_2 result gives its Typeface directly. Any other result is wrapped in a q_2
                // with the previous j and stored as the new j before its Typeface is returned.
                if (resolved !is N_2) {
                    val tracker = q_2(resolved, j)
                    j = tracker
                    tracker.d_3 as Typeface
                } else {
                    resolved.a as Typeface
                }
            }
        }
        else -> {
            arg1 as SQLiteDatabase
            val p2 = arg2 as SQLiteCursorDriver
            val p3 = arg3 as String
            val p4 = arg4 as SQLiteQuery
            (target as e_2).c(h(p4))
            // target.c sees the query wrapped in h before the cursor is built over the driver,
            // table name and query.
            SQLiteCursor(p2, p3, p4)
        }
    }
}
