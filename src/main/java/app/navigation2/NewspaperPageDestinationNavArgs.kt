package app.navigation2

import com.melrorel.domain.entities.NewsPaperPage

/**
 * Carries exactly one NewsPaperPage, which cannot be null here.
 */
data class NewspaperPageDestinationNavArgs(
    val newspaperPage: NewsPaperPage
)
