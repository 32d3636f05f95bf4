/*
 * One immutable screen state that handlers replace by copy; helpers derive button lookups and the
 * next action from it.
 */
package welsara

import com.melrorel.domain.entities.ticket.Ticket
import androidx.compose.ui.geometry.Offset

data class SpotTheBallData(
    val stbImageUrl: String?,
    val currentCrosshairPosition: Offset,
    val tickets: List<Ticket>,
    val currentTicket: Ticket?,
    val existingGuidelines: Set<Guideline>,
    val temporaryGuideline: Guideline,
    val settingsShowLens: Boolean,
    val settingsLensSensitivity: Float,
    val buttonStates: List<ButtonState>,
    val showOverlay: Boolean = true,
    val scale: Float = 1.0f,
    val nextCompetitionId: String?
) {
    /**
     * First match wins; returns null when no state has that type.
     */
    fun getButtonState(type: ButtonType): ButtonState? = buttonStates.find { it.type == type }

    fun resolveNextAction(): NextAction {
        val ticket = currentTicket ?: return NextAction.PLACE
        // Played is checked first, so a played ghost yields REPLACE; a ghost only gets
        // GOTO_UNPLAYED when some ticket is neither played nor ghost.
        return when {
            ticket.isPlayed -> NextAction.REPLACE
            ticket.isGhost -> when {
                tickets.any { !it.isPlayed && !it.isGhost } -> NextAction.GOTO_UNPLAYED
                nextCompetitionId != null -> NextAction.CONTINUE
                else -> NextAction.CHECKOUT
            }
            else -> NextAction.PLACE
        }
    }

    fun isTicketsSelected(): Boolean = getButtonState(ButtonType.TICKETS)?.isSelected == true
}
