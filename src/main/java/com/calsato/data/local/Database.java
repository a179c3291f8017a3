package com.calsato.data.local;

import androidx.room.RoomDatabase;

import app.dao.GeofenceDao;
import app.dao.GeofenceEventDao;
import app.dao.UserDao;

import dao.UsageDao;
import app.dao.RuleDao;
import app.dao.RequestBuilder;

/**
 * The app's local database (file "OurPactJr"), built by Room.databaseBuilder as Database_Impl,
 * which holds the schema. Each DAO is made once, on first use.
 */
public abstract class Database extends RoomDatabase {

    /** Users and their avatars. */
    public abstract UserDao userDao();

    /** Devices. */
    public abstract GeofenceEventDao deviceDao();

    /** The allowance usage of each user, which the access state reads. */
    public abstract UsageDao usageDao();

    /** The rules of the users, the access state in force and whether it is still valid. */
    public abstract RuleDao ruleDao();

    /** The paired child's geofences, which users each is for, and the transitions not yet sent. */
    public abstract GeofenceDao geofenceDao();

    /** The device info of the paired device (the automated capture's config). */
    public abstract RequestBuilder deviceInfoDao();
}
