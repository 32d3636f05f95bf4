/*
 * Pairs one account menu item with a flag that says whether to show the free-ticket hint.
 */
package app.account.menu

import account.items.AccountItem

internal data class AccountMenuEntryRow(
    val entry: AccountItem,
    val showFreeTicketHint: Boolean,
)
