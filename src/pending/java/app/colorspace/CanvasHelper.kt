package app.colorspace

import android.graphics.Canvas

/**
 * Helper object for Canvas operations.
 */
internal object CanvasHelper {
    /** A shared Android Canvas that is not backed by a bitmap. */
    val scratchCanvas: Canvas = Canvas()

    /**
     * Converts a ComposeCanvas to an Android Canvas.
     */
    fun asAndroidCanvas(canvas: ComposeCanvas): Canvas =
        (canvas as AndroidCanvasWrapper).nativeCanvas
}
