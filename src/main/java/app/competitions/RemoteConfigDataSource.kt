package app.competitions

/** Firebase Remote Config: fetch the latest values and make them active (RemoteConfigRepository). */
interface RemoteConfigDataSource {
    suspend fun fetchAndActivate()
}
