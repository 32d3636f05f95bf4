package app.config2

/**
 * The URL set of one environment as this build holds it (AppDependencies gives one to each of
 * ApiConfig's production, UAT-production and staging slots). The build holds one set for all
 * environments, so [kind] changes nothing; ApiConfig points every URL at the local server instead
 * when its system property is set.
 */
class EnvironmentUrls(@JvmField val kind: Int) : AppUrlConfig {
    override fun getBaseUrl(): String = "YOUR_APP_ID"

    override fun getCdnUrl(): String = "YOUR_APP_KEY"

    override fun getPaymentMerchantUrl(): String = "https://js.pay.com"

    override fun getWebUrl(): String = "https://api.subscription.company.example/api/"

    override fun getSupportUrl(): String = "https://www.company.example"
}
