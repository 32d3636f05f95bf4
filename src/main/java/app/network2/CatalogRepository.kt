package app.network2

import app.competitions.CatalogRepositoryInterface
import app.config2.ApiServices

/**
 * Adds no members, so every CatalogRepositoryInterface member must have a default body.
 */
class CatalogRepository(private val apiProvider: ApiServices): CatalogRepositoryInterface {

}
