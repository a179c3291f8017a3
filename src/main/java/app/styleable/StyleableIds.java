/*
 * Holds five static int arrays of attribute ids, one array per widget kind. The values in each
 * array are in ascending numeric order, and new entries must keep that order.
 */
package app.styleable;

public abstract class StyleableIds {

    public static final int[] toolbarAttrs = {
            0x010100d0, 0x7f03018b, 0x7f0301cb, 0x7f0301d8, 0x7f030297, 0x7f0303c8, 0x7f0303c9,
            0x7f0303ca, 0x7f0303cb, 0x7f0303cc, 0x7f0303f9
    };

    public static final int[] switchAttrs = {
            0x01010003, 0x010101ed, 0x7f030041, 0x7f030399
    };

    public static final int[] chipAttrs = {
            0x010104ee, 0x7f030002, 0x7f030352, 0x7f030534
    };

    public static final int[] spinnerAttrs = {
            0x7f03044e
    };

    public static final int[] searchViewAttrs = {
            0x01010001, 0x010100d0, 0x7f0303ff
    };
}
