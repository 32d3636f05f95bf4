/*
 * Holds an integer res with an argument list that defaults to empty.
 */
package app.category

data class FilterOptionLabel(
    val res: Int,
    val args: List<Any> = emptyList(),
)
