package app.lifestyle

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melrorel.winyourdreamcar.R

/** The lifestyle lobby's messages (the name R8's merged holder has at these call sites). */
object RewardsDialogs {
    /** [title] over [body], centred; with [showRetry], a button that runs [onRetry]. */
    @Composable
    fun StatusMessage(title: Int, body: Int, showRetry: Boolean, onRetry: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(title), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            Text(text = stringResource(body), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            if (showRetry) TextButton(onClick = onRetry) { Text(text = stringResource(R.string.refresh)) }
        }
    }
}
