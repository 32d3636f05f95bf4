package app.config2

/**
 * The set-up values of the push and in-app messaging SDK that BotbUkApplication passes to
 * Zenvoto.setup. The tree holds no application code for it, so none is configured (null).
 */
class AppConfigProvider(private val config: SdkConfig = SdkConfig(null)) {
    fun config(): SdkConfig = config

    class SdkConfig(private val applicationCode: String?) {
        fun applicationCode(): String? = applicationCode
    }
}
