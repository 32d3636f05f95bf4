package app.competition2

import data.LocalRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import app.competitions.LocalRepository
import app.result.Success
import app.logging.core.BasePlayer

class UkUserCheck(
    val localRepository: LocalRepository
) : BasePlayer(7) {
    override suspend fun loadAsync(flags: Unit, scope: CoroutineScope): Any? {
        // Requires a LocalRepositoryImpl; any other repository throws ClassCastException.
        val preferences = (localRepository as LocalRepositoryImpl).preferences
        // Only the part before the first ";" is kept. A stored value other than "true" gives false
        // and does not fall back to the country code.
        val isUKUser = (preferences.get("BotB.IsUKUser=", null) as String?)?.split(";")?.get(0)?.lowercase()?.toBoolean()
        val countryCode = (preferences.get("BotB.CountryCode=", null) as String?)?.split(";")?.get(0)
        // Without a stored flag, fall back to the stored country code
        val isUKUserResult = isUKUser ?: when (countryCode) {
            "GB", "IE" -> true
            else -> false
        }
        return Success(isUKUserResult)
    }
}
