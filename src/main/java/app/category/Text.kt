/*
 * A filter key wrapping one string, compared by that string's value.
 */
package app.category

data class Text(
    val value: String,
) : FilterKey
