/*
 * Value holder that pairs a list of app directives with one OmnibusDirectives. equals, hashCode
 * and toString cover both fields, and hashCode is the list's hash times 31 plus the omnibus hash.
 */
package app.restrictions;

import java.util.List;

public final class Granularities {
    public final List appDirectives;
    public final OmnibusDirectives omnibusDirectives;

    public Granularities(List appDirectives, OmnibusDirectives omnibusDirectives) {
        // Neither argument is null-checked here, unlike the constructors of the other restriction
        // types.
        this.appDirectives = appDirectives;
        this.omnibusDirectives = omnibusDirectives;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Granularities)) {
            return false;
        }
        Granularities granularities = (Granularities) obj;
        return H9.j_2.a(this.appDirectives, granularities.appDirectives) && H9.j_2.a(this.omnibusDirectives, granularities.omnibusDirectives);
    }

    public final int hashCode() {
        return this.omnibusDirectives.hashCode() + (this.appDirectives.hashCode() * 31);
    }

    public final String toString() {
        return "Granularities(appDirectives=" + this.appDirectives + ", omnibusDirectives=" + this.omnibusDirectives + ')';
    }
}
