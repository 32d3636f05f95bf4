/*
 * Builds the text and Compose UI shown when an app update fails to install or needs permission
 * first. failureMessage turns a failure reason and an optional numeric code into user guidance
 * followed by a support detail line. The composables render help links, a prompt that sends the
 * user to the system setting allowing this app to install packages, and a fallback button that
 * offers the website. InstallHelpSection opens links through the URI handler and
 * UnknownSourcesPrompt starts the settings screen itself, while the smaller composables take their
 * actions as lambdas from the caller.
 */
package app.updater

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.install.InstallFailureReason
import app.update.UpdateInfo

/**
 * Maps an [InstallFailureReason] to user guidance, followed by a support
 * detail with the reason name and, when [code] is not negative, the code.
 */
fun failureMessage(reason: InstallFailureReason, code: Int): String {
    // The when has no else branch, so every reason needs its own case for this to compile, and a
    // newly added reason cannot silently fall through.
    val guidance = when (reason) {
        InstallFailureReason.INCOMPATIBLE ->
            "This update isn't compatible with the version of the app on your device, " +
                "so we can't install it here. Tap \"Get it from the website\" to install " +
                "the latest version directly."
        // A downgrade is worded as needing no action rather than as an error.
        InstallFailureReason.DOWNGRADE ->
            "Good news \u2014 the version you already have is newer than this update, " +
                "so there's nothing to install. Keep using the app as usual."
        InstallFailureReason.STORAGE_FULL ->
            "There isn't enough free space to install the update. Free up some space, " +
                "then tap Install now to try again."
        InstallFailureReason.CONFLICT ->
            "This update clashes with the copy of the app already on your device, so " +
                "it can't be installed on top. Tap \"Get it from the website\" to install " +
                "a fresh copy of the latest version."
        InstallFailureReason.FAILED_PARSE ->
            "The update file appears to be damaged. Tap Retry to download a fresh copy."
        InstallFailureReason.ABORTED ->
            "The install was cancelled before it finished. Whenever you're ready, tap " +
                "Install now to try again."
        InstallFailureReason.BLOCKED ->
            "Your device blocked the install. On Samsung phones this is usually Auto " +
                "Blocker \u2014 turn it off temporarily in Settings \u2192 Security and " +
                "privacy \u2192 Auto Blocker. If Play Protect showed a warning instead, " +
                "review it and choose to continue. Then tap Install now."
        InstallFailureReason.UNKNOWN ->
            "We couldn't install the update. Tap Retry to try again \u2014 if it still " +
                "won't install, you can get the latest version from the website."
    }
    // A negative code means none is shown: STORAGE_FULL with -1 gives "STORAGE_FULL", while with 3
    // it gives "STORAGE_FULL (code 3)".
    val detail = buildString {
        append(reason.name)
        if (code >= 0) append(" (code ").append(code).append(')')
    }
    // A blank line separates the guidance from the support detail.
    return "$guidance\n\nDetails for support: $detail"
}

@Composable
fun InstallHelpSection() {
    val uriHandler = LocalUriHandler.current
    // The opener is remembered keyed on the handler, so it keeps one instance across
    // recompositions while the handler is unchanged. The click lambdas below are keyed on it in
    // turn, which gives HelpLink a stable onClick.
    val handleLinkLambda = remember(uriHandler) { { url: String -> uriHandler.openUri(url) } }
    Spacer(modifier = Modifier.height(8.dp))
    // The Auto Blocker hint only applies to Samsung devices
    if (Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
        // This link appears only when the manufacturer check above matches, compared ignoring
        // case.
        HelpLink(
            "How to turn off Samsung Auto Blocker",
            remember(handleLinkLambda) { { handleLinkLambda("https://www.samsung.com/support/") } }
        )
    }
    // This link is shown on every device.
    HelpLink(
        "About Google Play Protect warnings",
        remember(handleLinkLambda) { { handleLinkLambda("https://support.google.com/googleplay/answer/2812853") } }
    )
}

/**
 * Card asking the user to allow update installs; shown only when
 * [installerEnabled] is set and [pendingInstall] is present.
 */
@Composable
internal fun UnknownSourcesPrompt(
    pendingInstall: UpdateInfo?,
    installerEnabled: Boolean,
    onOpenWebsite: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Returns before reading any composition local, so nothing is drawn when installs are disabled
    // or nothing is pending.
    if (!installerEnabled || pendingInstall == null) return
    val context = LocalContext.current
    Surface(
        modifier = modifier.fillMaxWidth().padding(12.dp),
        shape = RoundedCornerShape(8.dp),
        color = Color.White,
        contentColor = Color.LightGray
    ) {
        Column(modifier = Modifier.padding(24.dp)) {
            // The lambda runs only when the Allow updates button is clicked.
            AllowUpdatesPrompt {
                // From API 26 the per-app unknown-sources screen can be opened for this package;
                // older versions only offer the general security settings screen.
                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
                } else {
                    Intent(Settings.ACTION_SECURITY_SETTINGS)
                }
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
                // Activity.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}

@Composable
fun HelpLink(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = text)
    }
}

@Composable
fun AllowUpdatesPrompt(onAllowUpdates: () -> Unit) {
    Text(
        text = "Allow ExampleApp to install updates",
        color = MaterialTheme.colorScheme.primary,
        fontSize = 20.sp,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = "Save time on future updates: tap Allow updates, then turn on " +
                "\"Allow from this source\" on the screen that opens. After this " +
                "one-time step, updates install in a single tap.",
        modifier = Modifier.padding(horizontal = 16.dp),
        fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(40.dp))
    Button(onClick = onAllowUpdates, modifier = Modifier.fillMaxWidth()) {
        Text(text = "Allow updates")
    }
}

@Composable
fun WebsiteFallbackMessage(message: String, onOpenWebsite: () -> Unit) {
    Text(
        text = message,
        fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(24.dp))
    Button(onClick = onOpenWebsite, modifier = Modifier.fillMaxWidth()) {
        Text(text = "Get it from the website")
    }
}
