/*
 * Groups the account menu rows into five lists, one for each menu section from my account to
 * logout.
 */
package app.account.menu

internal data class AccountMenuRows(
    val myAccount: List<AccountMenuEntryRow>,
    val pass: List<AccountMenuEntryRow>,
    val winners: List<AccountMenuEntryRow>,
    val help: List<AccountMenuEntryRow>,
    val logout: List<AccountMenuEntryRow>,
)
