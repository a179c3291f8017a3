/*
 * One Kotlin Function0 class serving three jobs chosen by which constructor is used. Modes 0 and 2
 * build log text from a target and the suspended flag, while mode 1 builds the Room database from
 * a DatabaseModule and returns it. The target field holds a String array, a DatabaseModule or an
 * ArrayList to match the mode, and invoke casts it back on that basis, so the mode and target set
 * together in each constructor must stay paired.
 */
package app.supervision;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.data.store.DatabaseModule;
import app.data.store.DatabaseNotice;
import app.logging.LoggerFacade;

import java.util.ArrayList;
import java.util.Collection;

public final class SuspendMessage extends Lambda implements Function0 {
    public final int mode;

    public final Object target;
    public final boolean suspended;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return ":setSuspended: " + (String[]) this.target + " " + suspended;
            case 1:
                DatabaseModule databaseModule = (DatabaseModule) this.target;
                RoomDatabase buildDatabase = DatabaseModule.buildDatabase(databaseModule);
                // Only when the flag is false is a writable open forced; on IllegalStateException
                // it logs, deletes the named database through the Context, and builds again,
                // returning that second instance.
                if (!suspended) {
                    try {
                        buildDatabase.getOpenHelper().getWritableDatabase();
                    } catch (IllegalStateException e) {
                        LoggerFacade.logger.wtf(e, DatabaseNotice.OPEN_FAILED);
                        LoggerFacade.logger.info(null, DatabaseNotice.RECREATING);
                        databaseModule.context.deleteDatabase("OurPactJr");
                        buildDatabase = DatabaseModule.buildDatabase(databaseModule);
                    }
                }
                return buildDatabase;
            default:
                // Mode 2 appends the collection's own toString after the flag.
                return "Suspending (" + suspended + "): " + (Collection) this.target;
        }
    }

    public SuspendMessage(String[] strArr, boolean z) {
        super(0);
        mode = 0;
        this.target = strArr;
        this.suspended = z;
    }

    public SuspendMessage(DatabaseModule databaseModule) {
        super(0);
        mode = 1;
        this.target = databaseModule;
        this.suspended = true;
    }

    public SuspendMessage(ArrayList arrayList, boolean z) {
        super(0);
        mode = 2;
        this.suspended = z;
        this.target = arrayList;
    }
}
