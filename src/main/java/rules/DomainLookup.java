package rules;

import java.util.Arrays;

/** The lookup of a domain list (DomainList): whether a host stands in its sorted entries. */
public final class DomainLookup {
    public final boolean contains(String host, int end, int start, String[] sortedEntries) {
        return Arrays.binarySearch(sortedEntries, start, end, host) >= 0;
    }
}
