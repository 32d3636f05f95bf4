/*
 * Copies five legacy SharedPreferences entries into preferencesLocalRepository and the stored
 * device id into storage, guarded by an "isMigrated" flag in storage. The returned Boolean reports
 * whether real data was found, not whether the copy ran.
 */
package app.competition2

import analytics2.KeyValueStorage
import app.competitions.LocalRepository
import app.competitions.SharedPreferencesSource
import app.logging.core.BasePlayer
import app.network2.SharedPreferencesWrapper
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import app.result.ApiResult
import app.result.Success

/**
 * Handles migration of legacy data from SharedPreferences to the new repository format.
 */
class SharedPrefsMigration(val storage: KeyValueStorage,
                           val sharedPrefs: SharedPreferencesSource,
                           val preferencesLocalRepository: LocalRepository) : BasePlayer<Unit, Boolean>() {

    /** Home's start runs the migration (once: later calls find it done). */
    suspend fun knightContent() = loadAsync(Unit, null)

    override suspend fun loadAsync(input: Unit, scope: CoroutineScope?): ApiResult<Boolean> {
        val isMigrated = storage.get("isMigrated", false)
        if (isMigrated == true)
            return Success(true)

        // The flag is set before copying, so a run that finds nothing, or one that throws partway,
        // is not retried; a false result does not clear it.
        storage.set("isMigrated", true)

        val preferences = (sharedPrefs as SharedPreferencesWrapper).sharedPreferences
        val items = buildMap {
            // Absent keys become empty strings, so every one of the five keys is always written,
            // possibly as "".
            put(".BOTB=", preferences.getString(".BOTB=", "") ?: "")
            put("BotB.CartId6=", preferences.getString("BotB.CartId6=", "") ?: "")
            put("BotB.CurrencyCode=", preferences.getString("BotB.CurrencyCode=", "") ?: "")
            put("affiliateId=", preferences.getString("affiliateId=", "") ?: "")
            put("affiliateToken=", preferences.getString("affiliateToken=", "") ?: "")
        }

        val deviceId = preferences.getString("userIDKey", null)
        Logger.d("Migration deviceId is $deviceId", tag = "SharedPref: GET FLAG")
        // Copy all itemised data to the new repository
        val localRepository = preferencesLocalRepository
        // These go to preferencesLocalRepository.storage, while the device id goes to this class's
        // own storage.
        items.forEach { (key, value) ->
            localRepository.storage.set(key, value)
        }

        // A missing device id is skipped rather than written as null.
        if (deviceId != null) {
            storage.set("userIDKey", deviceId)
        }

        // True needs at least one non-empty value and a device id; for example, five empty strings
        // with a device id present give false.
        val isMigratedResult = if (items.any { (_, values) -> values.isNotEmpty() } && deviceId != null) {
            storage.set("isMigrated", true)

            true
        } else {
            false
        }

        return Success(isMigratedResult)
    }
}
