/*
 * Reads a user's rules, today's allowance usage and device directives from the rule service and
 * turns the network models into app models. Each fetch takes the RuleService from the resolver's
 * secondary field and the CallExecutor from its primary field, builds the call for the user id and
 * runs it synchronously through the executor before mapping.
 */
package data.remote;

import app.screentime.ScreenTimeStateResolver;

import com.calsato.shared.data.network.mappers.NetworkMapperKt;
import com.calsato.shared.data.network.model.Rule;

import app.restrictions.Rule2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import network.CallExecutor;

import ruleapi.RuleService;

/**
 * Fetches the rules of a user and maps them to domain rules.
 */
public final class RuleRepository {

    /**
     * Supplies both the service (secondary) and the executor (primary); each method casts them, so
     * other types stored there fail with ClassCastException.
     */
    public final ScreenTimeStateResolver source;

    public RuleRepository(ScreenTimeStateResolver source) {
        this.source = source;
    }

    /**
     * Fetches the rules of the user, skipping those that do not map to a domain rule.
     */
    public final ArrayList fetchRules(String userId) {
        final ScreenTimeStateResolver resolver = source;
        final RuleService serviceAccount = (RuleService) resolver.secondary;
        final retrofit2.Call<List<Rule>> call = serviceAccount.getRules(userId);
        final CallExecutor callExecutor = (CallExecutor) resolver.primary;
        // Runs the call through the executor and takes its result as the list of network rules.
        final List result = (List) callExecutor.execute(call);
        final Iterable iterable = (Iterable) result;
        final ArrayList filtered = new ArrayList();
        final Iterator<Rule> iter = iterable.iterator();
        while (iter.hasNext()) {
            Rule element = iter.next();
            // ruleToDomain returns null for a rule it can't map, and such rules are dropped; for
            // example, three network rules with one unmappable give a list of two.
            final Rule2 currentValue = NetworkMapperKt.ruleToDomain(element);
            if (currentValue != null) {
                filtered.add(currentValue);
            }
        }
        // Empty when the service returns no rules or none of them map.
        return filtered;
    }

    /**
     * Fetches the allowance usage of the user today, as the local database stores it; the
     * requested state maps by name.
     */
    public final app.model.Usage2 fetchUsage(String userId) {
        final RuleService service = (RuleService) source.secondary;
        final com.calsato.shared.data.network.model.Usage usage = (com.calsato.shared.data.network.model.Usage) ((CallExecutor) source.primary).execute(service.getUsage(userId));
        // valueOf maps the requested state by constant name and throws IllegalArgumentException if
        // UsageState has no constant of that name.
        return new app.model.Usage2(usage.getUserId(), app.model.UsageState.valueOf(usage.getRequestedState().name()), usage.getTimeLimit(),
                usage.getTimeUsed(), usage.getTimeRemaining(), usage.getUsageDate(), usage.getRequestTs(), usage.getDevicesInUse());
    }

    /**
     * Fetches the device directives of the user, as the local database stores them: the
     * device-wide directives (null when the service sends none) and the per-app directives.
     */
    public final kotlin.Pair fetchDirectives(String userId) {
        final RuleService service = (RuleService) source.secondary;
        final com.calsato.shared.data.network.rules.GetGranularitiesResponse response = (com.calsato.shared.data.network.rules.GetGranularitiesResponse) ((CallExecutor) source.primary).execute(service.getGranularities(userId));
        final com.calsato.shared.data.network.model.granularity.OmnibusDirectiveMap map = response.omnibusDirectives;
        app.model.OmnibusDirectives omnibus = null;
        if (map != null) {
            // Flags are read with isEnabled and the two web lists with splitValues, each keyed by
            // a Directive constant, and passed in the OmnibusDirectives constructor order.
            omnibus = new app.model.OmnibusDirectives(response.userId, map.isEnabled(shared.core.model.directive.Directive.WEB_AUTO_FILTER_ENABLED),
                    map.splitValues(shared.core.model.directive.Directive.WEB_BLACKLIST), map.splitValues(shared.core.model.directive.Directive.WEB_WHITELIST),
                    map.isEnabled(shared.core.model.directive.Directive.ALLOW_APP_REMOVAL), map.isEnabled(shared.core.model.directive.Directive.ALLOW_AIRPLANE_MODE),
                    map.isEnabled(shared.core.model.directive.Directive.ALLOW_NETWORK_TIME_LOCK), map.isEnabled(shared.core.model.directive.Directive.FORCE_LIMIT_AD_TRACKING));
        }
        final ArrayList appDirectives = new ArrayList();
        if (response.appDirectives != null) {
            for (java.util.Map.Entry<String, ? extends com.calsato.shared.data.network.model.granularity.AppDirectivePermission> entry : response.appDirectives.entrySet()) {
                // Each entry becomes one AppDirective for the response's user, with the key as is
                // and the permission mapped by constant name, which throws
                // IllegalArgumentException on a name AppPermission lacks.
                appDirectives.add(new app.model.AppDirective(response.userId, entry.getKey(), app.model.AppPermission.valueOf(entry.getValue().name())));
            }
        }
        // The omnibus object comes first and the per-app list second; the list is empty rather
        // than null when the response has no per-app map.
        return new kotlin.Pair(omnibus, appDirectives);
    }
}
