package com.zenvoto

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import java.lang.ref.WeakReference

/**
 * Weak, so a destroyed Activity can still be garbage collected.
 */
var currentActivityFlow = MutableStateFlow<WeakReference<Activity>?>(null)
    private set

// Suspends until the flow holds a live activity, then returns it
suspend fun getCurrentActivity() = currentActivityFlow.first { it?.get() != null }?.get()
