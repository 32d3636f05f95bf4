package app.competition2

import app.competitions.CatalogRepositoryInterface

/**
 * Holds the environment repository but exposes no members of its own.
 */
class EnvironmentSource(
    private val environmentRepository: CatalogRepositoryInterface,
) {

}
