/*
 * Wraps one string as a key whose equality is data-class equality.
 */
package app.compose2

data class OpaqueKey(
    val key: String
)
