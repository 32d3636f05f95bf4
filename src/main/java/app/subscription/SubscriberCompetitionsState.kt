/*
 * Screen state for subscriber competitions, with a helper that expands the lobby's past-winner
 * date range into single days.
 */
package app.subscription

import datetime.parseIsoToLocal
import com.melrorel.domain.entities.responses.subscription.subscribercomps.HOFUserData
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse
import java.time.LocalDate
import java.time.temporal.ChronoUnit

data class SubscriberCompetitionsState(
    val list: List<Any>,
    val lobby: SubscriberCompetitionLobbyResponse?,
    val pastWinners: Map<Any, Any>,
    val hasSubscription: Boolean,
    val hallOfFame: List<HOFUserData>
) {
    // Every day from the lobby's past-winner start date up to and including its end date
    fun pastWinnerDates(): List<LocalDate> {
        val start = lobby?.pastWinnerStartDate?.let { parseIsoToLocal(it) }
        val end = lobby?.pastWinnerEndDate?.let { parseIsoToLocal(it) }

        // A missing lobby or a missing start or end date yields no days.
        if (start == null || end == null) return emptyList()

        val daysBetween = ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()).toInt()
        val list = ArrayList<LocalDate>()
        // The range is inclusive: dates two days apart give daysBetween 2 and three entries. An
        // end before the start gives a negative count, an empty range and an empty list.
        for (i in 0..daysBetween) {
            list.add(start.plusDays(i.toLong()).toLocalDate())
        }
        return list
    }
}
