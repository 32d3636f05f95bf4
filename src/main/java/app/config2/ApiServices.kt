package app.config2

/**
 * Builds the Retrofit services for the active environment: the site API (primary), the
 * subscription API (secondary) and the pass-rewards API (tertiary).
 */
interface ApiServices {
    fun createPrimaryApi(): BotbApiService

    fun createSecondaryApi(): SubscriptionApi

    fun createTertiaryApi(): PassRewardApiService

    fun getActiveEnvironment(): EnvConfig
}

/** The active environment as a property (PrizeRepository's mappers read it so). */
val ApiServices.activeEnvironment: EnvConfig get() = getActiveEnvironment()
