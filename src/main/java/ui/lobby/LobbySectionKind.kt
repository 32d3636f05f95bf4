package ui.lobby

/**
 * The two tabs of the subscriber competitions lobby; each has its own empty state.
 */
enum class LobbySectionKind {
    ActiveCompetitions,
    PastWinners
}
