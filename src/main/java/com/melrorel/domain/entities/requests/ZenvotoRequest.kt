/*
 * Holds only an optional Android Context, which is null unless a caller passes one.
 */
package com.melrorel.domain.entities.requests

import android.content.Context

data class ZenvotoRequest(val context: Context? = null)
