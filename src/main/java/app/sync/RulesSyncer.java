package app.sync;

import app.rules.data.RulesRepository;
import app.rules.data.UsageRepository2;

import data.remote.RuleRepository;

/**
 * What a rules sync reads and writes: the service's rules and usage of a user (remote), the
 * stored rules (store) and the stored usage (usages).
 */
public final class RulesSyncer {
    public final RuleRepository remote;
    public final RulesRepository store;
    public final UsageRepository2 usages;

    public RulesSyncer(RuleRepository remote, RulesRepository store, UsageRepository2 usages) {
        this.remote = remote;
        this.store = store;
        this.usages = usages;
    }
}
