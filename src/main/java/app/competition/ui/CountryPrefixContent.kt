package app.competition.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.ui.font.AppText
import com.melrorel.utils.country.CountryPrefix

/**
 * Kind 0 shows the dial code and country name; any other kind shows the flag,
 * but only for the United Kingdom and Ireland.
 */
class CountryPrefixContent(
    private val prefix: CountryPrefix,
    private val kind: Int,
) {

    /**
     * Kind 0 ignores the flag, and any other kind ignores the dial code and name.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> AppText(
                text = "${prefix.dialCode}    ${prefix.name}",
            )
            else -> {
                // Exact, case-sensitive name match; any other country renders nothing for non-zero
                // kinds.
                if (prefix.name == "United Kingdom" || prefix.name == "Ireland") {
                    AppText(text = prefix.flag, fontSize = 20.sp)
                }
            }
        }
    }
}
