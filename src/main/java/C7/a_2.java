package C7;

import java.util.Arrays;

/** The lookup of a domain list (b_2): whether a host stands in its sorted entries. */
public final class a_2 {
    public final boolean a(String host, int end, int start, String[] sortedEntries) {
        return Arrays.binarySearch(sortedEntries, start, end, host) >= 0;
    }
}
