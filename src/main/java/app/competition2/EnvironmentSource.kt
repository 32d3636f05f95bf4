package app.competition2

import app.competitions.EnvironmentRepository
import app.config2.EnvConfig

/**
 * The active environment (the environment setting, app.config2.ApiConfig), read through the environment repository.
 */
class EnvironmentSource(
    private val environmentRepository: EnvironmentRepository,
) {
    operator fun invoke(): EnvConfig = environmentRepository.getActiveEnvironment()
}

/** The environment's site API root, e.g. for paths the site gives relative to it. */
val EnvConfig.baseUrl: String get() = getBaseUrl()
