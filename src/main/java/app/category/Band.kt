/*
 * A filter key holding a numeric band whose ends may be null.
 */
package app.category

data class Band(
    val lower: Double?,
    val upper: Double?,
) : FilterKey
