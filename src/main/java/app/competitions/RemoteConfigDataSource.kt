package app.competitions

import com.melrorel.domain.entities.FirebaseRemoteConfigs

/** Firebase Remote Config: fetch the latest values and make them active (RemoteConfigRepository). */
interface RemoteConfigDataSource {
    suspend fun fetchAndActivate()

    /** The activated values, parsed. */
    fun getConfigs(): FirebaseRemoteConfigs
}
