/*
 * A LinkedHashMap from PolicyDirective keys to String values that keeps insertion order. Its
 * overridden lookup and removal methods return null, false or the given default for keys that are
 * not PolicyDirective; otherwise they delegate to typed helpers that call the LinkedHashMap
 * versions. On top of that, flags are stored as the string "True" or null. Lists are stored as one
 * space-joined string, which getDirectiveList splits back into items.
 */
package app.policy;

import runtime.Intrinsics;

import sequences.SplitIterableAdapter;

import com.calsato.shared.data.network.model.granularity.OmnibusDirectiveMap$JsonAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import collections.CollectionUtils;
import collections.JoinUtils;
import collections.EmptyListHolder;

import ranges.IndexRange;

import text.RangeSequence;
import text.StringUtils;

public final class DirectiveMap extends LinkedHashMap {
    public static final OmnibusDirectiveMap$JsonAdapter jsonAdapter = new OmnibusDirectiveMap$JsonAdapter(null);

    /**
     * Returns the default both for keys of other types and for absent directives. A directive
     * stored with a null value, as setDirectiveFlag(false) stores, yields null rather than the
     * default.
     */
    public final String findDirectiveOrDefault(Object key, String defaultValue) {
        Object result;
        if (key instanceof PolicyDirective) {
            result = getDirectiveOrDefault((PolicyDirective) key, defaultValue);
        } else {
            result = defaultValue;
        }
        return (String) result;
    }

    public boolean containsDirectiveValue(String value) {
        return super.containsValue(value);
    }

    public String getDirectiveOrDefault(PolicyDirective directive, String defaultValue) {
        return (String) super.getOrDefault(directive, defaultValue);
    }

    public String getDirectiveValue(PolicyDirective directive) {
        return (String) super.get(directive);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof PolicyDirective)) {
            return false;
        }
        if (value != null && !(value instanceof String)) {
            return false;
        }
        return removeDirectiveValue((PolicyDirective) key, (String) value);
    }

    public boolean removeDirectiveValue(PolicyDirective directive, String value) {
        return super.remove(directive, value);
    }

    /**
     * keySet, values and entrySet return LinkedHashMap's live views, so removing through them
     * changes this map.
     */
    @Override
    public final Set<PolicyDirective> keySet() {
        return listKeys();
    }

    @Override
    public final Collection<String> values() {
        return listValues();
    }

    public boolean containsDirective(PolicyDirective directive) {
        return super.containsKey(directive);
    }

    public final String findDirectiveValue(Object key) {
        Object result;
        if (key instanceof PolicyDirective) {
            result = getDirectiveValue((PolicyDirective) key);
        } else {
            result = null;
        }
        return (String) result;
    }

    // List values are stored as one space-separated string.
    public final List<String> getDirectiveList(PolicyDirective directive) {
        Intrinsics.e(directive, "directive");
        String str = (String) get(directive);
        // A null or empty stored value gives the shared empty list rather than a list holding one
        // empty string.
        if (str == null || str.length() == 0) {
            return EmptyListHolder.instance;
        }
        String[] delimiters = {" "};
        String delimiter = delimiters[0];
        List list;
        if (delimiter.length() == 0) {
            RangeSequence ranges = StringUtils.delimitedRanges(str, delimiters, false, 0);
            SplitIterableAdapter iterable = new SplitIterableAdapter(ranges);
            ArrayList parts = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
            list = parts;
            Iterator iterator = ranges.iterator();
            while (iterator.hasNext()) {
                parts.add(StringUtils.substring(str, (IndexRange) iterator.next()));
            }
        } else {
            // The fixed delimiter is a single space, so this path runs. For example,
            // setDirectiveList with [a, b] stores "a b", which is split back here at the space.
            list = StringUtils.splitByDelimiter(0, str, delimiter, false);
        }
        return list;
    }

    public final boolean isDirectiveTrue(PolicyDirective directive) {
        Intrinsics.e(directive, "directive");
        // Compares against the exact string "True", which is the value setDirectiveFlag writes for
        // enabled.
        return Intrinsics.areEqual(get(directive), "True");
    }

    public String removeDirective(PolicyDirective directive) {
        return (String) super.remove(directive);
    }

    public final String findAndRemoveDirective(Object key) {
        if (!(key instanceof PolicyDirective)) {
            return null;
        }
        return removeDirective((PolicyDirective) key);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof PolicyDirective)) {
            return false;
        }
        return containsDirective((PolicyDirective) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // null is let through so that a null-valued flag can be found, and any other non-String
        // value returns false.
        if (value != null && !(value instanceof String)) {
            return false;
        }
        return containsDirectiveValue((String) value);
    }

    @Override
    public final Set<Map.Entry<PolicyDirective, String>> entrySet() {
        return listEntries();
    }

    @Override
    public final Object get(Object key) {
        Object result;
        if (!(key instanceof PolicyDirective)) {
            result = null;
        } else {
            return getDirectiveValue((PolicyDirective) key);
        }
        return result;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof PolicyDirective)) {
            return defaultValue;
        }
        // For a PolicyDirective key, a non-String default makes the (String) cast throw
        // ClassCastException. For any other key, the default is returned unchanged.
        return getDirectiveOrDefault((PolicyDirective) key, (String) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        Object result;
        if (!(key instanceof PolicyDirective)) {
            result = null;
        } else {
            return removeDirective((PolicyDirective) key);
        }
        return result;
    }

    public final void setDirectiveFlag(PolicyDirective directive, boolean enabled) {
        Intrinsics.e(directive, "directive");
        // false stores a null value instead of removing the key, so containsKey still returns true
        // for that directive.
        put(directive, enabled ? "True" : null);
    }

    public final void setDirectiveList(PolicyDirective directive, List<String> strings) {
        Intrinsics.e(directive, "directive");
        Intrinsics.e(strings, "strings");
        // Joined with a single space, so an item that itself contains a space comes back from
        // getDirectiveList as several items.
        put(directive, JoinUtils.joinToString(strings, " ", null, null, null, 62));
    }

    @Override
    public final int size() {
        return countDirectives();
    }

    public int countDirectives() {
        return super.size();
    }

    public Set<Map.Entry<PolicyDirective, String>> listEntries() {
        return super.entrySet();
    }

    public Set<PolicyDirective> listKeys() {
        return super.keySet();
    }

    public Collection<String> listValues() {
        return super.values();
    }
}
