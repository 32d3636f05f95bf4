/*
 * Serializable record of an update's website and file links, new version number and optional
 * download id.
 */
package com.melrorel.domain.usecases.auxiliary

import kotlinx.serialization.Serializable

@Serializable
data class ApkUpdateData(
    val appUpdateWebsiteUrl: String?,
    val appUpdateFileUrl: String?,
    val newAppVersion: Double,
    val downloadId: Long? = null
)
