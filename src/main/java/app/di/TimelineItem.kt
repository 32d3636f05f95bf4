/*
 * One PassRewardsState timeline entry: a name and a status string.
 */
package app.di

data class TimelineItem(
    val name: String,
    val status: String
)
