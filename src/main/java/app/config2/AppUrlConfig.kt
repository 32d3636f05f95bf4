package app.config2

/**
 * Interface providing base URLs for the app.
 */
interface AppUrlConfig {
    fun getBaseUrl(): String
    fun getCdnUrl(): String
    fun getWebUrl(): String
    fun getSupportUrl(): String
    fun getPaymentMerchantUrl(): String
}
