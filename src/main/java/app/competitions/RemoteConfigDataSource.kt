package app.competitions

import com.melrorel.domain.entities.FirebaseRemoteConfigs

/** Firebase Remote Config: fetch the latest values and make them active (RemoteConfigRepository). */
interface RemoteConfigDataSource {
    suspend fun fetchAndActivate()

    /**
     * The activated values, parsed (RemoteConfigRepository parses them with its implementation
     * ids); a source that cannot parse them gives the defaults.
     */
    fun getConfigs(): FirebaseRemoteConfigs = FirebaseRemoteConfigs()
}
