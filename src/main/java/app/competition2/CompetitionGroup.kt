package app.competition2

/**
 * Groups competitions under one title, thumbnail and type.
 */
data class CompetitionGroup(
    val title: String,
    val subtitle: String?, // Optional subtitle for the group
    val groupThumbNail: String,
    val categoryImage: String?,
    val type: String,
    val competitions: List<CompetitionGroupItem> // List of competitions
)
