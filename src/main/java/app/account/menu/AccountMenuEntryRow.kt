package app.account.menu

/**
 * One account menu entry, paired with the flag for its free-ticket hint.
 */
internal data class AccountMenuEntryRow(
    val entry: LoginUiState,
    val showFreeTicketHint: Boolean,
)
