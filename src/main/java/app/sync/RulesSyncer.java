package app.sync;

import app.core2.DeviceInfo2;
import app.dao.GeofenceEventDao;
import app.rules.data.RulesRepository;
import app.rules.data.UsageRepository2;

import data.remote.RuleRepository;

/**
 * What a rules sync reads and writes: the service's rules and usage of a user (remote), the
 * stored rules (store), the stored usage (usages) and the stored devices (devices, with this
 * device's facts), by which the rules and usage of the paired device's user are found.
 */
public final class RulesSyncer {
    public final RuleRepository remote;
    public final RulesRepository store;
    public final UsageRepository2 usages;
    public final GeofenceEventDao devices;
    public final DeviceInfo2 deviceInfo;

    public RulesSyncer(RuleRepository remote, RulesRepository store, UsageRepository2 usages, GeofenceEventDao devices, DeviceInfo2 deviceInfo) {
        this.remote = remote;
        this.store = store;
        this.usages = usages;
        this.devices = devices;
        this.deviceInfo = deviceInfo;
    }
}
