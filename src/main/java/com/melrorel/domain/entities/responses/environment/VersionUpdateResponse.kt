package com.melrorel.domain.entities.responses.environment

import com.google.gson.annotations.SerializedName

/**
 * telvonexEnabled is nullable and is false when the constructor omits it.
 */
data class VersionUpdateResponse(
    @SerializedName("VersionNumber")
    val versionNumber: String,
    @SerializedName("ForceUpdate")
    val forceUpdate: Boolean,
    @SerializedName("TelvonexEnabled")
    val telvonexEnabled: Boolean? = false
)
