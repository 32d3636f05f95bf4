/*
 * Renders the update flow from the view model's update state: the screen collects that state,
 * starts observeNewAppVersions once, and picks one view each time the state changes. An install
 * failure message outranks the download state. Running, paused and failed downloads each get their
 * own view, and every other state offers the install button.
 */
package com.telmerix.corelib.autoupdate.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.di2.ContentScaffold
import app.download.DownloadState
import app.updater.WebsiteFallbackMessage

/**
 * The update installer screen: the download's progress, then Install now; a failed install shows
 * its guidance with the website as fallback, and a failed download offers Retry (a new download
 * when the engine says one can help).
 */
@Composable
fun UpdateInstallerScreen(activity: UpdateInstallerActivity) {
    val viewModel = activity.viewModel
    // Each new value from updateStateFlow recomposes the screen, and the branches below read only
    // this snapshot.
    val state by viewModel.updateStateFlow.collectAsState()
    val uriHandler = LocalUriHandler.current
    // Keyed on the view model, so the call starts once, is cancelled when the screen leaves
    // composition, and restarts only for a different view model.
    LaunchedEffect(viewModel) { viewModel.observeNewAppVersions() }
    // Does nothing while the state carries no website URL.
    val openWebsite: () -> Unit = { state.websiteUrl?.let(uriHandler::openUri) }
    ContentScaffold.renderContent {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val download = state.state
            val failure = state.installFailureMessage
            when {
                // Checked first, so a failed install's guidance replaces the download views
                // whatever the download state is.
                failure != null -> WebsiteFallbackMessage(failure, openWebsite)
                download is DownloadState.Running -> {
                    Text("Downloading the update", textAlign = TextAlign.Center)
                    Spacer(Modifier.height(16.dp))
                    // Percent runs from 0 to 100 and the indicator wants 0 to 1, so 42 becomes
                    // 0.42, and an unknown percent shows an empty bar.
                    LinearProgressIndicator(
                        progress = { (download.percent ?: 0f) / 100f },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                download is DownloadState.Paused ->
                    Text("The download continues when a network is available.", textAlign = TextAlign.Center)
                download is DownloadState.Failed -> {
                    Text("The update could not be downloaded.", textAlign = TextAlign.Center)
                    Spacer(Modifier.height(24.dp))
                    // The choice is read at click time: diagnostics marked retryable call
                    // refreshUpdate, while missing diagnostics or any other flag call retryUpdate.
                    Button(
                        onClick = {
                            if (state.engineDiagnostics?.retryable == true) viewModel.refreshUpdate() else viewModel.retryUpdate()
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text("Retry") }
                }
                else -> Button(
                    onClick = viewModel::startInstall,
                    enabled = !state.installBusy,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Install now") }
            }
        }
    }
}
