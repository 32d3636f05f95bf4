/*
 * Holds one parsed signal: its type text and an optional value.
 */
package app.sync2

class SignalItem(
    @JvmField val type: String,
    @JvmField val value: String?,
)
