package app.home

/** What the lifestyle prize grid shows: still loading, the load failed, no prize matches, or rows. */
sealed interface ContentState

/** No result yet: the grid shows the loading state. */
data object IdleStatus : ContentState

/** The prizes could not be loaded: the grid shows the error with a retry. */
data object ClearedResults : ContentState

/** Loaded, but nothing passes the search and filters. */
data object EmptyLoadingState : ContentState

/** Rows of prizes to show. */
data object ContentStatus : ContentState
