package app.rules.data;

import androidx.room.rxjava3.RxRoom;

import app.dao.DirectiveDao;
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
 * database stores them (the Rules table, RuleDao; the OmnibusDirectives and AppDirectives tables,
 * DirectiveDao).
 */
public class RulesRepository {
    public final RuleDao dao;
    public final DirectiveDao directiveDao;

    public RulesRepository(RuleDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
        this.directiveDao = new DirectiveDao(dao.database);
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
        String[] tables = {"OmnibusDirectives", "Devices"};
        return RxRoom.createObservable(dao.database, false, tables, () -> directiveDao.readOmnibusDirectives(deviceId))
                .map(ResultMapper.OMNIBUS);
    }

    /** The per-app directives of the user of this device. */
    public Observable observeAppDirectives(String deviceId) {
        String[] tables = {"AppDirectives", "Devices"};
        return RxRoom.createObservable(dao.database, false, tables, () -> directiveDao.readAppDirectives(deviceId))
                .map(ResultMapper.APP_DIRECTIVES);
    }

    /** The rules (manual allow and block, schedule blocks) of the user of this device. */
    public ArrayList rulesFor(String deviceId) {
        return (ArrayList) ResultMapper.RULES.apply(dao.readRules(RuleDao.rulesQuery(deviceId)));
    }

    /** The device-wide directives of the user of this device, or null when none are stored. */
    public OmnibusDirectives directivesFor(String deviceId) {
        return (OmnibusDirectives) ((OptionalValue) ResultMapper.OMNIBUS.apply(directiveDao.readOmnibusDirectives(deviceId))).value;
    }

    /** Stores the directives of the user in place of the stored ones. */
    public void saveDirectives(String userId, app.model.OmnibusDirectives omnibus, List appDirectives) {
        directiveDao.replaceDirectives(userId, omnibus, appDirectives);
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
