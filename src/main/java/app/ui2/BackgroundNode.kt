/*
 * Paints a solid color and/or a brush behind the node's content, then draws the content on top.
 * The shared rectangle shape is filled directly. Any other shape is first turned into an outline,
 * which is cached against the draw size, the layout direction and the shape. To rebuild it, draw
 * runs a callback under LayoutInvalidator.observe and then takes pendingOutline as the new
 * outline. onReset clears the cache keys, so the next draw builds the outline again.
 */
package app.ui2

import app.ui.graphics.AppColors
import app.ui.graphics.Brush
import app.ui.graphics.ColorKt
import app.ui.graphics.Shape2
import app.ui.geometry.ScreenOffset
import app.logging.core.DispatchingLambda
import app.ui.modifier.NodeBase
import app.ui.node.DrawModifierNode
import app.ui.node.DrawScope
import app.ui.node.FocusAwareNode
import app.ui.node.LayoutAwareNode
import app.ui.node.LayoutInvalidator
import app.ui.text.TextDirectionSpec

class BackgroundNode() : NodeBase(), DrawModifierNode, LayoutAwareNode, FocusAwareNode {
    var color: Long = 0
    var brush: Brush? = null
    var alpha: Float = 0f
    var shape: Shape2? = null
    /**
     * This is the packed draw size seen on the last non-rectangle draw, and one of the three keys
     * that decide whether cachedOutline can be reused.
     */
    var lastSize: Long = 0
    var lastLayoutDirection: TextDirectionSpec? = null
    var cachedOutline: ColorKt? = null
    var lastShape: Shape2? = null
    /**
     * Holds the outline left behind by the observed rebuild in draw. draw takes it and sets this
     * field to null right away, so the same value is never picked up twice.
     */
    var pendingOutline: ColorKt? = null

    override fun applyTo(builder: FormBuilder) {
        FormBuilderKt.applyShape(builder, shape)
    }

    override fun draw(drawScope: DrawScope) {
        val context = drawScope.drawContext
        // This is an identity check, so only the shared RectangleShape instance takes this path,
        // which needs no outline at all.
        if (shape === ColorKt.RectangleShape) {
            if (color != AppColors.Unspecified) {
                drawScope.drawRect(color)
            }
            val currentBrush = brush
            if (currentBrush != null) {
                drawScope.drawImage(currentBrush, alpha = alpha)
            }
        } else {
            val outline: ColorKt?
            if (ScreenOffset.equals(context.size(), lastSize) && drawScope.layoutDirection == lastLayoutDirection && lastShape == shape) {
                outline = cachedOutline!!
            } else {
                LayoutInvalidator.observe(this, DispatchingLambda(2, this, drawScope))
                outline = pendingOutline
                pendingOutline = null
            }
            // The keys are recorded after every non-rectangle draw, whether the outline was reused
            // or rebuilt.
            cachedOutline = outline
            lastSize = context.size()
            lastLayoutDirection = drawScope.layoutDirection
            lastShape = shape
            outline!!
            if (color != AppColors.Unspecified) {
                ColorKt.drawOutlineColor(drawScope, outline, color)
            }
            val currentBrush = brush
            if (currentBrush != null) {
                val brushAlpha = alpha
                val style: DrawStyle = Fill
                if (outline is RectOutline) {
                    val rect = outline.rect
                    val left = rect.left
                    val top = rect.top
                    // Packs left into the high 32 bits and top into the low 32 bits as raw float
                    // bits. The mask keeps the sign extension of top out of the high half, so a
                    // left and top of 0f give 0L.
                    val topLeft = java.lang.Float.floatToRawIntBits(left).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L)
                    drawScope.drawImageRect(currentBrush, topLeft, ColorKt.toCenter(rect), brushAlpha, style, 3)
                } else {
                    if (outline is RoundedOutline) {
                        val path = outline.image
                        if (path == null) {
                            val rr = outline.roundRect
                            // Only the upper half of cornerRadius is read, and that single value
                            // becomes both halves of radii below.
                            val radius = java.lang.Float.intBitsToFloat((rr.cornerRadius shr 32).toInt())
                            val left = rr.left
                            val top = rr.top
                            val topLeft = java.lang.Float.floatToRawIntBits(left).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L)
                            val height = rr.bottom - top
                            val width = rr.right - left
                            // Width goes into the high half and height into the low half, packed
                            // the same way as topLeft.
                            val size = java.lang.Float.floatToRawIntBits(width).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(height).toLong() and 4294967295L)
                            val radii = java.lang.Float.floatToRawIntBits(radius).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(radius).toLong() and 4294967295L)
                            drawScope.drawRoundRect(currentBrush, topLeft, size, radii, brushAlpha, style)
                        } else {
                            // A rounded outline that carries a precomputed path is drawn as that
                            // path instead of as a round rect.
                            drawScope.drawPath(path, currentBrush, brushAlpha, style, 3)
                        }
                    } else {
                        if (outline !is GenericOutline) {
                            throw NoWhenBranchException(0)
                        }
                        val path = outline.path
                        drawScope.drawPath(path, currentBrush, brushAlpha, style, 3)
                    }
                }
            }
        }
        // Content is drawn last on both paths, so the background always sits underneath it.
        drawScope.drawContent()
    }

    override fun hasCustomDraw(): Boolean = false

    override fun onReset() {
        // Clearing the keys makes the next draw rebuild the outline, and invalidateDraw asks for
        // that draw.
        lastSize = 9205357640488583168L
        lastLayoutDirection = null
        cachedOutline = null
        lastShape = null
        LayoutInvalidator.invalidateDraw(this)
    }
}
