/*
 * Wraps the top-level JSON object and reads its achievements array as a nullable list whose
 * entries may also be null.
 */
package com.telmerix.corelib.domain.models.telvonex.raf

import com.google.gson.annotations.SerializedName

data class MissionsResponse(
    @SerializedName("achievements")
    val achievements: List<Achievement?>?
)
