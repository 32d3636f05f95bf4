/*
 * Hosts the Compose UI and routes external entry points into MainViewModel. onCreate sets up
 * edge-to-edge bars, starts the main view model's start task with the launch intent, restarts the
 * background view model's job, sets the content and registers the activity as the Zenvoto event
 * handler. Later intents and push events carrying a URL both end in an IntentTask on the main view
 * model's scope, while an openCampaign action becomes a deep-link map instead. A download-complete
 * receiver is registered only between onStart and onStop.
 */
package com.melrorel.dreamcaruk

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import app.dispatch.MainContent

import com.zenvoto.Zenvoto
import com.zenvoto.mobileengage.api.event.EventHandler

import app.di2.ActivityLookup
import app.di2.DownloadHandler

import receiver.DownloadReceiver

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

import androidx.activity.compose.setContent

import kotlin.Pair

import kotlinx.coroutines.launch

import androidx.activity.ComponentActivity

import org.json.JSONObject

import androidx.core.content.ContextCompat


import actions.JobTask

import v2.ViewModelStartTask

import app.home.BackgroundViewModel
import app.home.BackgroundWork
import app.home.IntentTask
import app.home.MainViewModel
import app.home.NavigationViewModel

class MainActivity : ComponentActivity(), EventHandler {

    /**
     * NONE skips locking, so these view model lookups must be read from one thread, as the
     * lifecycle callbacks here are.
     */
    private val navigationLazy = lazy(LazyThreadSafetyMode.NONE, ActivityLookup(this, 2))
    private val mainViewModelLazy = lazy(LazyThreadSafetyMode.NONE, ActivityLookup(this, 3))
    private val backgroundViewModelLazy = lazy(LazyThreadSafetyMode.NONE, ActivityLookup(this, 4))
    private val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityLookup(this, 0))
    private val preferencesLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityLookup(this, 1))

    /**
     * Each getter casts the lazy value, so a lookup that returns the wrong type throws on first
     * access.
     */
    val navigationViewModel: NavigationViewModel
        get() = navigationLazy.value as NavigationViewModel

    val mainViewModel: MainViewModel
        get() = mainViewModelLazy.value as MainViewModel

    val backgroundViewModel: BackgroundViewModel
        get() = backgroundViewModelLazy.value as BackgroundViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set before super.onCreate. Passing 0 for both scrims of auto gives
        // transparent status and navigation bars in light and dark mode.
        enableEdgeToEdge(
            SystemBarStyle.auto(0, 0),
            SystemBarStyle.auto(0, 0)
        )

        super.onCreate(savedInstanceState)

        // Creates the navigation view model early.
        navigationViewModel
        val mainViewModelInstance = mainViewModel
        // The launch intent is stored on the view model before its start task is launched.
        mainViewModelInstance.launchIntent = intent
        mainViewModelInstance.viewModelScope.launch(
            block = ViewModelStartTask(2, null, mainViewModelInstance),
        )

        // Restart the background view model's job.
        val backgroundViewModelInstance = backgroundViewModel
        // The view model can outlive this activity when it is recreated, so a job from an earlier
        // onCreate may still be running. Cancelling it first keeps a single job.
        backgroundViewModelInstance.job?.cancel(null)

        val backgroundWork = BackgroundWork(2, null, backgroundViewModelInstance)
        backgroundViewModelInstance.job = backgroundViewModelInstance.viewModelScope.launch(
            block = JobTask(backgroundViewModelInstance, backgroundWork, null, 12),
        )

        setContent { MainContent(this) }
        // The push SDK hands its "DeepLink", "openCampaign" and "push:payload" events to handleEvent.
        Zenvoto.setEventHandler(this)
    }

    /**
     * New intents go through the same IntentTask path as Zenvoto URL events.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val viewModel = mainViewModel

        viewModel.viewModelScope.launch(
            block = IntentTask(intent, viewModel, null, 0),
        )
    }

    private val downloadReceiver = DownloadReceiver(DownloadHandler(this, 0))
    override fun onStart() {
        super.onStart()

        val intentFilter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
        // The receiver is registered here and removed in onStop, so it gets DOWNLOAD_COMPLETE
        // broadcasts only while the activity is started. The pairing also keeps unregisterReceiver
        // from being called on a receiver that was never registered. RECEIVER_EXPORTED lets the
        // system broadcast reach it.
        ContextCompat.registerReceiver(this, downloadReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onStop() {
        super.onStop()

        unregisterReceiver(downloadReceiver)
    }

    /**
     * Only three event names pass the filter: DeepLink and push:payload in any case, and
     * openCampaign only in exact case. For example, deeplink is handled but OpenCampaign is
     * ignored.
     */
    override fun handleEvent(
        context: Context,
        eventName: String,
        eventPayload: JSONObject?,
    ) {
        val mainViewModelInstance = mainViewModel
        if (
            !eventName.equals("DeepLink", ignoreCase = true) &&
            eventName != "openCampaign" &&
            !eventName.equals("push:payload", ignoreCase = true)
        ) return

        try {
            if (eventPayload != null) {
                // The first action named openCampaign with a non-empty payload id wins and
                // returns, so the url below is not also opened. For example, payload id 42 gives
                // deep_link_value=openPage, deep_link_sub1=competitionPage and competitionId=42.
                val actions = eventPayload.optJSONArray("actions")
                if (actions != null) {
                    for (i in 0 until actions.length()) {
                        val action = actions.optJSONObject(i)
                        if (action?.optString("name") == "openCampaign") {
                            val payload = action.optJSONObject("payload")
                            val campaignId = payload?.optString("id")
                            // optString yields an empty string for a missing id, and this check
                            // skips that case just like null.
                            if (!campaignId.isNullOrEmpty()) {
                                val deepLinkMap = mapOf(
                                    Pair(
                                        "deep_link_value",
                                        "openPage"
                                    ), Pair("deep_link_sub1", "competitionPage"),
                                    Pair("competitionId", campaignId)
                                )
                                mainViewModelInstance.openDeepLink(deepLinkMap)
                                return
                            }
                        }
                    }
                }

                // When there is no usable campaign action, a non-empty url is wrapped in a VIEW
                // intent and sent through the same IntentTask path as onNewIntent.
                val url = eventPayload.optString("url")
                if (!url.isNullOrEmpty()) {
                    val uri = Uri.parse(eventPayload.getString("url"))
                    val intent = Intent("android.intent.action.VIEW", uri)
                    mainViewModelInstance.viewModelScope.launch(
                        block = IntentTask(intent, mainViewModelInstance, null, 0),
                    )
                }
            }
        } catch (ignored: Throwable) {
            // Malformed event payloads are ignored.
        }
    }

    companion object {
        const val zero = 0
    }
}
