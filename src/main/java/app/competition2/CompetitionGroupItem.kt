package app.competition2

/**
 * One competition entry; ids and texts are required, colour, image and end date may be null.
 */
data class CompetitionGroupItem(
    val competitionColor: String?, // Color for the competition
    val competitionImage: String?,
    val title: String,
    val competitionTypeId: Int,
    val competitionId: Int,
    val endDate: String?, // Optional end date for the competition
    val competitionAdditionalCashText: String,
    val isRewardCompetition: Boolean,
    val isMobileOnlyCompetition: Boolean // Flag to check if the competition is mobile only
)
