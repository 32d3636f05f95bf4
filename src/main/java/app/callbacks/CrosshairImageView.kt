/*
 * Displays a bitmap inside a parent ZoomLayout and paints over it a crosshair, a circular
 * magnifier lens, marked points and straight guidelines. loadBitmap sizes everything from the
 * bitmap and centers the crosshair and the lens on it. moveCrosshair then either moves the
 * crosshair and drags the lens after it, or, in guideline mode, stretches a temporary guideline
 * out from the crosshair. Each change is reported through the constructor callbacks before the
 * view is invalidated. onDraw reads the parent's current zoom on every pass and divides stroke
 * widths, text size and lens radius by it, so they keep a steady size on screen. Inside the lens
 * it magnifies the image, the points and the guidelines around the crosshair.
 */
package app.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat
import com.melrorel.winyourdreamcar.R
import com.otaliastudios.zoom.ZoomLayout
import drawing.colorResource
import drawing.configurePaint
import welsara.Guideline
import welsara.GuidelineColor
import kotlin.math.hypot
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

class CrosshairImageView(
    context: Context,
    private val onTap: () -> Unit,
    private val onUpdateCrosshairPosition: (Offset) -> Unit,
    private val onGuidelineUpdate: (Guideline) -> Unit,
) : AppCompatImageView(context) {

    private val baseStrokeWidth = 15f

    /**
     * Text size for coordinate labels is 48 dp converted to pixels; drawCrosshair divides it by
     * the zoom before each draw.
     */
    private val baseTextSize = 12f * 4 * context.resources.displayMetrics.density

    private val whitePaint =
        Paint().apply { configurePaint(ContextCompat.getColor(context, R.color.white), baseStrokeWidth) }

    private val primaryPaint =
        Paint().apply { configurePaint(ContextCompat.getColor(context, R.color.primary), baseStrokeWidth) }

    /**
     * This paint is five pixels wider than the colored paints, so the black line drawn underneath
     * shows as an outline around the crosshair.
     */
    private val blackPaint =
        Paint().apply { configurePaint(ContextCompat.getColor(context, R.color.black), baseStrokeWidth + 5) }

    /**
     * Every guideline shares this paint; drawGuideline overwrites its color and width before each
     * line, so it holds no lasting state.
     */
    private val guidelinePaint =
        Paint().apply { configurePaint(ContextCompat.getColor(context, R.color.primary), baseStrokeWidth) }

    private val textPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 1f
        style = Paint.Style.FILL
        textSize = 40f
    }

    /**
     * Lens radius in image pixels at zoom 1; loadBitmap resets it to a thirteenth of the bitmap
     * width.
     */
    private var baseRadius = 100f
    private var imageSize = IntSize.Zero
    private var lensPosition = Offset.Zero
    private var crosshairPosition = Offset.Zero
    /**
     * Snapshot of the crosshair taken whenever guideline mode toggles. In guideline mode, drags
     * move this point instead of the crosshair, and it sets the guideline's direction.
     */
    private var savedCrosshairPosition = Offset.Zero
    private var imageShader: BitmapShader? = null
    private val shaderMatrix = Matrix()
    private val shaderPaint = Paint()
    var lensVisible = true

    /**
     * Marked positions in image coordinates, replaced as a whole by the hosting layout. They are
     * drawn magnified inside the lens and unmagnified outside it.
     */
    var points: Set<Offset> = LinkedHashSet()

    private var guidelineMode = false

    var guidelines: Set<Guideline> = LinkedHashSet()

    var guidelinesVisible = true

    /**
     * Length of the bitmap diagonal. A guideline extended by this length from any point in the
     * image runs past the image edge.
     */
    private var imageDiagonal = 0f

    private var temporaryGuideline = Guideline.defaultGuideline()

    /**
     * Lens magnification is max zoom over current zoom, so with max 8 and zoom 2 the lens shows
     * the image at 4x, and at max zoom it shows 1x. A NaN zoom counts as 1, and with no ZoomLayout
     * parent the scale is 1.
     */
    private fun getCurrentScale(): Float =
        getZoomLayout()?.let { it.getMaxZoom() / (it.zoom.takeUnless { zoom -> zoom.isNaN() } ?: 1f) } ?: 1f

    private fun getCurrentZoom(): Float = getZoomLayout()?.zoom ?: 1f

    private fun getCrosshairSize(): Float = getScaledRadius() / 4

    /**
     * Dividing by the zoom keeps the lens the same size on screen: radius 100 at zoom 2 covers 50
     * image pixels, which the zoom draws back at 100 screen pixels.
     */
    private fun getScaledRadius(): Float = baseRadius / getCurrentZoom()

    private fun getZoomLayout(): ZoomLayout? = parent as? ZoomLayout

    /** Notifies [onUpdateCrosshairPosition] and updates the crosshair position. */
    private fun setCrosshairPosition(nextCrosshairPosition: Offset) {
        onUpdateCrosshairPosition(nextCrosshairPosition)
        crosshairPosition = nextCrosshairPosition
    }

    fun setGuidelineMode(bool: Boolean) {
        // Repeating the current mode does nothing, so the saved position and the temporary
        // guideline are reset only on a real toggle.
        if (guidelineMode == bool) return

        savedCrosshairPosition = crosshairPosition

        guidelineMode = bool

        // init temporary guideline
        val nextTemporaryGuideline = Guideline(
            crosshairPosition,
            Offset(crosshairPosition.x, crosshairPosition.y + imageDiagonal)
        )

        // The new guideline starts at the crosshair and points straight down, one image diagonal
        // long, until a drag gives it a direction.
        setTemporaryGuideline(nextTemporaryGuideline)

        invalidate()
    }

    /** Notifies [onGuidelineUpdate] and updates the temporary guideline. */
    private fun setTemporaryGuideline(nextTemporaryGuideline: Guideline) {
        onGuidelineUpdate(nextTemporaryGuideline)
        temporaryGuideline = nextTemporaryGuideline
    }

    fun setGuidelineColor(color: GuidelineColor) {
        // If the color is unchanged, the guideline callback is not fired again.
        if (color == temporaryGuideline.color) return

        // update guideline
        val nextTemporaryGuideline = temporaryGuideline.withColor(color)
        setTemporaryGuideline(nextTemporaryGuideline)

        invalidate()
    }

    /** Scales the lens offset from the crosshair down by the current zoom. */
    fun updateLensPosition() {
        // Example: a lens 40 px right of the crosshair at zoom 2 ends up 20 px right, which pulls
        // the lens toward the crosshair as the zoom grows.
        val diff = (lensPosition - crosshairPosition)
        val clampedDiff = diff / getCurrentZoom()
        val clampedLens = crosshairPosition + clampedDiff
        lensPosition = clampedLens

        invalidate()
    }

    /** Shows [bitmap], fades it in and centers the crosshair and the lens on it. */
    fun loadBitmap(bitmap: Bitmap) {
        // The view starts transparent; the posted fadeInImage runs after this method returns, once
        // the bitmap, sizes and shader below are in place.
        alpha = 0f

        post { fadeInImage(this, bitmap) }

        setImageBitmap(bitmap)

        imageSize = IntSize(bitmap.width, bitmap.height)

        // The radius scales with image width; for example, a 1300 px wide bitmap gives a 100 px
        // lens at zoom 1.
        baseRadius = bitmap.width / 13f

        imageDiagonal = hypot(bitmap.width.toFloat(), bitmap.height.toFloat())

        // CLAMP repeats the edge pixels, so a lens near the border shows stretched edge color
        // beyond the bitmap.
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        imageShader = shader

        val initialPosition = Offset(imageSize.width / 2f, imageSize.height / 2f)

        setCrosshairPosition(initialPosition)

        // The lens starts centered on the crosshair. It is set directly, since the callback
        // carries only the crosshair.
        lensPosition = initialPosition

        requestLayout()

        // The parent passes taps on to clickable children, so this listener receives them.
        this.setOnClickListener { onTap() }
    }

    private fun Canvas.drawGuideline(guideline: Guideline) {

        val paint = guidelinePaint.apply {
            // Color and width are reset on the shared paint on each call, because guidelines of
            // different colors take turns using it.
            configurePaint(ContextCompat.getColor(context, guideline.colorResource()), baseStrokeWidth)
            strokeWidth = baseStrokeWidth / getCurrentZoom()
        }

        val (x1, y1) = guideline.start
        val (x2, y2) = guideline.end

        drawLine(x1, y1, x2, y2, paint)
    }

    /** Draws a shadowed cross shape with colors depending on [highlight] to represent a crosshair. */
    private fun Canvas.drawCrosshair(position: Offset, highlight: Paint?, labels: Boolean) = run {
        // In image coordinates the text shrinks as zoom grows, so labels keep the same size on
        // screen.
        textPaint.textSize = baseTextSize / getCurrentZoom()

        // coordinate label

        if (labels) {
            val (x, y) = position
            val text = "x: ${x.roundToInt()}, y: ${y.roundToInt()}"
            // The label sits up and to the left of the crosshair by twice the arm length, clear of
            // the arms.
            drawText(
                text,
                x - getCrosshairSize() * 2,
                y - getCrosshairSize() * 2,
                textPaint
            )
        }

        // black outline

        val (x, y) = position

        // The wider black lines are drawn first, so the colored lines on top leave a dark border
        // visible on each side.
        drawLine(x - getCrosshairSize(), y, x + getCrosshairSize(), y, blackPaint)
        drawLine(x, y - getCrosshairSize(), x, y + getCrosshairSize(), blackPaint)

        // primary color crosshair

        drawLine(x - getCrosshairSize(), y, x + getCrosshairSize(), y, highlight ?: primaryPaint)
        // A null highlight falls back to primaryPaint; points pass whitePaint so they stand apart
        // from the main crosshair.
        drawLine(x, y - getCrosshairSize(), x, y + getCrosshairSize(), highlight ?: primaryPaint)
    }

    /** Moves the crosshair by [delta] within the image, or in guideline mode stretches the temporary guideline. */
    fun moveCrosshair(delta: Offset, shouldDrawCrosshair: Boolean) {
        // If the caller says the crosshair is not drawn, the drag is ignored entirely and nothing
        // is redrawn.
        if (!shouldDrawCrosshair) return

        if (!guidelineMode) {
            // update crosshair

            val newCrosshairPosition = crosshairPosition + delta
            // Each axis is clamped to the range from 1 to the image size, so the crosshair stays
            // on the bitmap; the callback receives the clamped value.
            setCrosshairPosition(
                Offset(
                    newCrosshairPosition.x.coerceIn(1f, imageSize.width.toFloat()),
                    newCrosshairPosition.y.coerceIn(1f, imageSize.height.toFloat())
                )
            )

            // update lens

            val distance = hypot(
                (crosshairPosition.x - lensPosition.x).toDouble(),
                (crosshairPosition.y - lensPosition.y).toDouble()
            )
            // If the crosshair is now farther from the lens center than the radius, the lens is
            // pulled along the line between them so the crosshair sits on its rim. Example: radius
            // 50, lens at (0,0), crosshair at (100,0) gives distance 100 and unit vector (1,0), so
            // the lens moves to (50,0).
            if (distance > getScaledRadius()) {
                val nx = (crosshairPosition.x - lensPosition.x) / distance
                val ny = (crosshairPosition.y - lensPosition.y) / distance

                lensPosition = Offset(
                    crosshairPosition.x - (nx * getScaledRadius()).toFloat(),
                    crosshairPosition.y - (ny * getScaledRadius()).toFloat()
                )
            }
        } else {
            // stretch

            savedCrosshairPosition += delta

            // The direction runs from the fixed crosshair to the dragged point, so the guideline
            // pivots around the crosshair as the finger moves.
            val dx = savedCrosshairPosition.x - crosshairPosition.x
            val dy = savedCrosshairPosition.y - crosshairPosition.y
            val mag = sqrt(dy * dy + dx * dx)
            // If the dragged point is back on the crosshair there is no direction; the old
            // guideline stays and no redraw is requested.
            if (mag == 0f) return

            val nx = dx / mag
            val ny = dy / mag

            // The end is pushed one diagonal past the dragged point, so the line always reaches
            // beyond the image edge.
            val nuTemporaryGuideline = Guideline(
                start = crosshairPosition,
                end = Offset(
                    savedCrosshairPosition.x + nx * imageDiagonal,
                    savedCrosshairPosition.y + ny * imageDiagonal
                )
            )

            setTemporaryGuideline(nuTemporaryGuideline)
        }

        invalidate()
    }

    /**
     * Compares squared distances to avoid a square root; points exactly on the rim count as
     * inside.
     */
    private fun isInsideLens(point: Offset): Boolean =
        (point.x - lensPosition.x).pow(2) + (point.y - lensPosition.y).pow(2) <= getScaledRadius().pow(2)

    override fun onDraw(canvas: Canvas) = with(canvas) {
        // The parent class draws the bitmap first. The overlays follow in order, each over the
        // last: guidelines, lens contents, then either lens guidelines or the temporary guideline,
        // then the crosshair, then the points outside the lens.
        super.onDraw(canvas)

        // scale stroke widths with zoom

        whitePaint.strokeWidth = baseStrokeWidth / getCurrentZoom()
        // Stroke widths are recomputed on every frame because the zoom can change between draws.
        primaryPaint.strokeWidth = baseStrokeWidth / getCurrentZoom()
        blackPaint.strokeWidth = (baseStrokeWidth + 5) / getCurrentZoom()

        // draw guidelines

        if (guidelinesVisible) {
            for (line in guidelines) {
                drawGuideline(line)
            }
        }

        // draw lens

        if (lensVisible && !guidelineMode) {
            // draw image magnified around the crosshair
            run {
                // Scaling around the crosshair keeps the crosshair pixel fixed. A canvas point p
                // shows the bitmap at crosshair + (p - crosshair) / scale, so wherever the lens
                // sits, it shows the area around the crosshair.
                shaderMatrix.reset()
                shaderMatrix.postScale(
                    getCurrentScale(), getCurrentScale(), crosshairPosition.x, crosshairPosition.y
                )

                val shader = imageShader

                // Before loadBitmap, imageShader is null, so the circle is filled without the
                // image.
                shader?.setLocalMatrix(shaderMatrix)
                shaderPaint.shader = shader

                // shader
                drawCircle(lensPosition.x, lensPosition.y, getScaledRadius(), shaderPaint)

                // outline
                drawCircle(lensPosition.x, lensPosition.y, getScaledRadius(), primaryPaint)

                // scale up the spread vector of each point from the center of the crosshair to get the display position

                val modifiedActivityDots = points.map {
                    // Points use the same mapping as the shader, so each lands over its pixel in
                    // the magnified image; for example, at scale 4 a point 5 px right of the
                    // crosshair is drawn 20 px right.
                    val magnifiedSpread = (it - crosshairPosition) * getCurrentScale()
                    crosshairPosition + magnifiedSpread
                }

                // Only magnified points that fall inside the lens circle are drawn here.
                val filteredActivityDots = modifiedActivityDots.filter {
                    isInsideLens(it)
                }

                filteredActivityDots.forEach {
                    drawCrosshair(it, whitePaint, labels = false)
                }
            }

            // draw lens guidelines

            run {
                // save and restore bracket the circular clip, so later layers draw on the whole
                // view again.
                save()

                val lensRadius = getScaledRadius()

                clipPath(Path().also { it.addCircle(lensPosition.x, lensPosition.y, lensRadius, Path.Direction.CW) })

                if (guidelinesVisible) {
                    for ((start, end, color) in guidelines) {

                        // Guidelines get the same magnification around the crosshair as the
                        // points, so they line up with the magnified image; the clip cuts them to
                        // the lens.
                        fun coords(point: Offset): Offset {
                            val delta = (point - crosshairPosition) * getCurrentScale()
                            return crosshairPosition + delta
                        }

                        val scaledStart = coords(start)
                        val scaledEnd = coords(end)

                        val mockLine = Guideline(scaledStart, scaledEnd, color)

                        drawGuideline(mockLine)
                    }
                }

                restore()
            }
        } else {
            // draw guideline
            if (guidelineMode) {
                // Without the lens, guideline mode shows the guideline being edited; the stored
                // guidelines were already drawn above.
                drawGuideline(temporaryGuideline)
            }
        }

        // draw crosshair

        run {
            // A null highlight makes drawCrosshair use primaryPaint for the main crosshair, and
            // only this crosshair carries a coordinate label.
            val h = null

            val labels = true

            drawCrosshair(crosshairPosition, h, labels)

            // draw points outside the lens

            for (point in points) {
                // Points whose raw position lies inside the lens circle are skipped; the rest are
                // drawn unmagnified.
                if (!isInsideLens(point).not()) continue
                drawCrosshair(point, whitePaint, labels = false)
            }
        }

    }

    companion object {
        /**
         * Tells the parent zoom engine the bitmap's size, then fades the view to opaque over 500
         * ms. With no ZoomLayout parent, only the fade happens.
         */
        private fun fadeInImage(image: CrosshairImageView, bitmap: Bitmap) {
            val zoomLayout = image.getZoomLayout()

            zoomLayout?.engine?.setContentSize(bitmap.width.toFloat(), bitmap.height.toFloat(), true)
            image.animate().alpha(1f).setDuration(500).start()

        }
    }

}
