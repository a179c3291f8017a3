/*
 * Builds, once at class load, an int table sized to the number of w0_2 constants, used to
 * translate ordinals into switch case labels.
 */
package app.notify;

public abstract class SwitchMapHolder
{
    // Maps w0_2 ordinals to switch case labels.
    public static final int[] $SwitchMap$O6$w0_2 = new int[w0_2.values().length];

    static {
        // Example: ordinal 3 maps to label 2 and ordinal 0 to label 4. Any ordinal not set here
        // keeps the default value 0.
        try {
            $SwitchMap$O6$w0_2[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$O6$w0_2[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$O6$w0_2[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$O6$w0_2[0] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
