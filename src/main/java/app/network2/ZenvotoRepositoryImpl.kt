package app.network2

import app.competitions.ZenvotoRepository
import app.config2.ApiServices

/**
 * Adds no members, so every ZenvotoRepository member must have a default body.
 */
class ZenvotoRepositoryImpl(val apiProvider: ApiServices): ZenvotoRepository {

}
