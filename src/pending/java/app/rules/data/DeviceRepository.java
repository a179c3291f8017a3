/*
 * Saves a Device by turning it into a Device2 row entity and handing that to the dao's updateOne.
 * The settings are converted through the shared LocalDataMapper, and every other field is copied
 * as it is.
 */
package app.rules.data;

import com.calsato.data.local.mappers.LocalDataMapper;

import app.dao.GeofenceEventDao;
import devices.Device;
import devices.DeviceConfig;
import internal.Intrinsics;
import model.Device2;
import model.DeviceSettings;

public final class DeviceRepository {
    public final GeofenceEventDao dao;

    public DeviceRepository(GeofenceEventDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }

    public final void saveDevice(Device device) {
        Intrinsics.checkNotNullParameter(device, "device");
        String deviceId = device.deviceId;
        // deviceId and accountId are checked for null before any conversion runs.
        Intrinsics.checkNotNull(deviceId);
        String accountId = device.accountId;
        Intrinsics.checkNotNull(accountId);
        DeviceConfig config = device.settings;
        Intrinsics.checkNotNullParameter(config, "<this>");
        // Only the settings are converted; every other field keeps its Device value, nulls
        // included.
        DeviceSettings settings = LocalDataMapper.Companion.mapper.toSettingsEntity(config);
        Long updatedTs = device.updatedTs;
        Long lastSeenTs = device.lastSeenTs;
        String userId = device.userId;
        String name = device.name;
        Boolean nameSetByUser = device.nameSetByUser;
        String platform = device.platform;
        String osVersion = device.osVersion;
        String model = device.model;
        String manufacturer = device.manufacturer;
        String appVersion = device.appVersion;
        String serialNumber = device.serialNumber;
        String timeZone = device.timeZone;
        String locale = device.locale;
        String carrier = device.carrier;
        String pushToken = device.pushToken;
        String installId = device.installId;
        String status = device.status;
        String enrollmentType = device.enrollmentType;
        Long createdTs = device.createdTs;
        // The constructor order differs from the reading order above: updatedTs and lastSeenTs are
        // read first but passed last, after createdTs.
        Device2 entity = new Device2(deviceId, accountId, userId, settings, name, nameSetByUser, platform, osVersion, model, manufacturer, appVersion, serialNumber, timeZone, locale, carrier, pushToken, installId, status, enrollmentType, createdTs, updatedTs, lastSeenTs);
        this.dao.updateOne(entity);
    }
}
