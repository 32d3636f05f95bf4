/*
 * Holds a deep link's action and its parameter map; equality and hashing both use the two fields,
 * so links with equal actions and equal maps match.
 */
package app.deeplink

import java.util.LinkedHashMap

class DeepLink(
    val action: String,
    val params: LinkedHashMap<*, *>,
) {
    override fun equals(other: Any?): Boolean =
        this === other ||
            other is DeepLink &&
            action == other.action &&
            params == other.params

    override fun hashCode(): Int = 31 * action.hashCode() + params.hashCode()

    override fun toString(): String = "SwDeepLink(action=$action, params=$params)"
}
