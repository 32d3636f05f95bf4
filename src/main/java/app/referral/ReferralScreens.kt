package app.referral

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.RafState
import app.home.RafViewModel
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.koinViewModel

/**
 * The Refer-a-Friend screen (route refer_a_friend_screen): the time left in the campaign and, once
 * the user has a referral link, the link with its copy and share buttons.
 */
@Composable
fun EmptyPlaceholder() {
    val viewModel = koinViewModel<RafViewModel>()
    val viewData by viewModel.viewState.collectAsState()
    // Until the view model has data, its empty state stands in.
    val state = viewData.data as? RafState ?: viewModel.createEmptyData()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        RafText(stringResource(R.string.invite_friends), 20, R.font.jost_semibold, R.color.newTextPrimary)
        RafText(stringResource(R.string.every_friend_qualifies_existing_or_new_botb_user), 14, R.font.jost, R.color.newTextSecondary)
        if (state.endDateTimeLeft.isNotEmpty()) {
            RafText(state.endDateTimeLeft, 14, R.font.jost_medium, R.color.newTextSecondary)
        }
        state.referralUrl?.let { ShareLinkSection(it) }
    }
}

/**
 * The user's referral link with a copy button (which confirms in a snackbar) and a share button
 * (the system share sheet).
 */
@Composable
fun ShareLinkSection(referralUrl: String) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val snackbarHostState = remember { SnackbarHostState() }
    val copy = remember(referralUrl) { CopyToClipboardAction(clipboard, referralUrl, snackbarHostState, context, 1) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = referralUrl,
            style = TextStyle(color = colorResource(R.color.newTextPrimary), fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.jost_medium))),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedButton(onClick = copy) { Text("Copy") }
            Button(onClick = {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, referralUrl)
                context.startActivity(Intent.createChooser(send, context.getString(R.string.share_the_dream)))
            }) { Text(stringResource(R.string.share_the_dream)) }
        }
        SnackbarHost(snackbarHostState)
    }
}

@Composable
private fun RafText(text: String, size: Int, font: Int, color: Int) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp),
        style = TextStyle(
            color = colorResource(color),
            fontSize = size.sp,
            fontFamily = FontFamily(Font(font)),
            lineHeight = (size + 6).sp,
        ),
    )
}
