/*
 * Captures the generic type List<Map<String, Any>> for Gson, which a plain class literal cannot
 * express.
 */
package com.telmerix.corelib.domain.repository

import com.google.gson.reflect.TypeToken

class EventTrackerTypeToken : TypeToken<List<Map<String, Any>>>()
