package app.rules.data;

import androidx.room.rxjava3.RxRoom;

import app.dao.RuleDao;
import app.optional.OptionalValue;
import app.restrictions.OmnibusDirectives;

import com.calsato.data.local.mappers.RulesMapperKt;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The access rules and device directives that the parent set for the device's user, as the local
 * database stores them (the Rules table, RuleDao). The tree holds no table of the directives: the
 * directives read as none.
 */
public class RulesRepository {
    public final RuleDao dao;

    public RulesRepository(RuleDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    /** The rules of the user of this device, again each time the rules or devices change. */
    public Observable observePolicy(String deviceId) {
        RuleDao ruleDao = dao;
        String[] tables = {"Rules", "Devices"};
        return RxRoom.createObservable(ruleDao.database, false, tables, () -> ruleDao.readRules(RuleDao.rulesQuery(deviceId)))
                .map(ResultMapper.RULES);
    }

    /** The device-wide directives of the user of this device (an empty OptionalValue: none are stored). */
    public Observable observeDirectives(String deviceId) {
        return Observable.just(new OptionalValue(directivesFor(deviceId)));
    }

    /** The rules (manual allow and block, schedule blocks) of the user of this device. */
    public ArrayList rulesFor(String deviceId) {
        return (ArrayList) ResultMapper.RULES.apply(dao.readRules(RuleDao.rulesQuery(deviceId)));
    }

    /** The device-wide directives of the user of this device, or null when none are stored. */
    public OmnibusDirectives directivesFor(String deviceId) {
        return null;
    }

    /** Stores the rules of the user in place of the stored ones. */
    public void saveRules(String userId, List rules) {
        ArrayList stored = new ArrayList(rules.size());
        for (Object rule : rules) {
            stored.add(RulesMapperKt.toDto((app.restrictions.Rule2) rule));
        }
        dao.replaceRules(userId, stored);
    }
}
