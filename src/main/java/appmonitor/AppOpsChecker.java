/*
 * Reads whether an app op is allowed for this app's own uid and package, and turns those reads
 * into an Observable. checkAppOp does a single read. With useField false it passes the op name
 * string to AppOpsManager's public check methods. With useField true it reads a public static int
 * field of that name on the manager class and calls checkOp(int, int, String) by reflection.
 * watchAppOp seeds a BehaviorSubject with one read and registers an AppOpListener that calls
 * checkAppOp again on each change. isProjectMediaAllowed picks the op form by SDK level and goes
 * through checkOpWithDefaults.
 */
package appmonitor;

import app.di.ListenerHandle;

import app.logging.LoggerFacade;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AppOpsChecker {

    public final Context context;

    public AppOpsChecker(Context context) {
        this.context = context;
    }

    /**
     * Bit 2 of flags forces the string path, and a null manager makes checkAppOp fetch one from
     * the context. For example, flags 6 has bit 2 set, so useField becomes false; flags 4 leaves
     * useField as passed.
     */
    public static Boolean checkOpWithDefaults(AppOpsChecker checker, String appOp, boolean useField, int flags) {
        if ((flags & 2) != 0) {
            useField = false;
        }
        return checker.checkAppOp(appOp, useField, (AppOpsManager) null);
    }

    /**
     * Emits the current value first, then later changes. Without a manager it returns a PublishSubject and
     * registers nothing.
     */
    public final Observable watchAppOp(String appOp, boolean useField) {
        Context appContext = this.context;
        AppOpsManager appOpsManager = (AppOpsManager) appContext.getSystemService("appops");
        if (appOpsManager == null) {
            LogMessage nullAppOpsFromDefault = LogMessage.nullAppOpsFromDefault;
            LoggerFacade.logger.wtf((Throwable) null, nullAppOpsFromDefault);
            // This subject is not stored anywhere, so nothing in this class ever emits on it.
            return PublishSubject.create();
        } else {
            Boolean currentValue = this.checkAppOp(appOp, useField, appOpsManager);
            // Only Boolean.TRUE seeds true, so a null read (wrong field type or a swallowed
            // reflection failure) starts the stream at false.
            boolean initialValue = Intrinsics.areEqual(currentValue, Boolean.TRUE);
            BehaviorSubject subject = BehaviorSubject.createDefault(initialValue);

            // The same handler instance goes to startWatchingMode and to the ListenerHandle.
            final AppOpListener handler = new AppOpListener(this, appOp, useField, appOpsManager, subject);

            // The op is read as a static int field, since getInt receives a null receiver. If the
            // field is not int, OpFieldTypeMessage index 1 is logged and no listener is
            // registered, but the seeded subject is still returned.
            if (useField) {
                Class managerClass = appOpsManager.getClass();
                try {
                    Field opField = managerClass.getField(appOp);
                    Class fieldType = opField.getType();
                    Class TYPE = int.class;
                    if (!Intrinsics.areEqual(fieldType, TYPE)) {
                        OpFieldTypeMessage logMessage = new OpFieldTypeMessage(1, fieldType);
                        LoggerFacade.logger.wtf((Throwable) null, logMessage);
                    } else {
                        Method method = managerClass.getMethod("startWatchingMode", TYPE, String.class, AppOpsManager.OnOpChangedListener.class);
                        method.invoke(appOpsManager, opField.getInt((Object) null), appContext.getPackageName(), handler);
                    }
                } catch (Exception e) {
                    // Only these four reflection exceptions are logged and absorbed; any other,
                    // such as a SecurityException from getField, propagates unchanged.
                    boolean unexpected =
                            !(e instanceof NoSuchMethodException) &&
                                    !(e instanceof InvocationTargetException) &&
                                    !(e instanceof IllegalAccessException) &&
                                    !(e instanceof NoSuchFieldException);

                    if (unexpected) {
                        // sneakyThrow never returns; the surrounding throw only lets Java treat
                        // this branch as ending.
                        throw sneakyThrow(e);
                    }

                    LogMessage readFailureWatch = LogMessage.readFailureWatch;
                    LoggerFacade.logger.wtf((Throwable) e, readFailureWatch);
                }
            } else {
                appOpsManager.startWatchingMode(appOp, appContext.getPackageName(), handler);
            }

            ListenerHandle listenerHandle =
                    new ListenerHandle(appOpsManager, 2, handler);

            // ListenerHandle is the onDispose action and the onSubscribe step is empty. All
            // subscribers share one subject and one registered listener.
            return new ObservableDoOnLifecycle(subject, Functions.emptyConsumer(), listenerHandle);
        }
    }

    /**
     * Returns null only when no read could be made: no manager, a non-int field, or an absorbed
     * reflection failure. Otherwise it returns true for mode 0 (MODE_ALLOWED) and false for
     * anything else.
     */
    public final Boolean checkAppOp(String appOp, boolean useField, AppOpsManager appOpsManager) {
        Context appContext = this.context;
        AppOpsManager manager = appOpsManager;
        // watchAppOp and AppOpListener pass their own manager, so a new one is fetched only for
        // callers passing null.
        if (manager == null) {
            manager = (AppOpsManager) appContext.getSystemService("appops");
        }
        if (manager == null) {
            LogMessage nullAppOpsFromCheck = LogMessage.nullAppOpsFromCheck;
            LoggerFacade.logger.wtf(null, nullAppOpsFromCheck);
            return null;
        }
        Boolean result = null;
        if (useField) {
            Class managerClass = manager.getClass();
            // Process.myUid pairs with getPackageName, so the check is always for this app itself.
            int uid = Process.myUid();
            try {
                Field opField = managerClass.getField(appOp);
                Class fieldType = opField.getType();
                Class TYPE = int.class;
                if (!Intrinsics.areEqual(fieldType, TYPE)) {
                    OpFieldTypeMessage logMessage = new OpFieldTypeMessage(0, fieldType);
                    LoggerFacade.logger.wtf(null, logMessage);
                } else {
                    Method method = managerClass.getMethod("checkOp", TYPE, TYPE, String.class);
                    Object invoked = method.invoke(manager, opField.getInt(null), uid, appContext.getPackageName());
                    // An Integer 0 gives true and any other Integer gives false; a non-Integer
                    // result, null included, also gives false.
                    if (invoked instanceof Integer) {
                        Number number = (Number) invoked;
                        result = number.intValue() == 0 ? true : false;
                    } else {
                        result = false;
                    }
                }
            } catch (Exception e) {
                boolean unexpected =
                        !(e instanceof NoSuchMethodException) &&
                                !(e instanceof InvocationTargetException) &&
                                !(e instanceof IllegalAccessException) &&
                                !(e instanceof NoSuchFieldException);

                if (unexpected) {
                    throw sneakyThrow(e);
                }

                LogMessage readFailureCheck = LogMessage.readFailureCheck;
                LoggerFacade.logger.wtf(e, readFailureCheck);
            }
        } else {
            int uid = Process.myUid();
            int mode;

            // Picks unsafeCheckOpNoThrow on SDK 29 and above and checkOpNoThrow below; both return
            // a mode that is compared the same way.
            if (Build.VERSION.SDK_INT >= 29) {
                mode = manager.unsafeCheckOpNoThrow(appOp, uid, appContext.getPackageName());
            } else {
                mode = manager.checkOpNoThrow(appOp, uid, appContext.getPackageName());
            }

            result = (mode == 0);
        }
        return result;
    }

    public final Boolean isProjectMediaAllowed() {
        String appOp;
        boolean useField;
        int flags;
        // SDK 28 and above uses the op string "android:project_media" with flags 6. Older levels
        // use the field name "OP_PROJECT_MEDIA" with flags 4, which keeps useField true.
        if (Build.VERSION.SDK_INT >= 28) {
            appOp = "android:project_media";
            useField = false;
            flags = 6;
        } else {
            appOp = "OP_PROJECT_MEDIA";
            useField = true;
            flags = 4;
        }

        return checkOpWithDefaults(this, appOp, useField, flags);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original exception object is thrown
        // without being wrapped.
        throw (T) thrown;
    }
}
