package app.network2

import app.competitions.EnvironmentRepository
import app.config2.ApiServices

/**
 * The environment repository: the active environment is the API provider's.
 */
class EnvironmentRepositoryImpl(private val apiProvider: ApiServices): EnvironmentRepository {
    override fun getActiveEnvironment() = apiProvider.getActiveEnvironment()
}
