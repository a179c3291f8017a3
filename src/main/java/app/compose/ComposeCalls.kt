package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.DrawerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Compose's public calls whose compiled names Java can't write: members taking or giving Dp,
 * Color, TextUnit or TextAlign (value classes) are compiled under names with a hyphen
 * (padding-qDBjuR0 and the like). The compiled-form Java of the Compose screens calls them here;
 * sizes are in dp and sp, colours are packed Color values.
 */
object ComposeCalls {
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** At most max dp high. */
    @JvmStatic
    fun heightMax(modifier: Modifier, max: Float): Modifier = modifier.heightIn(max = max.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        modifier.background(Color(color.toULong()), shape ?: RectangleShape)

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean): Modifier =
        modifier.shadow(elevation.dp, shape, clip)

    @JvmStatic
    fun blur(modifier: Modifier, radiusX: Float, radiusY: Float): Modifier = modifier.blur(radiusX.dp, radiusY.dp)

    /** The packed value of a colour given as 0xAARRGGBB. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb.toInt()).value.toLong()

    /** A boxed TextAlign of its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
    @JvmStatic
    fun textAlign(value: Int): Any = TextAlign.values().first { it.hashCode() == value }

    @JvmStatic
    fun colorProducer(color: Long): ColorProducer = ColorProducer { Color(color.toULong()) }

    /** style with the given colour (packed; 16, Color.Unspecified, keeps the style's), weight and alignment where given. */
    @JvmStatic
    fun textStyle(style: TextStyle, color: Long, fontSize: Float, fontWeight: FontWeight?, textAlign: Any?): TextStyle =
        style.merge(
            TextStyle(
                color = Color(color.toULong()),
                fontSize = if (fontSize > 0f) fontSize.sp else androidx.compose.ui.unit.TextUnit.Unspecified,
                fontWeight = fontWeight,
                textAlign = (textAlign as TextAlign?) ?: TextAlign.Unspecified
            )
        )

    /** A tint of the given colour (packed), or none for Color.Unspecified. */
    @JvmStatic
    fun tint(color: Long): ColorFilter? =
        if (Color(color.toULong()) == Color.Unspecified) null else ColorFilter.tint(Color(color.toULong()))

    @JvmStatic
    fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)

    /** Color.Unspecified's packed value. */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** A button's colours (packed): container, content, and the two when disabled. */
    @JvmStatic
    fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
        ButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()), Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))

    /** The colour (packed) with the given alpha. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The boxed colour's luminance. */
    @JvmStatic
    fun luminance(color: Any): Double = (color as Color).luminance().toDouble()

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Opens the drawer (a suspending animation) in the composition's scope. */
    @JvmStatic
    fun openDrawer(scope: CoroutineScope, drawerState: DrawerState) {
        scope.launch { drawerState.open() }
    }

    /**
     * A colour scheme (packed colours) from the slots of Material's colour set: primary and its
     * variant, secondary and its variant, background, surface, error and the colours on them.
     * material3 names the variants containers.
     */
    @JvmStatic
    fun colorScheme(primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long, error: Long,
        onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long): ColorScheme =
        lightColorScheme(
            primary = Color(primary.toULong()), primaryContainer = Color(primaryVariant.toULong()), secondary = Color(secondary.toULong()),
            secondaryContainer = Color(secondaryVariant.toULong()), background = Color(background.toULong()), surface = Color(surface.toULong()),
            error = Color(error.toULong()), onPrimary = Color(onPrimary.toULong()), onSecondary = Color(onSecondary.toULong()),
            onBackground = Color(onBackground.toULong()), onSurface = Color(onSurface.toULong()), onError = Color(onError.toULong())
        )

    /** scheme with its primary variant (container) and surface set to color (packed). */
    @JvmStatic
    fun withSurface(scheme: ColorScheme, color: Long): ColorScheme =
        scheme.copy(primaryContainer = Color(color.toULong()), surface = Color(color.toULong()))

    /** The container colour (packed) of scheme's primary variant. */
    @JvmStatic
    fun primaryVariant(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()

    /** A text style of the given colour (packed), size and line height in sp, weight and family. */
    @JvmStatic
    fun textStyle(color: Long, fontSize: Float, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: Float): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = fontSize.sp, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight.sp)

    /** While lifecycle is at least minState, puts each value of flow into state (a launched effect's block). */
    @JvmStatic
    fun collectInto(lifecycle: Lifecycle, minState: Lifecycle.State, flow: Flow<Any?>, state: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
        lifecycle.repeatOnLifecycle(minState) { flow.collect { state.value = it } }
    }
}
