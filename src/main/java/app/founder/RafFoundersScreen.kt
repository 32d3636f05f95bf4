/*
 * Draws one referral page in a column from the ReferralViewModel's state, showing each field only
 * once it is set.
 */
package app.founder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.RafFoundersState
import app.home.RafStatus
import app.home.ReferralViewModel
import at.LoadingIndicator
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The RAF founders page (deep links RAF_FOUNDER / RAF_PIONEERS): the founder or pioneer
 * referral progress that [ReferralViewModel] loads for [status]: the referral link, the friends
 * referred, the cash and the offer's dates.
 */
@Composable
fun BlackFridayPassComponents.StatusMessage(status: RafStatus) {
    // The status is passed to Koin as a parameter when the view model is created.
    val viewModel = koinViewModel<ReferralViewModel>(parameters = { parametersOf(status) })
    val viewState by viewModel.viewState.collectAsState()
    // Null data falls back to the empty data, so the title still shows.
    val data = viewState.data as RafFoundersState? ?: viewModel.createEmptyData()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Any status other than FOUNDER gets the pioneer title.
        val title = if (status == RafStatus.FOUNDER) R.string.botb_pass_founder else R.string.menu_pioneer
        Text(stringResource(title), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        data.referralDetails?.referralUrl?.let { Text(it, fontWeight = FontWeight.Bold) }
        // The friend count appears as a bare number, with no label.
        data.referralDetails?.referredFriends?.let { Text("$it") }
        data.cash?.let { Text("£$it") }
        // The date range shows only when both ends are set; either one missing hides the line.
        if (data.startDate != null && data.endDate != null) Text("${data.startDate} - ${data.endDate}", fontSize = 12.sp)
        // The indicator goes under the data, which stays visible while loading.
        if (viewState.isLoading) LoadingIndicator()
    }
}
