package com.melrorel.data.trackers

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for the list of string-keyed maps handled by FirebaseTracker.trackEvent.
 */
class FirebaseTrackerEventTypeToken : TypeToken<List<Map<String, Any?>>>()
