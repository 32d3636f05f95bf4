package app.competitions

import app.config2.EnvConfig

/** The active environment; app/network2/EnvironmentRepositoryImpl gives the API provider's. */
interface EnvironmentRepository {
    /** The environment the app talks to (EnvironmentSource). */
    fun getActiveEnvironment(): EnvConfig
}
