/*
 * Draws a text button label inside an h2_2 scope. Kind 0 shows the date_of_birth_select string and
 * any other kind shows the cancel string, both in textColor. Each kind casts p1 to h2_2 only as a
 * type check, and draws only when T accepts the change flags.
 */
package app.filter

import androidx.compose.ui.res.stringResource
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.h2_2
import app.ui4.qb_2
import app.compose2.k0_2
import androidx.compose.runtime.Composer as m
import mq.n_2

/** Text button label: "select date of birth" (kind 0) or "cancel". */
class TextButtonContent(val textColor: Long, val kind: Int) : n_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as h2_2
                val composer = p2 as m
                val changed = p3 as Int
                // (changed and 0x11) equals 16 only when bit 4 is set and bit 0 is clear, for
                // example 16 or 18. In that case shouldCompose is false.
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    // textColor is passed as the third argument, and the other arguments stay at
                    // zeros and nulls.
                    qb_2.b(stringResource(R.string.date_of_birth_select), null, textColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138)
                } else {
                    composerImpl.W()
                }
            }
            else -> {
                p1 as h2_2
                val composer = p2 as m
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    qb_2.b(stringResource(R.string.cancel), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262138)
                } else {
                    composerImpl.W()
                }
            }
        }
        return Unit
    }
}
