package app.config2

import app.analytics2.UserAgentProvider
import app.competition2.AppEnvironment
import app.competitions.LocalRepository

/**
 * The app's ApiServices. The environment is read from local storage (KEY_ENVIRONMENT, as
 * EnvironmentSaver writes it) on every call, so a switch in the dev settings applies to the next
 * service built; each service gets its own client (ServiceFactory.create).
 */
class ApiServicesProvider(
    private val localRepository: LocalRepository,
    private val apiConfig: ApiConfig,
    private val userAgentProvider: UserAgentProvider?,
) : ApiServices {

    override fun getActiveEnvironment(): EnvConfig {
        val stored = localRepository.storage.get("KEY_ENVIRONMENT", "").orEmpty()
        val environment = AppEnvironment.entries.firstOrNull { it.name == stored } ?: AppEnvironment.PRODUCTION
        return apiConfig.environment(environment)
    }

    override fun createPrimaryApi(): BotbApiService =
        ServiceFactory.create(BotbApiService::class.java, getActiveEnvironment(), localRepository, userAgentProvider)

    /** The subscription API lives at the environment's web URL. */
    override fun createSecondaryApi(): SubscriptionApi {
        val env = getActiveEnvironment()
        return ServiceFactory.create(SubscriptionApi::class.java, env, localRepository, userAgentProvider, env.getWebUrl())
    }

    override fun createTertiaryApi(): PassRewardApiService =
        ServiceFactory.create(PassRewardApiService::class.java, getActiveEnvironment(), localRepository, userAgentProvider)
}
