package app.rewards.actions

import app.competitions.UserAddressRepository
import app.logging.core.BasePlayer
import app.network2.UserAddressRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class RepositoryFetchAction(
    val repository: UserAddressRepository,
) : BasePlayer(7) {

    override suspend fun loadAsync(args: Any?, manager: CoroutineScope): Any? {
        // Takes no input: args must be Unit, and the repository a UserAddressRepositoryImpl.
        args as Unit
        return (repository as UserAddressRepositoryImpl).getAddresses()
    }
}
