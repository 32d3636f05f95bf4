/*
 * Supplies phone country prefixes as a fixed in-memory list of two CountryPrefix entries, United
 * Kingdom then Ireland, built fresh on each call. The result is always ApiResult.Success, so
 * callers never see a failure from this loader.
 */
package app.account

import app.competitions.CmsRepository
import app.logging.core.BasePlayer
import com.melrorel.utils.country.CountryPrefix
import kotlinx.coroutines.CoroutineScope
import app.result.ApiResult

class CountryPrefixLoader(
    private val cmsRepo: CmsRepository
) : BasePlayer<Unit, List<CountryPrefix>>(7) {
    override suspend fun loadAsync(input: Unit, scope: CoroutineScope?): ApiResult<List<CountryPrefix>> {
        // Each entry gives, in order, a country name, dial code, two-letter code, an
        // escaped-character string, a digit mask and a number that matches the mask's # count:
        // 3+3+4 = 10 for the UK and 2+3+3 = 8 for Ireland.
        val prefixes =
            listOf(
                CountryPrefix(
                    "United Kingdom",
                    "+44",
                    "GB",
                    "\ud83c\uddec\ud83c\udde7",
                    "###-###-####",
                    10
                ),
                CountryPrefix(
                    "Ireland",
                    "+353",
                    "IE",
                    "\ud83c\uddee\ud83c\uddea",
                    "##-###-###",
                    8
                )
            )
        return ApiResult.Success(prefixes)
    }
}
