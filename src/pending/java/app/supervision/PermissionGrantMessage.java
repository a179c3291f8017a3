/*
 * Kotlin Function0 that builds one of two message strings, chosen by which constructor is used.
 * Mode 0 formats a permission-grant log line from a fixed package name, the subject string and the
 * grant state. Mode 1 builds an "Expected one of" message from the key set of a map held inside a
 * p_2, the given int, and a path string.
 */
package app.supervision;

import G9.Function0;

import H9.Lambda;

import I8.p_2;

import d.j_2;

import java.util.List;
import java.util.Map;

import u9.l;

public final class PermissionGrantMessage extends Lambda implements Function0 {
    public final int mode;

    public final Object subject;
    public final int state;
    /**
     * Holds the fixed package name in mode 0 but the caller's path string in mode 1.
     */
    public final String packageName;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return ":setPermissionGrantState: " + packageName + " " + (String) subject + " " + state;
            default:
                // Mode 1 casts subject to p_2 and its b field to Map, and the keys pass through
                // l.n0 before they are appended to the message.
                List<String> names = l.n0((Iterable) ((Map) ((p_2) this.subject).b).keySet());
                return j_2.f(new StringBuilder("Expected one of ").append(names).append(" but was ").append(state).append(" at path "), packageName, " ");
        }
    }

    public PermissionGrantMessage(String subject, int i) {
        super(0);
        mode = 0;
        this.packageName = "com.calsato.ourpactjr";
        this.subject = subject;
        this.state = i;
    }

    public PermissionGrantMessage(p_2 jsonAdapter, int state, String path) {
        super(0);
        mode = 1;
        this.subject = jsonAdapter;
        this.state = state;
        this.packageName = path;
    }
}
