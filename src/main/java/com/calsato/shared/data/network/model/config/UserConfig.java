/*
 * Holds a user configuration record and its three nested parts, Ocr, Automated and Args, as
 * immutable values, each annotated so Moshi generates a JSON adapter for it. The adapters in this
 * package build these objects through their constructors and read them back through the getX2
 * accessors, using the snake_case names in the @Json annotations as JSON keys. Every type here
 * offers positional componentN accessors, a copy method that rebuilds through the constructor so
 * the same null checks apply, a static copy helper driven by a bit mask, and equals, hashCode and
 * toString computed from all of its fields.
 */
package com.calsato.shared.data.network.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import com.calsato.shared.data.network.model.vew.Category;

import java.util.List;

/**
 * Holds seven non-null references plus the nullable userEnabled and a primitive updatedTs; the
 * nested Args, Ocr and Automated objects are kept by reference, so UserConfig equality relies on
 * their own equals methods.
 */
@JsonClass(generateAdapter = true)
public final class UserConfig {

    /**
     * Holds three lists; the field blacklist is bound to the JSON key custom_terms and whitelist
     * to ignore_terms, so the Java names and the key names differ and must not be matched by
     * spelling.
     */
    @JsonClass(generateAdapter = true)
    public static final class Ocr {

        private final List<Category> categories;

        private final List<String> blacklist;

        private final List<String> whitelist;

        /**
         * A null for any of the three lists throws at once with the parameter's name; each list
         * reference is stored as given with no defensive copy, so equality and hashing follow
         * whatever those list objects report later.
         */
        public Ocr(@Json(name = "categories") List<? extends Category> categories, @Json(name = "custom_terms") List<String> blacklist, @Json(name = "ignore_terms") List<String> whitelist) {
            Intrinsics.checkNotNullParameter(categories, "categories");
            Intrinsics.checkNotNullParameter(blacklist, "blacklist");
            Intrinsics.checkNotNullParameter(whitelist, "whitelist");
            // The unchecked cast from a wildcard list only changes the static type; the very same
            // list object is stored.
            this.categories = (List<Category>) categories;
            this.blacklist = blacklist;
            this.whitelist = whitelist;
        }

        public final List<Category> component1() {
            return Ocr.this.categories;
        }

        /**
         * componentN accessors follow constructor order, so component2 is blacklist and component3
         * is whitelist, not the other way round.
         */
        public final List<String> component2() {
            return Ocr.this.blacklist;
        }

        public final List<String> component3() {
            return Ocr.this.whitelist;
        }

        /**
         * Returns the same field as component2; the getX2 and componentN pairs are
         * interchangeable.
         */
        public final List<String> getBlacklist2() {
            return Ocr.this.blacklist;
        }

        public final List<Category> getCategories2() {
            return Ocr.this.categories;
        }

        public final List<String> getWhitelist2() {
            return Ocr.this.whitelist;
        }

        /**
         * Builds a fresh Ocr through the constructor; a null argument fails here first, with the
         * same parameter name the constructor would report.
         */
        public final Ocr copy(@Json(name = "categories") List<? extends Category> categories, @Json(name = "custom_terms") List<String> blacklist, @Json(name = "ignore_terms") List<String> whitelist) {
            Intrinsics.checkNotNullParameter(categories, "categories");
            Intrinsics.checkNotNullParameter(blacklist, "blacklist");
            Intrinsics.checkNotNullParameter(whitelist, "whitelist");
            return new Ocr(categories, blacklist, whitelist);
        }

        /**
         * Equal only when all three lists are equal by List.equals, checked in field order and
         * stopping at the first mismatch; instanceof is exact here because Ocr is final.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Ocr)) {
                return false;
            }
            Ocr ocr = (Ocr) obj;
            if (!Intrinsics.areEqual(this.categories, ocr.categories)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.blacklist, ocr.blacklist)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.whitelist, ocr.whitelist)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Computes (categories*31 + blacklist)*31 + whitelist; with list hashes 1, 2 and 3
            // that gives (31 + 2)*31 + 3 = 1026, using the same fields as equals so equal values
            // hash alike.
            int hashCodeCategories = this.categories.hashCode() * 31;
            int hashCodeBlacklist = (hashCodeCategories + this.blacklist.hashCode()) * 31;
            return this.whitelist.hashCode() + hashCodeBlacklist;
        }

        public String toString() {
            List list = this.categories;
            List list2 = this.blacklist;
            List list3 = this.whitelist;
            StringBuilder sb = new StringBuilder();
            sb.append("Ocr(categories=");
            // Lists print through their own toString, so an empty categories list shows as
            // categories=[].
            sb.append(list);
            sb.append(", blacklist=");
            sb.append(list2);
            sb.append(", whitelist=");
            sb.append(list3);
            sb.append(")");
            return sb.toString();
        }

        // Each bit set in i keeps this instance's value for the matching field.
        public static Ocr copy$default(Ocr ocr, List list, List list2, List list3, int i, Object obj) {
            // Example: i = 5 sets bits 1 and 4, so categories and whitelist come from ocr while
            // blacklist comes from list2; the result still passes through copy and its null
            // checks.
            if ((i & 1) != 0) {
                list = ocr.categories;
            }
            if ((i & 2) != 0) {
                list2 = ocr.blacklist;
            }
            if ((i & 4) != 0) {
                list3 = ocr.whitelist;
            }
            return ocr.copy(list, list2, list3);
        }

    }

    /**
     * Holds an optional flag, two primitive ints and a SpreadAlgorithm; neither int has a range
     * check, so zero or negative values read from JSON are stored unchanged.
     */
    @JsonClass(generateAdapter = true)
    public static final class Automated {

        private final Boolean userEnabled;

        private final int intervalSeconds;

        private final SpreadAlgorithm spreadAlgorithm;

        private final int spreadValue;

        /**
         * Only spreadAlgorithm is checked for null. userEnabled is stored even when null.
         */
        public Automated(@Json(name = "user_enabled") Boolean userEnabled, @Json(name = "interval_secs") int intervalSeconds, @Json(name = "spread_alg") SpreadAlgorithm spreadAlgorithm, @Json(name = "spread_val") int spreadValue) {
            Intrinsics.checkNotNullParameter(spreadAlgorithm, "spreadAlgorithm");
            this.userEnabled = userEnabled;
            this.intervalSeconds = intervalSeconds;
            this.spreadAlgorithm = spreadAlgorithm;
            this.spreadValue = spreadValue;
        }

        public final Boolean component1() {
            return Automated.this.userEnabled;
        }

        public final int component2() {
            return Automated.this.intervalSeconds;
        }

        public final SpreadAlgorithm component3() {
            return Automated.this.spreadAlgorithm;
        }

        public final int component4() {
            return Automated.this.spreadValue;
        }

        public final Boolean getUserEnabled2() {
            return Automated.this.userEnabled;
        }

        public final int getIntervalSeconds2() {
            return Automated.this.intervalSeconds;
        }

        public final SpreadAlgorithm getSpreadAlgorithm2() {
            return Automated.this.spreadAlgorithm;
        }

        public final int getSpreadValue2() {
            return Automated.this.spreadValue;
        }

        // Each bit set in i3 keeps this instance's value for the matching field.
        public static Automated copyDefaults$default(Automated automated, Boolean bool, int i, SpreadAlgorithm lockModeDto, int i2, int i3, Object obj) {
            // Example: i3 = 8 keeps only spreadValue from automated and takes bool, i and
            // lockModeDto from the arguments, so a null lockModeDto then fails inside copy.
            if ((i3 & 1) != 0) {
                bool = automated.userEnabled;
            }
            if ((i3 & 2) != 0) {
                i = automated.intervalSeconds;
            }
            if ((i3 & 4) != 0) {
                lockModeDto = automated.spreadAlgorithm;
            }
            if ((i3 & 8) != 0) {
                i2 = automated.spreadValue;
            }
            return automated.copy(bool, i, lockModeDto, i2);
        }

        /**
         * Rebuilds through the constructor, so spreadAlgorithm is still required while userEnabled
         * may be null.
         */
        public final Automated copy(@Json(name = "user_enabled") Boolean userEnabled, @Json(name = "interval_secs") int intervalSeconds, @Json(name = "spread_alg") SpreadAlgorithm spreadAlgorithm, @Json(name = "spread_val") int spreadValue) {
            Intrinsics.checkNotNullParameter(spreadAlgorithm, "spreadAlgorithm");
            return new Automated(userEnabled, intervalSeconds, spreadAlgorithm, spreadValue);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Automated)) {
                return false;
            }
            Automated automated = (Automated) obj;
            // Intrinsics.areEqual treats two nulls as equal, while null against FALSE counts as
            // different.
            if (!Intrinsics.areEqual(this.userEnabled, automated.userEnabled)) {
                return false;
            }
            if (this.intervalSeconds != automated.intervalSeconds) {
                return false;
            }
            // spreadAlgorithm is compared by reference identity rather than equals, so only the
            // same instance on both sides matches.
            if (this.spreadAlgorithm != automated.spreadAlgorithm) {
                return false;
            }
            if (this.spreadValue != automated.spreadValue) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int intervalSeconds2;
            Boolean bool = this.userEnabled;
            // A null userEnabled contributes 0, so hashing the one nullable field never throws.
            if (bool == null) {
                intervalSeconds2 = 0;
            } else {
                intervalSeconds2 = bool.hashCode();
            }
            // Evaluates ((flag*31 + intervalSeconds)*31 + algorithmHash)*31 + spreadValue; for a
            // null flag, interval 60, an algorithm hash h and spread 5 this is (1860 + h)*31 + 5.
            return Integer.hashCode(this.spreadValue) + ((this.spreadAlgorithm.hashCode() + (intervalSeconds2 * 31 + Integer.hashCode(this.intervalSeconds)) * 31) * 31);
        }

        public String toString() {
            Boolean bool = this.userEnabled;
            int i = this.intervalSeconds;
            SpreadAlgorithm lockModeDto = this.spreadAlgorithm;
            int i2 = this.spreadValue;
            StringBuilder sb = new StringBuilder();
            sb.append("Automated(userEnabled=");
            sb.append(bool);
            sb.append(", intervalSeconds=");
            sb.append(i);
            sb.append(", spreadAlgorithm=");
            sb.append(lockModeDto);
            sb.append(", spreadValue=");
            sb.append(i2);
            sb.append(")");
            return sb.toString();
        }

    }

    /**
     * Wraps one required list of Analysis values; like Ocr it keeps the caller's list without
     * copying, and derives equals, hashCode and toString from that list alone.
     */
    @JsonClass(generateAdapter = true)
    public static final class Args {

        private final List<Analysis> analyses;

        public Args(@Json(name = "analyses") List<? extends Analysis> analyses) {
            Intrinsics.checkNotNullParameter(analyses, "analyses");
            // The cast only narrows the wildcard type; the list object itself is kept.
            this.analyses = (List<Analysis>) analyses;
        }

        public final List<Analysis> component1() {
            return Args.this.analyses;
        }

        public final List<Analysis> getAnalyses2() {
            return Args.this.analyses;
        }

        // Bit 1 in i keeps this instance's analyses.
        public static Args copy$default(Args args, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                list = args.analyses;
            }
            return args.copy(list);
        }

        public final Args copy(@Json(name = "analyses") List<? extends Analysis> analyses) {
            Intrinsics.checkNotNullParameter(analyses, "analyses");
            return new Args(analyses);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Args)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.analyses, ((Args) obj).analyses)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.analyses.hashCode();
        }

        public String toString() {
            return "Args(analyses=" + this.analyses + ")";
        }

    }

    private final String type;

    private final String agent;

    private final String userId;

    /**
     * The only nullable field of UserConfig; the adapter leaves it null both for a JSON null and
     * for an absent user_enabled key.
     */
    private final Boolean userEnabled;

    private final Args args;

    private final Ocr ocr;

    private final Automated automated;

    private final String requestedBy;

    /**
     * A primitive long, so it is never null once built; the adapter reads it as a boxed Long
     * first, only so that it can detect a missing key.
     */
    private final long updatedTs;

    /**
     * Every reference argument except userEnabled is checked for null before assignment. A null
     * userEnabled is kept and carried into equals, hashCode and toString.
     */
    public UserConfig(@Json(name = "type") String type, @Json(name = "agent") String agent, @Json(name = "user_id") String userId, @Json(name = "user_enabled") Boolean userEnabled, @Json(name = "args") Args args, @Json(name = "ocr") Ocr ocr, @Json(name = "automated") Automated automated, @Json(name = "requested_by") String requestedBy, @Json(name = "updated_ts") long updatedTs) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(agent, "agent");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(ocr, "ocr");
        Intrinsics.checkNotNullParameter(automated, "automated");
        Intrinsics.checkNotNullParameter(requestedBy, "requestedBy");
        this.type = type;
        this.agent = agent;
        this.userId = userId;
        this.userEnabled = userEnabled;
        this.args = args;
        this.ocr = ocr;
        this.automated = automated;
        this.requestedBy = requestedBy;
        this.updatedTs = updatedTs;
    }

    /**
     * Rebuilds through the constructor, so the same seven non-null checks run again; only
     * userEnabled may be passed as null.
     */
    public final UserConfig copy(@Json(name = "type") String type, @Json(name = "agent") String agent, @Json(name = "user_id") String userId, @Json(name = "user_enabled") Boolean userEnabled, @Json(name = "args") Args args, @Json(name = "ocr") Ocr ocr, @Json(name = "automated") Automated automated, @Json(name = "requested_by") String requestedBy, @Json(name = "updated_ts") long updatedTs) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(agent, "agent");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(ocr, "ocr");
        Intrinsics.checkNotNullParameter(automated, "automated");
        Intrinsics.checkNotNullParameter(requestedBy, "requestedBy");
        return new UserConfig(type, agent, userId, userEnabled, args, ocr, automated, requestedBy, updatedTs);
    }

    /**
     * componentN accessors follow constructor order, from type as component1 to updatedTs as
     * component9.
     */
    public final String component1() {
        return UserConfig.this.type;
    }

    public final String component2() {
        return UserConfig.this.agent;
    }

    public final String component3() {
        return UserConfig.this.userId;
    }

    public final Boolean component4() {
        return UserConfig.this.userEnabled;
    }

    public final Args component5() {
        return UserConfig.this.args;
    }

    public final Ocr component6() {
        return UserConfig.this.ocr;
    }

    public final Automated component7() {
        return UserConfig.this.automated;
    }

    public final String component8() {
        return UserConfig.this.requestedBy;
    }

    public final long component9() {
        return UserConfig.this.updatedTs;
    }

    /**
     * getX2 accessors return the same fields as the matching componentN methods;
     * UserConfigJsonAdapter calls these when writing JSON.
     */
    public final String getType2() {
        return UserConfig.this.type;
    }

    public final String getAgent2() {
        return UserConfig.this.agent;
    }

    public final String getUserId2() {
        return UserConfig.this.userId;
    }

    public final Boolean getUserEnabled2() {
        return UserConfig.this.userEnabled;
    }

    public final Args getArgs2() {
        return UserConfig.this.args;
    }

    public final Ocr getOcr2() {
        return UserConfig.this.ocr;
    }

    public final Automated getAutomated2() {
        return UserConfig.this.automated;
    }

    public final String getRequestedBy2() {
        return UserConfig.this.requestedBy;
    }

    public final long getUpdatedTs2() {
        return UserConfig.this.updatedTs;
    }

    // Each bit set in i keeps this instance's value for the matching field.
    public static UserConfig copy$default(UserConfig userConfig, String str, String str2, String str3, Boolean bool, Args args, Ocr ocr, Automated automated, String str4, long j, int i, Object obj) {
        // Example: i = 257 (1 + 256) keeps type and updatedTs from userConfig and takes every
        // other value from the arguments, so a null str2 with bit 2 clear still throws in copy.
        if ((i & 1) != 0) {
            str = userConfig.type;
        }
        if ((i & 2) != 0) {
            str2 = userConfig.agent;
        }
        if ((i & 4) != 0) {
            str3 = userConfig.userId;
        }
        if ((i & 8) != 0) {
            bool = userConfig.userEnabled;
        }
        if ((i & 16) != 0) {
            args = userConfig.args;
        }
        if ((i & 32) != 0) {
            ocr = userConfig.ocr;
        }
        if ((i & 64) != 0) {
            automated = userConfig.automated;
        }
        if ((i & 128) != 0) {
            str4 = userConfig.requestedBy;
        }
        if ((i & 256) != 0) {
            j = userConfig.updatedTs;
        }
        return userConfig.copy(str, str2, str3, bool, args, ocr, automated, str4, j);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserConfig)) {
            return false;
        }
        UserConfig userConfig = (UserConfig) obj;
        if (!Intrinsics.areEqual(this.type, userConfig.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agent, userConfig.agent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, userConfig.userId)) {
            return false;
        }
        // userEnabled goes through areEqual, so a null flag matches only another null; the other
        // references use equals and updatedTs is compared numerically.
        if (!Intrinsics.areEqual(this.userEnabled, userConfig.userEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.args, userConfig.args)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ocr, userConfig.ocr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.automated, userConfig.automated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedBy, userConfig.requestedBy)) {
            return false;
        }
        if (this.updatedTs != userConfig.updatedTs) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds type, agent and userId into a running value, multiplying by 31 before each new
        // field is added, the same scheme the nested types use.
        int hashCodeUserId = (((this.type.hashCode() * 31 + this.agent.hashCode()) * 31) + this.userId.hashCode()) * 31;
        Boolean bool = this.userEnabled;
        // A null userEnabled counts as 0, which keeps hashing from throwing and gives equal
        // configs with a null flag the same hash.
        int hashCodeUserEnabled = 0;
        if (bool != null) {
            hashCodeUserEnabled = bool.hashCode();
        }
        int hashCodeRequestedBy = ((this.automated.hashCode() + ((this.ocr.hashCode() + ((this.args.hashCode() + ((hashCodeUserId + hashCodeUserEnabled) * 31)) * 31)) * 31)) * 31 + this.requestedBy.hashCode()) * 31;
        // Long.hashCode xors the high and low 32-bit halves, so updatedTs = 5 adds 5; int overflow
        // in the sums simply wraps and needs no check.
        return Long.hashCode(this.updatedTs) + hashCodeRequestedBy;
    }

    /**
     * StringBuilder.append prints a null userEnabled as null and nested objects through their own
     * toString, giving for example args=Args(analyses=[...]).
     */
    public String toString() {
        String str = this.type;
        String str2 = this.agent;
        String str3 = this.userId;
        Boolean bool = this.userEnabled;
        Args args = this.args;
        Ocr ocr = this.ocr;
        Automated automated = this.automated;
        String str4 = this.requestedBy;
        long j = this.updatedTs;
        StringBuilder o = new StringBuilder("UserConfig(type=").append(str).append(", agent=").append(str2).append(", userId=");
        o.append(str3);
        o.append(", userEnabled=");
        o.append(bool);
        o.append(", args=");
        o.append(args);
        o.append(", ocr=");
        o.append(ocr);
        o.append(", automated=");
        o.append(automated);
        o.append(", requestedBy=");
        o.append(str4);
        o.append(", updatedTs=");
        return o.append(j).append(")").toString();
    }

}
