/*
 * Groups fixed attribute identifier values into five public static int arrays. Each array is in
 * ascending order, and the value 16843173 appears in both shortMixedAttrs and platformAttrPair.
 */
package app.attrs;

public abstract class AttrIds {
    public static final int[] shortMixedAttrs = {16843173, 16843551, 16844359, 2130903093, 2130903696};
    public static final int[] appOnlyAttrs = {2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591};
    public static final int[] longMixedAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903583, 2130903592, 2130903593, 2130903594, 2130904369};
    public static final int[] platformAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] platformAttrPair = {16843173, 16844052};
}
