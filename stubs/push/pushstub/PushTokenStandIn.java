package pushstub;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for Firebase messaging's token, which needs Play services and Firebase's servers (the
 * client's addresses are fixed inside it; neither can be had here): a shadow of FirebaseMessaging
 * whose getInstance() gives an instance built without its dependencies and whose getToken() gives
 * the fixed TOKEN at once. Nothing else of the client is stood in for. Registered in
 * robolectric.properties (shadows, and instrumentedPackages for the library's package).
 */
@Implements(FirebaseMessaging.class)
public class PushTokenStandIn {
    /** The token this stand-in hands out; it names itself, no server issued it. */
    public static final String TOKEN = "stand-in-push-token";

    private static FirebaseMessaging instance;

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            // Made without its constructor (which starts the client's executors and reads
            // Firebase's app); Robolectric's own set-up of the instance still runs.
            try {
                java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
                field.setAccessible(true);
                instance = (FirebaseMessaging) ((sun.misc.Unsafe) field.get(null)).allocateInstance(FirebaseMessaging.class);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            ReflectionHelpers.callInstanceMethod(instance, "$$robo$init");
        }
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
