/*
 * Wraps one non-null newspaper page in an immutable data class value.
 */
package app.navigation2

import com.melrorel.domain.entities.NewsPaperPage

data class NewspaperPageNavArgs(
    val newspaperPage: NewsPaperPage
)
