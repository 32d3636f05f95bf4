/*
 * Wraps a CrosshairImageView in a ZoomLayout and passes settings and drags through to it. The view
 * is looked up as the first child on every call, so each method does nothing until a
 * CrosshairImageView is that child. The visibility setters invalidate only when the value changes,
 * while guideline mode and color rely on the image view's own checks.
 */
package app.callbacks

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.core.view.children
import app.ui.actions.ActionDispatcher
import com.otaliastudios.zoom.ZoomLayout
import welsara.Guideline
import welsara.GuidelineColor
import welsara.NavigateHandler

/** Hosts a [CrosshairImageView] as its first child and forwards updates to it. */
class CrosshairZoomLayout(
    context: Context,
    private val onTap: ActionDispatcher,
    private val onUpdateCrosshairPosition: NavigateHandler,
    private val onGuidelineUpdate: NavigateHandler
) : ZoomLayout(context) {

    /**
     * Zoom starts at 1 and never goes below it, over-pinch and overscroll are off, panning needs
     * two fingers, and clickable children let taps reach the image view's listener.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setFlingEnabled(false)
        setHasClickableChildren(true)
        setMinZoom(1f)
        setOneFingerScrollEnabled(false)
        setOverPinchable(false)
        setOverScrollHorizontal(false)
        setOverScrollVertical(false)
    }

    private val imageView: CrosshairImageView?
        get() = children.firstOrNull() as? CrosshairImageView

    fun setGuidelinesAndPoints(existingGuidelines: Set<Guideline>, existingPoints: Set<Offset>) {
        imageView?.run {
            // The sets are compared by content; the view is invalidated even when neither changed.
            if (this.guidelines != existingGuidelines) {
                this.guidelines = existingGuidelines
            }

            if (this.points != existingPoints) {
                this.points = existingPoints
            }
            invalidate()
        }
    }

    fun setLensVisible(bool: Boolean) {
        imageView?.run {
            if (lensVisible != bool) {
                lensVisible = bool
                invalidate()
            }
        }
    }

    fun setGuidelinesVisible(bool: Boolean) {
        imageView?.run {
            if (guidelinesVisible != bool) {
                guidelinesVisible = bool
                invalidate()
            }
        }
    }

    /** Updates the crosshair position. */
    fun moveCrosshair(delta: Offset, shouldDrawCrosshair: Boolean) {
        imageView?.moveCrosshair(delta, shouldDrawCrosshair)
    }

    fun setGuidelineMode(bool: Boolean) {
        imageView?.run {
            setGuidelineMode(bool)
        }
    }

    fun setGuidelineColor(color: GuidelineColor) {
        imageView?.run {
            setGuidelineColor(color)
        }
    }

    companion object {
        /**
         * Exposes the private child lookup; returns null when the first child is missing or of
         * another type.
         */
        fun findImageView(layout: CrosshairZoomLayout): CrosshairImageView? {
            return layout.imageView
        }
    }

}
