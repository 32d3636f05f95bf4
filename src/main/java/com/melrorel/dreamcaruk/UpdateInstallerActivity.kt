/*
 * Hosts the update installer screen and routes each Compose callback to a shared view model
 * injected by Koin. While the activity is started, a download-complete receiver is registered, and
 * each broadcast it passes on emits ShowInstallUi to the view model. Registration in onStart and
 * removal in onStop must stay paired, because unregistering a receiver that is not registered
 * throws. Choosing to install asks the view model to install the downloaded file and then finishes
 * the activity.
 */
package com.melrorel.dreamcaruk

import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.androidx.viewmodel.ext.android.viewModel
import receiver.DownloadReceiver

class UpdateInstallerActivity : ComponentActivity() {
    /**
     * Resolved lazily through Koin, so the receiver callback and every screen callback share one
     * instance.
     */
    private val viewModel by viewModel<SharedInstallUpdateViewModel>()

    // Register the launcher and result handler
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->

        if (result.resultCode != RESULT_OK) {
            // Any result other than RESULT_OK, including cancellation by the user, is only logged;
            // no state changes and no retry starts.
            Log.e("InAppUpdate", "Update flow failed! Result code: ${result.resultCode}")
        }
    }

    /**
     * Receiver for the [DownloadManager.ACTION_DOWNLOAD_COMPLETE] broadcast.
     */
    private val downloadCompleteReceiver = DownloadReceiver {
        // Runs for each broadcast that DownloadReceiver hands on; the view model decides what
        // ShowInstallUi does.
        viewModel.emitAction(UpdateUiEvent.ShowInstallUi)
    }

    /**
     * Lifecycle method called to initialize the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Transparent scrims in both light and dark mode let content draw behind the status and
        // navigation bars.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.Transparent.toArgb(),
                darkScrim = Color.Transparent.toArgb(),
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = Color.Transparent.toArgb(),
                darkScrim = Color.Transparent.toArgb(),
            ),
        )
        super.onCreate(savedInstanceState)

        setContent {
            DreamCarUKTheme {
                // Retry only clears the view model's stuck flag, and triggering an app update only
                // refreshes the download id. Store update passes the build-configured store URL
                // with this activity as context.
                UpdateInstallerScreen(
                    viewModel = viewModel,
                    onBack = {
                        viewModel.emitAction(UpdateUiEvent.GoBack)
                    },
                    onRetryUpdate = {
                        viewModel.isUpdateStuck = false
                    },
                    onTriggerAppUpdate = {
                        viewModel.refreshDownloadId()
                    },
                    onTriggerStoreUpdate = {
                        viewModel.triggerStoreUpdate(
                            storeUrl = BuildConfig.BASE_URL_STORE,
                            context = this@UpdateInstallerActivity,
                        )
                    },
                    onInstallAppClick = {
                        viewModel.installDownloadedFile()
                        // Finish the activity after the action is triggered
                        finish()
                    },
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Register the receiver when the activity is in the STARTED or RESUMED state
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The receiver is live only between onStart and onStop. RECEIVER_EXPORTED lets broadcasts
        // sent from outside the app, such as the DownloadManager one, reach it.
        ContextCompat.registerReceiver(this, downloadCompleteReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        // Unregister the receiver to prevent leaks
        unregisterReceiver(downloadCompleteReceiver)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
