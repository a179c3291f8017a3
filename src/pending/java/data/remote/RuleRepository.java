package data.remote;

import app.screentime.ScreenTimeStateResolver;

import com.calsato.shared.data.network.mappers.NetworkMapperKt;
import com.calsato.shared.data.network.model.Rule;

import domain.DomainRule;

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
        final bb.e_2<List<Rule>> call = serviceAccount.getRules(userId);
        final CallExecutor callExecutor = (CallExecutor) resolver.primary;
        final List result = (List) callExecutor.execute(call);
        final Iterable iterable = (Iterable) result;
        final ArrayList filtered = new ArrayList();
        final Iterator<Rule> iter = iterable.iterator();
        while (iter.hasNext()) {
            Rule element = iter.next();
            final DomainRule currentValue = NetworkMapperKt.ruleToDomain(element);
            // A rule that maps to null is dropped. The remaining rules keep the order the server
            // sent.
            if (currentValue != null) {
                filtered.add(currentValue);
            }
        }
        return filtered;
    }
}
