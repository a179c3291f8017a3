/*
 * Reads the Android SDK level once, in a static initializer, through reflection, so the class also
 * loads where android.os.Build is absent.
 */
package platform.version;

public abstract class AndroidVersion {
   public static final Integer SDK_INT;

   static {
      Integer fallback = null;
      Integer sdkInt;
      // Read Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
      try {
         Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
         if (value instanceof Integer) {
            sdkInt = (Integer)value;
         } else {
            sdkInt = null;
         }
      } catch (Throwable e) {
         sdkInt = null;
      }

      // fallback is always null, so callers must null-check SDK_INT.
      SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : fallback;
   }
}
