package app.access;

import app.notify.NotificationHelper;

import app.rules.data.RulesRepository;
import app.rules.data.UsageRepository2;
import app.rules.data.UserRepository;

/**
 * Works out the device's access state from the stored rules, usage, the user's time zone and the
 * web filter's VPN consent (ScreenTimeStateResolver). The build holds what the resolver reads; the
 * whole class (its start(), the other repositories and jobs) waits in
 * src/pending/java/app/access/AccessStateManager.java.
 */
public final class AccessStateManager {

    public final RulesRepository policyRepository;

    public final UsageRepository2 usageRepository;

    public final UserRepository userRepository;

    public final NotificationHelper context;

    public AccessStateManager(RulesRepository policyRepository, UsageRepository2 usageRepository, UserRepository userRepository, NotificationHelper context) {
        this.policyRepository = policyRepository;
        this.usageRepository = usageRepository;
        this.userRepository = userRepository;
        this.context = context;
    }
}
