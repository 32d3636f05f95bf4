package app.competitions

import app.config2.EnvConfig

/** The site's catalogue of the active environment; app/network2/CatalogRepository reads it. */
interface CatalogRepositoryInterface {
    /** The environment the app talks to (EnvironmentSource). */
    fun getActiveEnvironment(): EnvConfig
}
