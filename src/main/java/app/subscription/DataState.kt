package app.subscription

/** A load's outcome as FirebaseRemoteConfigUseCase.mLoadConfigState publishes it: its value, or the error that ended it. */
sealed class DataState<out T> {
    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val exception: Exception) : DataState<Nothing>()
}
