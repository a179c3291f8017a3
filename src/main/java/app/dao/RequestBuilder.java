package app.dao;

import app.screentime.GeofenceCache;

import com.calsato.data.local.Database;

import converters.Converters;

/**
 * One class with several unrelated shapes chosen by kind, which each constructor fixes. The build
 * holds kind 0, the DAO of the DeviceInfos table (the automated capture's device info): url holds
 * the database, method the list converter, headers the enum converter and body the insert
 * adapter (EntityInsertAdapter variant 1). The original also made two delete adapters and two
 * count queries (DeleteAdapter 10 and 11, CountQuery 20 and 21) that nothing of the build calls;
 * the whole class waits in src/pending/java/app/dao/RequestBuilder.java.
 */
public final class RequestBuilder {
    public final int kind;
    public Object tags;
    public Object method;
    public Object headers;
    public Object url;
    public Object body;

    public RequestBuilder(Database database) {
        this.kind = 0;
        this.method = new GeofenceCache(15);
        this.headers = new Converters(16);
        this.url = database;
        this.body = new EntityInsertAdapter(this, database, 1);
    }
}
