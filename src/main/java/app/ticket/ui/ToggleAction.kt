/*
 * Flips the Boolean held in state, then sets holder.d to true.
 */
package app.ticket.ui

class ToggleAction(
    val state: k1.c1_2,
    val holder: d4.i_2,
    val selector: Int,
) : Function0<Unit> {
    override fun invoke() {
        state.value = !(state.value as Boolean)
        holder.d = true
    }
}
