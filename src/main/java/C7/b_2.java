package C7;

import java.util.Arrays;
import java.util.List;

/**
 * A domain list of the web filter in its plainest form: the entries sorted (a), the range that
 * the lookup searches (b to c) and the lookup (d).
 */
public final class b_2 {
    public final String[] a;
    public final int b;
    public final int c;
    public final a_2 d = new a_2();

    public b_2(List<String> entries) {
        this.a = entries.toArray(new String[0]);
        Arrays.sort(this.a);
        this.b = 0;
        this.c = this.a.length;
    }
}
