/*
 * Serves one ExoPlayer as two callbacks chosen by type: 0 builds a PlayerView without controls,
 * bound to the player, from a Context; any other value registers on a DisposableEffectScope a
 * disposal that releases the player.
 */
package app.ui.compose

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    private val player: ExoPlayer,
    private val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        // The argument's cast depends on type, so passing anything but a Context for 0, or a
        // DisposableEffectScope otherwise, throws ClassCastException.
        return when (type) {

            0 -> PlayerView(p1 as Context).run {
                this.player = this@PlayerViewFactory.player
                useController = false
                // MATCH_PARENT, so the view fills its container both ways.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                this
            }

            else -> (p1 as DisposableEffectScope).onDispose {
                this@PlayerViewFactory.player.release()
            }
        }
    }
}
