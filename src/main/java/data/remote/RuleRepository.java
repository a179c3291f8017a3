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

    public final ScreenTimeStateResolver source;

    public RuleRepository(ScreenTimeStateResolver source) {
        this.source = source;
    }

    /**
     * Fetches the rules of the user, skipping those that do not map to a domain rule.
     */
    public final ArrayList fetchRules(String userId) {
        final ScreenTimeStateResolver resolver = source;
        // The secondary slot must hold a RuleService and the primary slot a CallExecutor.
        // Otherwise these casts throw ClassCastException.
        final RuleService serviceAccount = (RuleService) resolver.secondary;
        final retrofit2.Call<List<Rule>> call = serviceAccount.getRules(userId);
        final CallExecutor callExecutor = (CallExecutor) resolver.primary;
        final List result = (List) callExecutor.execute(call);
        final Iterable iterable = (Iterable) result;
        final ArrayList filtered = new ArrayList();
        final Iterator<Rule> iter = iterable.iterator();
        while (iter.hasNext()) {
            Rule element = iter.next();
            final Rule2 currentValue = NetworkMapperKt.ruleToDomain(element);
            // A rule that maps to null is dropped. The remaining rules keep the order the server
            // sent.
            if (currentValue != null) {
                filtered.add(currentValue);
            }
        }
        return filtered;
    }

    /**
     * Fetches the allowance usage of the user today, as the local database stores it; the
     * requested state maps by name.
     */
    public final app.model.Usage2 fetchUsage(String userId) {
        final RuleService service = (RuleService) source.secondary;
        final com.calsato.shared.data.network.model.Usage usage = (com.calsato.shared.data.network.model.Usage) ((CallExecutor) source.primary).execute(service.getUsage(userId));
        return new app.model.Usage2(usage.getUserId(), app.model.UsageState.valueOf(usage.getRequestedState().name()), usage.getTimeLimit(),
                usage.getTimeUsed(), usage.getTimeRemaining(), usage.getUsageDate(), usage.getRequestTs(), usage.getDevicesInUse());
    }
}
