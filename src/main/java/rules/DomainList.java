package rules;

import java.util.Arrays;
import java.util.List;

/**
 * A domain list of the web filter in its plainest form: the entries sorted, the range that the
 * lookup searches (start to end) and the lookup.
 */
public final class DomainList {
    public final String[] sortedEntries;
    public final int start;
    public final int end;
    public final DomainLookup lookup = new DomainLookup();

    public DomainList(List<String> entries) {
        this.sortedEntries = entries.toArray(new String[0]);
        Arrays.sort(this.sortedEntries);
        this.start = 0;
        this.end = this.sortedEntries.length;
    }
}
