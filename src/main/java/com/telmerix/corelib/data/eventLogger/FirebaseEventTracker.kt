/*
 * Sends analytics events to Firebase Analytics as Bundles and mirrors user identity into Firebase
 * Analytics and Crashlytics. Collection is switched on or off at construction from the optional
 * EventSendingPolicy. updateUserConsent can later change it together with the consent flags.
 */
package com.telmerix.corelib.data.eventLogger

import analytics2.AnalyticsDelivery
import analytics2.AnalyticsTracker
import app.analytics3.EventSendingPolicy
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.setConsent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import usecase.UserIdentifierUseCase
import utils.toBundle

internal class FirebaseEventTracker(
    private var userIdentifierUseCase: UserIdentifierUseCase? = null,
    private val forcedSendEventOnDebugUseCase: EventSendingPolicy? = null,
    coroutineScope: CoroutineScope = GlobalScope,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AnalyticsTracker() {
    /**
     * Looked up from the Firebase singleton on every access rather than cached.
     */
    private val firebaseAnalytics: FirebaseAnalytics
        get() = Firebase.analytics
    private val firebaseCrashlytics: FirebaseCrashlytics
        get() = Firebase.crashlytics

    /**
     * Entries with null values are skipped, and the rest are sent as their toString text, so 3
     * becomes "3".
     */
    fun setUserProperties(params: Map<String, Any?>) {
        params.keys.forEach { key ->
            val value = params[key]
            if (value != null) {
                firebaseAnalytics.setUserProperty(key, value.toString())
            }
        }
    }

    init {
        // Explicitly enable or disable data collection based on the specific policy provided.
        // If no policy is provided, we default to enabled (true).
        firebaseAnalytics.setAnalyticsCollectionEnabled(forcedSendEventOnDebugUseCase?.isSendingEnabled() ?: true)

        // Identify the user asynchronously.
        coroutineScope.launch(dispatcher) {
           userIdentifierUseCase
        }
    }

    /**
     * A null identifier is sent as an empty string to both services. Any exception is discarded,
     * so a failure in the Analytics call also skips the Crashlytics call.
     */
    fun setUserTrackingId(identifier: String?) {
        try {
            if (identifier != null) {
                firebaseAnalytics.setUserId(identifier)
                firebaseCrashlytics.setUserId(identifier)
            } else {
                firebaseAnalytics.setUserId("")
                firebaseCrashlytics.setUserId("")
            }
        } catch (e: Exception) {
        }
    }

    fun shouldHashProps(): Boolean = true

    override fun trackImpl(
        eventName: String,
        params: Map<String, Any?>,
    ): AnalyticsDelivery {
        // Params are converted with toBundle before logging, and the method always reports
        // AnalyticsDelivery.logEvent.
        val bundle = params.toBundle()

        firebaseAnalytics.logEvent(eventName, bundle)
        return AnalyticsDelivery.logEvent
    }

    suspend fun updateUserConsent(enabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
        // The same status goes to all four consent types, so enabling grants analytics storage, ad
        // storage, ad user data and ad personalization together.
        val status = if (enabled) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        firebaseAnalytics.setConsent {
            analyticsStorage = status
            adStorage = status
            adUserData = status
            adPersonalization = status
        }
    }
}
