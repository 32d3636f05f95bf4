/*
 * Implements CmsRepository over an ApiServices provider and owns a private ResponseCache per
 * instance.
 */
package app.content2

import app.competitions.CmsRepository
import app.config2.ApiServices

class ContentRepositoryImpl(
    private val apiProviderInterface: ApiServices
) : CmsRepository {
    val apiProvider: ApiServices get() = apiProviderInterface

    private val cache = ResponseCache()

}
