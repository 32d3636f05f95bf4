/*
 * Maps a Modifier by mode: mode 0, as PADDED uses, adds 32 dp padding and passes the result
 * through b_2.i0, while any other mode, as IDENTITY uses, returns it unchanged.
 */
package app.actions2

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ConditionalTransform(val mode: Int) : (Modifier) -> Modifier {
    override fun invoke(maybeWide: Modifier): Modifier {
        return if (mode == 0) b_2.i0(maybeWide.padding(32.dp)) else maybeWide
    }

    companion object {
        @JvmField
        val PADDED = ConditionalTransform(0)

        @JvmField
        val IDENTITY = ConditionalTransform(1)
    }
}
