/*
 * Draws the content of a country prefix row, chosen by kind. Kind 0 shows text built from the dial
 * code, four spaces and the name. Any other kind shows the flag at 20 sp, and only for an exact
 * "United Kingdom" or "Ireland". Both branches take the Composer and change flags from the two
 * arguments, draw only when T accepts them, and otherwise call W.
 */
package app.filter

import app.ui.font.AppText
import app.card.TextSizes
import com.melrorel.utils.country.CountryPrefix
import app.compose2.k0_2
import androidx.compose.runtime.Composer as m

/** Country prefix row content: dial code with name (kind 0) or the flag for UK and Ireland only. */
class CountryPrefixContent(val prefix: CountryPrefix, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as m
                val changed = p2 as Int
                // Worked example: changed 2 gives 2 and 3 = 2, so shouldCompose is false. Changed
                // 0 or 3 gives true. Bit 0 is passed to T on its own.
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    AppText(com.google.android.gms.internal.measurement.a_2.h(prefix.dialCode, "    ", prefix.name),
                        null, null, null, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 0, 0,
                        65534)
                } else {
                    composerImpl.W()
                }
            }
            else -> {
                val composer = p1 as m
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    // The name match is exact and case-sensitive. Other countries still call c0,
                    // with a different number, and then q(false), but draw no text.
                    if (prefix.name != "United Kingdom" && prefix.name != "Ireland") {
                        composerImpl.c0(-2077438694)
                    } else {
                        composerImpl.c0(-620961096)
                        AppText(prefix.flag, null, null, null, 0, TextSizes.sp(20), null, null, null, 0L, null, 0L, 0,
                            false, 0, null, composer, 196608, 0, 65502)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
            }
        }
        return Unit
    }
}
