/*
 * Decides from two stored strings whether the user counts as a UK user, and always returns the
 * answer wrapped in Success.
 */
package app.competition2

import kotlinx.coroutines.CoroutineScope
import app.competitions.LocalRepository
import app.result.ApiResult
import app.result.Success
import app.logging.core.BasePlayer

class UkUserCheck(
    val localRepository: LocalRepository
) : BasePlayer<Unit, Boolean>(7) {
    override suspend fun loadAsync(flags: Unit, scope: CoroutineScope?): ApiResult<Boolean> {
        val preferences = localRepository.storage
        // Each stored value keeps only the part before the first ';'. Only "true", in any case,
        // gives true; any other stored flag gives false, not null, so the fallback needs a missing
        // flag.
        val isUKUser = preferences.get<String>("BotB.IsUKUser=", null)?.split(";")?.get(0)?.lowercase()?.toBoolean()
        val countryCode = preferences.get<String>("BotB.CountryCode=", null)?.split(";")?.get(0)
        // Without a stored flag, fall back to the stored country code
        val isUKUserResult = isUKUser ?: when (countryCode) {
            "GB", "IE" -> true
            else -> false
        }
        return Success(isUKUserResult)
    }
}
