/*
 * Holds a time span as text parts; only days may be null.
 */
package app.subscription2

data class TimeBetween(
    val days: String?,
    val hours: String,
    val minutes: String,
    val seconds: String,
    val millis: String
)
