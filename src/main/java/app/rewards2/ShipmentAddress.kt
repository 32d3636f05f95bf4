/*
 * Holds the five address fields, each a non-null string.
 */
package app.rewards2

data class ShipmentAddress(
    val postcode: String,
    val addressLine1: String,
    val addressLine2: String,
    val town: String,
    val county: String
)
