package account.items

/** The entry button state under the name the prize content uses. */
typealias EntryButtonState = FreeCompetitionButtonState
