/*
 * Immutable snapshot of the raffle screen: modal, login, competitions, draws, prizes, winner
 * paging and next draw date. It adds one derived flag for whether the grand finale draw has
 * passed.
 */
package app.home

import com.telmerix.corelib.domain.models.telvonex.raffle.DrawDto
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleWinnerDto
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

data class RaffleState(
    val raffleModalVisible: Boolean,
    val visibleModalPage: ModalPage,
    val isLoggedIn: Boolean,
    val competitions: List<Competition>,
    val currentDay: Int,
    val dailyDraw: DrawDto?,
    val grandFinaleDraw: DrawDto?,
    val prizes: List<Prize>,
    val termsLink: String?,
    val configDrawEndDate: Long?,
    val winners: List<RaffleWinnerDto>?,
    val loadingWinners: Boolean,
    val currentPageWinners: List<RaffleWinnerDto>,
    val totalWinners: Int,
    val totalWinnersPages: Int,
    val nextDrawDate: LocalDate,
    val showSubscription: Boolean
) {
    val isGrandFinaleDrawOver: Boolean
        get() {
            // Turns executionTs epoch millis into a date in the device zone and is true only once
            // today is after that date, so it stays false on the draw day. No draw gives false.
            // Example: 23:30 UTC on day D with the device at UTC+2 gives a draw date of D+1.
            return grandFinaleDraw?.let { draw ->
                LocalDateTime.ofInstant(Instant.ofEpochMilli(draw.executionTs), ZoneId.of("UTC"))
                    .atZone(ZoneId.of("UTC"))
                    .withZoneSameInstant(ZoneId.systemDefault())
                    .toLocalDateTime()
                    .toLocalDate().let { drawDate ->
                        LocalDate.now().isAfter(drawDate)
                    }
            } ?: false
        }
}
