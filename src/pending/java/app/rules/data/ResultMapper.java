/*
 * Converts query results from reactive streams into domain values, with one shared instance per
 * mapping. apply switches on kind, and most kinds take the first element of a list. That element
 * is converted through the local data mappers when present, and the result, possibly null, is
 * wrapped in OptionalValue. Kinds 5, 7, 8 and 11 map each list element in order into a new list,
 * and kind 3 takes a Set of dependencies and returns a Set. Any kind not matched, including 15,
 * falls to the default branch, which reads a user's allowance.
 */
package app.rules.data;

import com.calsato.data.local.mappers.LocalDataMapperKt;
import com.calsato.data.local.mappers.LocalDataRulesMapper;
import com.calsato.data.local.mappers.RulesMapperKt;
import com.calsato.data.local.model.Dependency;
import com.calsato.data.local.model.License;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import access.RuleSet;
import collections.CollectionUtils;
import collections.CollectionUtils3;
import device.DeviceProfile;
import internal.Intrinsics;
import licenses.DependencyInfo;
import licenses.LicenseInfo;
import app.model.AccessState;
import model.AclEntity;
import model.DeviceInfo2;
import model.DeviceType;
import model.DirectiveRules;
import app.model.FullUser;
import app.model.MergedSku2;
import app.model.Rule2;
import app.model.RuleType;
import model.StoredAppDirective;
import model.StoredOmnibusDirectives;
import model.Usage2;
import model.User2;
import app.optional.OptionalValue;
import app.restrictions.AccessDecision;
import rules.AppDirective;
import rules.DomainRuleSet;
import rules.OmnibusDirectives;
import rules.RuleSetItem;
import rules.SystemAcl2;
import rules.UsageInfo;
import rx.Function;
import sku.SyncState;
import user.UserModel;

/** Maps query results to domain values; {@link #kind} selects the mapping. */
public final class ResultMapper implements Function {
    /**
     * Each constant fixes one kind. Apart from that final field the instances hold no state, so
     * they can be reused across streams.
     */
    public static final ResultMapper FIRST_ACCESS_STATE = new ResultMapper(0);
    public static final ResultMapper FIRST_OPTIONAL = new ResultMapper(1);
    public static final ResultMapper FIRST_DEVICE_INFO = new ResultMapper(2);
    public static final ResultMapper DEPENDENCIES = new ResultMapper(3);
    public static final ResultMapper FIRST_MERGED_SKU = new ResultMapper(4);
    public static final ResultMapper APP_DIRECTIVES = new ResultMapper(5);
    public static final ResultMapper OMNIBUS = new ResultMapper(6);
    public static final ResultMapper RULES = new ResultMapper(7);
    public static final ResultMapper RULE_SETS = new ResultMapper(8);
    public static final ResultMapper FIRST_USAGE = new ResultMapper(9);
    public static final ResultMapper FIRST_USER = new ResultMapper(10);
    public static final ResultMapper USERS = new ResultMapper(11);
    public static final ResultMapper FIRST_IS_TRUE = new ResultMapper(12);
    public static final ResultMapper FIRST_VALUE = new ResultMapper(13);
    public static final ResultMapper FIRST_RAW = new ResultMapper(14);
    public static final ResultMapper FIRST_ALLOWANCE = new ResultMapper(15);
    /**
     * Selects the branch taken in apply, set once at construction.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    AccessState accessState = (AccessState) CollectionUtils3.firstOrNull(list);
                    // A missing first row gives an OptionalValue holding null, not an error. Kinds
                    // 2, 4, 9 and 10 follow the same pattern with their own converters.
                    RuleSet ruleSet = accessState != null ? LocalDataMapperKt.toRuleSet(accessState) : null;
                    return new OptionalValue(ruleSet);
                }
            case 1:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // The first element goes out unconverted, and kinds 13 and 14 repeat this
                    // exactly.
                    Object first = CollectionUtils3.firstOrNull(list);
                    return new OptionalValue(first);
                }
            case 2:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    DeviceInfo2 deviceInfo = (DeviceInfo2) CollectionUtils3.firstOrNull(list);
                    // The stored DeviceInfo2 becomes a DeviceProfile through toDeviceProfile.
                    DeviceProfile profile = deviceInfo != null ? LocalDataMapperKt.toDeviceProfile(deviceInfo) : null;
                    return new OptionalValue(profile);
                }
            case 3:
                {
                    Set set = (Set) o;
                    Intrinsics.checkNotNullParameter(set, "set");
                    Iterable iterable = (Iterable) set;
                    // The result list is sized from the input set.
                    int size = CollectionUtils.collectionSizeOrDefault(iterable);
                    ArrayList dependencyInfos = new ArrayList<>(size);
                    // Each dependency's licenses are mapped to LicenseInfo name and url pairs and
                    // collected with toSet. The dependency's name, version and url are then added
                    // around them.
                    for (Dependency dependency : (Iterable<Dependency>) iterable) {
                        Intrinsics.checkNotNullParameter(dependency, "<this>");
                        Iterable licenses = (Iterable) dependency.licenses;
                        int licenseCount = CollectionUtils.collectionSizeOrDefault(licenses);
                        ArrayList licenseInfos = new ArrayList<>(licenseCount);
                        for (License license : (Iterable<License>) licenses) {
                            Intrinsics.checkNotNullParameter(license, "<this>");
                            String licenseName = license.name;
                            String licenseUrl = license.url;
                            licenseInfos.add(new LicenseInfo(licenseName, licenseUrl));
                        }
                        Set licenseSet = CollectionUtils3.toSet(licenseInfos);
                        String name = dependency.name;
                        String version = dependency.version;
                        String url = dependency.url;
                        dependencyInfos.add(new DependencyInfo(name, version, url, licenseSet));
                    }
                    // The outer result also goes through toSet, so the caller gets a Set like the
                    // input rather than a list.
                    return CollectionUtils3.toSet(dependencyInfos);
                }
            case 4:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    MergedSku2 mergedSku = (MergedSku2) CollectionUtils3.firstOrNull(list);
                    // The first MergedSku2 row becomes a SyncState through toSyncSettings.
                    SyncState syncState = mergedSku != null ? LocalDataMapperKt.toSyncSettings(mergedSku) : null;
                    return new OptionalValue(syncState);
                }
            case 5:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "list");
                    Iterable iterable = (Iterable) list;
                    int size = CollectionUtils.collectionSizeOrDefault(iterable);
                    ArrayList directives = new ArrayList<>(size);
                    // Directives keep their input order. Each stored rules value is converted by
                    // the shared rules mapper and paired with its app id.
                    for (StoredAppDirective stored : (Iterable<StoredAppDirective>) iterable) {
                        Intrinsics.checkNotNullParameter(stored, "<this>");
                        DirectiveRules rules = stored.rules;
                        Intrinsics.checkNotNullParameter(rules, "<this>");
                        DomainRuleSet ruleSet = LocalDataRulesMapper.Companion.mapper.toDomainRuleSet(rules);
                        String appId = stored.appId;
                        directives.add(new AppDirective(appId, ruleSet));
                    }
                    return directives;
                }
            case 6:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    StoredOmnibusDirectives stored = (StoredOmnibusDirectives) CollectionUtils3.firstOrNull(list);
                    OmnibusDirectives omnibus;
                    if (stored != null) {
                        // The fields are read in one order and passed in another. The constructor
                        // takes the web filter flag and both lists first, then the four device
                        // switches.
                        boolean allowAppRemoval = stored.allowAppRemoval;
                        boolean allowAirplaneMode = stored.allowAirplaneMode;
                        boolean webAutoFilterEnabled = stored.webAutoFilterEnabled;
                        List webBlacklist = stored.webBlacklist;
                        List webWhitelist = stored.webWhitelist;
                        boolean allowNetworkTimeLock = stored.allowNetworkTimeLock;
                        boolean forceLimitAdTracking = stored.forceLimitAdTracking;
                        omnibus = new OmnibusDirectives(webAutoFilterEnabled, webBlacklist, webWhitelist, allowAppRemoval, allowAirplaneMode, allowNetworkTimeLock, forceLimitAdTracking);
                    } else {
                        omnibus = null;
                    }
                    return new OptionalValue(omnibus);
                }
            case 7:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "list");
                    Iterable iterable = (Iterable) list;
                    int size = CollectionUtils.collectionSizeOrDefault(iterable);
                    ArrayList rules = new ArrayList<>(size);
                    // One domain rule for each stored Rule2, in input order.
                    for (Rule2 rule : (Iterable<Rule2>) iterable) {
                        rules.add(RulesMapperKt.toDomain(rule));
                    }
                    return rules;
                }
            case 8:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "list");
                    Iterable iterable = (Iterable) list;
                    int size = CollectionUtils.collectionSizeOrDefault(iterable);
                    ArrayList acls = new ArrayList<>(size);
                    // Each ACL row yields one SystemAcl2. Its rule type becomes an AccessDecision
                    // and its device type a RuleSetItem, both through the same mapper, and these
                    // are combined with the entity id.
                    for (AclEntity acl : (Iterable<AclEntity>) iterable) {
                        Intrinsics.checkNotNullParameter(acl, "<this>");
                        RuleType ruleType = acl.ruleType;
                        Intrinsics.checkNotNullParameter(ruleType, "<this>");
                        LocalDataRulesMapper mapper = LocalDataRulesMapper.Companion.mapper;
                        AccessDecision decision = mapper.toDomainRule(ruleType);
                        DeviceType deviceType = acl.deviceType;
                        Intrinsics.checkNotNullParameter(deviceType, "<this>");
                        RuleSetItem item = mapper.toDomainRuleSetItem(deviceType);
                        String entityId = acl.entityId;
                        acls.add(new SystemAcl2(entityId, decision, item));
                    }
                    return acls;
                }
            case 9:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    Usage2 usage = (Usage2) CollectionUtils3.firstOrNull(list);
                    // The stored usage row is converted into a UsageInfo with
                    // toStoredNotification.
                    UsageInfo usageInfo = usage != null ? LocalDataMapperKt.toStoredNotification(usage) : null;
                    return new OptionalValue(usageInfo);
                }
            case 10:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    User2 user = (User2) CollectionUtils3.firstOrNull(list);
                    // The first User2 becomes a UserModel, and an empty list gives an
                    // OptionalValue holding null.
                    UserModel userModel = user != null ? LocalDataMapperKt.toUserModel(user) : null;
                    return new OptionalValue(userModel);
                }
            case 11:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "list");
                    Iterable iterable = (Iterable) list;
                    int size = CollectionUtils.collectionSizeOrDefault(iterable);
                    ArrayList users = new ArrayList<>(size);
                    // Each FullUser becomes one aggregate through toUserAggregate, in input order.
                    for (FullUser fullUser : (Iterable<FullUser>) iterable) {
                        users.add(LocalDataMapperKt.toUserAggregate(fullUser));
                    }
                    return users;
                }
            case 12:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    // Returns a bare Boolean that is true only when the first element equals
                    // Boolean.TRUE. So [true] gives true, while [], [null] and [false] give false.
                    return Intrinsics.areEqual(CollectionUtils3.firstOrNull(list), Boolean.TRUE);
                }
            case 13:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    Object first = CollectionUtils3.firstOrNull(list);
                    return new OptionalValue(first);
                }
            case 14:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    Object first = CollectionUtils3.firstOrNull(list);
                    return new OptionalValue(first);
                }
            // Catches kind 15 and every value without a case, such as 16 or -1. Each returns the
            // first user's allowance map, or null for an empty list or a user without one.
            default:
                {
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(list, "it");
                    User2 user = (User2) CollectionUtils3.firstOrNull(list);
                    Map allowance = user != null ? user.allowance : null;
                    return new OptionalValue(allowance);
                }
        }
    }
}
