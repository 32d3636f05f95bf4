/*
 * Captures the generic list-of-string-keyed-maps type so Gson can deserialize it despite erasure.
 */
package com.melrorel.domain.repositories

import com.google.gson.reflect.TypeToken

class EventTrackerTypeToken : TypeToken<List<Map<String, Any>>>()
