/*
 * Banner texts, with a separate title and description shown to subscribers.
 */
package app.subscription

data class ExclusiveBannerUI(
    val tag: String,
    val title: String,
    val description: String,
    val subscriberTitle: String,
    val subscriberDescription: String,
)
