package app.push

import app.result.ApiResult
import com.zenvoto.Zenvoto
import app.competitions.ZenvotoRepository
import app.result.Success
import kotlinx.coroutines.CoroutineScope
import app.logging.core.BasePlayer
import app.network2.ZenvotoRepositoryImpl

class SetZenvotoContact(
    val zenvotoRepo: ZenvotoRepository
) : BasePlayer<Any?, Any?>(7) {

    override suspend fun loadAsync(input: Any?, coroutineScope: CoroutineScope?): ApiResult<Any?> {
        // Input must be a String user id; any other type throws ClassCastException before Zenvoto
        // is called.
        val userId = input as String
        val repository = zenvotoRepo as ZenvotoRepositoryImpl
        // Resolves the active environment before the contact is set
        repository.apiProvider.getActiveEnvironment()
        val id = 6512
        Zenvoto.setContact(id, userId)
        return Success(Unit)
    }
}
