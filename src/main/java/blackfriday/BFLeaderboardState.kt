/*
 * Immutable leaderboard screen state. The view model replaces it through copy as each flow emits,
 * starting from a logged-out, empty value it builds itself.
 */
package blackfriday

import com.telmerix.corelib.domain.models.telvonex.Player
import com.melrorel.domain.entities.prizes.Competition
import java.time.LocalDateTime

data class BFLeaderboardState(
    val loggedIn: Boolean,
    val showSubscription: Boolean,
    val competitions: List<Competition>,
    val showPrizesDialog: Boolean,
    val prizes: List<Any>,
    val leaderboard: List<Any>,
    val userPosition: Player?,
    val endDate: LocalDateTime?,
    val isTournamentEnded: Boolean,
    val termsLink: String?
)
