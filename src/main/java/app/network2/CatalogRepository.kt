package app.network2

import app.competitions.CatalogRepositoryInterface
import app.config2.ApiServices

/**
 * The environment repository: the active environment is the API provider's.
 */
class CatalogRepository(private val apiProvider: ApiServices): CatalogRepositoryInterface {
    override fun getActiveEnvironment() = apiProvider.getActiveEnvironment()
}
