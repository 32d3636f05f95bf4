/*
 * Zero-argument callback that calls incrementTickets on the held view model every time it runs.
 */
package app.cart.ui

import app.home.CompetitionEntryViewModel

class ReloadAction(
    private val target: CompetitionEntryViewModel
) : Function0<Unit> {
    override fun invoke() {
        target.incrementTickets()
    }
}
