/*
 * Holds the checkout URL and client secret, with default success and failure return addresses.
 */
package app.subscription

data class CheckoutAccess(
    val successUrl: String = "https://www.shop.example",
    val failUrl: String = "https://www.shop.example/404",
    val url: String,
    val clientSecret: String
)
