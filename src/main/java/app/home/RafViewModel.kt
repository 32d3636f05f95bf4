/*
 * Drives the refer-a-friend screen, whose state starts as RafLoading. Construction launches the
 * initial loads. RafDataLoader fills rafUserDetails and offerTitle in parallel, and both loaders
 * call loadRafDetailsIfReady, so the referral state load starts once both values are present. A
 * dismissal runs the same loads again and cancels the previous milestone job first. runCountdown
 * keeps the end-date label current through formatCountdown.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.competition2.ProfileCompletionUseCase
import app.navigation3.NavigationDispatcher
import app.referral.ReferralStateLambda
import app.referral2.Milestone
import app.referral2.ReferAFriendAction
import app.referral2.ReferAFriendToggle
import app.referral2.ReferralWatcher
import app.repository.GetPreSubscriptionModalUseCase
import app.rewards.BaseViewModel
import app.telvonex.TelvonexReferralHolder
import com.melrorel.domain.entities.responses.raf.RafUserDetailsResponse
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RafViewModel(
    val webContextUseCase: ProfileCompletionUseCase,
    val preSubscriptionModalUseCase: GetPreSubscriptionModalUseCase,
    val rafGetMissionsUseCase: TelvonexReferralHolder,
    val rafMilestoneUseCase: ReferralWatcher,
    val getRafUserDetailsUseCase: ReferAFriendAction,
    val postRafUserDetailsUseCase: ReferAFriendToggle,
    navRemote: NavigationDispatcher,
) : BaseViewModel<RafState>(navRemote) {

    var rafUserDetailsState: Milestone? = null
    var rafUserDetails: RafUserDetailsResponse? = null
    var referralCode: String? = null
    var pendingJob: Job? = null
    var dismissed: Boolean = false
    val defaultOfferTitle: String = "23* EXTRA Dream Place Entries"
    /**
     * The initializer writes the backing field without running the setter, so referralCode stays
     * null until RafDataLoader mode 1 assigns a title.
     */
    var offerTitle: String = "23* EXTRA Dream Place Entries"
        set(value) {
            field = value
            // The offer copy is also the gift a referred friend gets; see giftLabel/giftAmount.
            referralCode = value
        }
    var milestoneJob: Job? = null

    override fun createEmptyData(): RafState = RafState(
            currentPageState = RafLoading,
            referralUrl = null,
            userStatus = null,
            drawerContent = null,
            afterChristmasMode = false,
            endDate = 0L,
            endDateTimeLeft = ""
        )

    init {
        launchInitialLoads()
    }

    fun launchInitialLoads() {
        viewModelScope.launch(block = RafDataLoader(this, 1))
        viewModelScope.launch(block = ReferralStateLambda(this, null, 3))
        // A second run, for example after a dismissal, cancels the previous milestone job so that
        // two copies never run at once.
        milestoneJob?.cancel()
        milestoneJob = viewModelScope.launch(block = UserNameLoadLambda(this, null, 0))
        viewModelScope.launch(block = RafDataLoader(this, 0))
        viewModelScope.launch(block = UserNameLoadLambda(this, null, 1))
    }

    /**
     * Keeps endDateTimeLeft current until the countdown runs out: every second during the last
     * day, otherwise every minute. The state changes only when the text does.
     */
    suspend fun runCountdown(endEpochSeconds: Long) {
        while (true) {
            val text = formatCountdown(this, endEpochSeconds)
            // Writing the state only when the text changes means that with two or more days left
            // the minute ticks produce no updates.
            if (text != getData().endDateTimeLeft) updateState(getData().copy(endDateTimeLeft = text))
            // The text is empty once the end time has passed or when endEpochSeconds is not
            // positive, and that ends the loop.
            if (text.isEmpty()) break
            val seconds = Duration.between(Instant.now(), Instant.ofEpochSecond(endEpochSeconds)).seconds
            // With 3600 s left the loop waits 1000 ms. With 90000 s left it waits 60000 ms.
            delay(if (seconds in 1L..<86400L) 1000L else 60000L)
        }
    }

    companion object {
        // Formats the time left until the given epoch second as a countdown label.
        fun formatCountdown(viewModel: RafViewModel, endEpochSeconds: Long): String {
            if (endEpochSeconds > 0) {
                val seconds = Duration.between(Instant.now(), Instant.ofEpochSecond(endEpochSeconds)).seconds
                if (seconds > 0) {
                    // For 200000 s, days is 2, which gives "ENDS IN\n2 DAYS". For 90000 s, days is
                    // 1, which gives "ENDS\nTOMORROW". For 3725 s, days is 0, hours 1, minutes 2
                    // and secs 5, which gives "ENDS IN\n01h : 02m : 05s".
                    val days = seconds / 86400L
                    val hours = (seconds % 86400L) / 3600L
                    val minutes = (seconds % 3600L) / 60L
                    val secs = seconds % 60L
                    if(days >= 2)
                        return "ENDS IN\n" + days.toInt() + " DAYS"
                    else if(days == 1L)
                        return "ENDS\nTOMORROW"
                    val hoursText = hours.toString().padStart(2, '0')
                    val minutesText = minutes.toString().padStart(2, '0')
                    val secondsText = secs.toString().padStart(2, '0')
                    return "ENDS IN\n" + hoursText + "h : " + minutesText + "m : " + secondsText + "s"
                }
            }
            return ""
        }

        fun loadRafDetailsIfReady(viewModel: RafViewModel) {
            // This is called after each loader finishes, so the load starts as soon as the second
            // of the two values arrives.
            if (viewModel.rafUserDetails != null && viewModel.referralCode != null )
                viewModel.viewModelScope.launch(block = ReferralStateLambda(viewModel, null, 2))
        }
    }
}
