package com.melrorel.domain.entities.responses.environment

import yh.b_2

/**
 * telvonexEnabled is nullable and is false when the constructor omits it.
 */
data class VersionUpdateResponse(
    @b_2("VersionNumber")
    val versionNumber: String,
    @b_2("ForceUpdate")
    val forceUpdate: Boolean,
    @b_2("TelvonexEnabled")
    val telvonexEnabled: Boolean? = false
)
