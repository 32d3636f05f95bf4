/*
 * A Compose screen for installing an update. It resolves its view model and other dependencies
 * lazily, on first use. Download-complete broadcasts are heard only while the activity is started
 * and are forwarded to the view model. launchInstaller starts an installer intent and, if that
 * succeeds, reports the confirmation to the view model from lifecycleScope.
 */
package com.telmerix.corelib.autoupdate.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dialog.ForceUpdateDialogData
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named
import receiver.DownloadReceiver
import app.updater.UpdaterViewModel
import app.update.telemetry.UpdateLifecycleTelemetry
import app.di2.ContentScaffold

class UpdateInstallerActivity : ComponentActivity() {
    /**
     * LazyThreadSafetyMode.NONE does no locking. First access goes through viewModel from
     * main-thread callbacks and the main-dispatched lifecycleScope.
     */
    val modelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<UpdaterViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both system bars get white light and dark scrims. This call comes before super.onCreate.
        enableEdgeToEdge(SystemBarStyle.auto(Color.WHITE, Color.WHITE),
            SystemBarStyle.auto(Color.WHITE, Color.WHITE))

        super.onCreate(savedInstanceState)

        setContent {
            UpdateInstallerScreen(this)
        }
    }

    val telemetryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UpdateLifecycleTelemetry>() }
    val contentScaffoldLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ContentScaffold>() }
    val dialogDataLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ForceUpdateDialogData>() }
    /**
     * The Boolean is looked up under the "isDebug" qualifier, not by type alone.
     */
    val debugFlagLazy = named("isDebug").let { qualifier ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Boolean>(qualifier) }
    }

    val installResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * userConfirmedInstall runs only if startActivity returned normally. On either caught
     * exception the view model is told nothing, so the user can tap Install again.
     */
    fun launchInstaller(intent: Intent) {
        try {
            startActivity(intent)
            lifecycleScope
                .launch {
                    viewModel.userConfirmedInstall()
                }
        } catch (e: SecurityException) {
            Log.d("Updater", "Install launch failed with SecurityException, keeping APK; user can re-tap Install", e)
        } catch (e: ActivityNotFoundException) {
            Log.d("Updater", "Install launch failed, no activity found, keeping APK; user can re-tap Install", e)
        }
    }

    override fun onStart() {
        super.onStart()
        // It is registered in every onStart and removed in the matching onStop, so downloads that
        // finish while the activity is stopped are never forwarded. It is exported because the
        // system sends this broadcast.
        ContextCompat.registerReceiver(this, downloadReceiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), ContextCompat.RECEIVER_EXPORTED)
    }
    override fun onStop() {
        super.onStop()
        unregisterReceiver(downloadReceiver)
    }
    val viewModel get() = modelLazy.value

    /**
     * The view model is only resolved when a broadcast actually arrives.
     */
    val downloadReceiver = DownloadReceiver { viewModel.onDownloadComplete() }
}
