/*
 * Forwards a one-argument callback to the view model: kind 1 passes a String argument to
 * setNumberOfTickets, any other kind calls playTorsaVik.
 */
package app.cart.ui

import app.home.CompetitionEntryViewModel

class ActionCallback(
    val target: CompetitionEntryViewModel,
    val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> target.playTorsaVik()
            1 -> target.setNumberOfTickets(arg as String)
            else -> target.playTorsaVik()
        }
    }
}
