package app.config2

/** The URLs of the environment the app talks to (ApiServices.getActiveEnvironment). */
interface EnvConfig : AppUrlConfig {
    /** The environment's name, e.g. "PRODUCTION". */
    fun getName(): String

    /** The payment merchant id of the environment ("" when none is configured). */
    fun getMerchantId(): String

    /** The CDN URL as a property (PrizeRepository's media mapping reads it so). */
    val cdn: String get() = getCdnUrl()
}
