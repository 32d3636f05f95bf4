/*
 * Pairs a class name with a value's Gson JSON tree so it can be decoded to that type.
 */
package com.telmerix.corelib.data.datasource

import com.google.gson.JsonElement

data class Envelope(
    val className: String,
    val data: JsonElement,
)
