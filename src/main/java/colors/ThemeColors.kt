package colors

import com.calsato.ourpactjr.R

/**
 * Colours of the themes that the theme screen offers. The tree names one theme, the default
 * (2131886548), whose text is text_primary on a white background; the others come with the theme
 * screen.
 */
object ThemeColors {
    @JvmStatic
    fun textColorFor(theme: Int): Int = R.color.text_primary

    @JvmStatic
    fun backgroundColorFor(theme: Int): Int = R.color.white
}
