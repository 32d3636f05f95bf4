package com.telmerix.corelib.domain.models

import kotlinx.serialization.Serializable

/**
 * The defaults let decoding succeed when screen, params or url are absent.
 */
@Serializable data class NavigationDestination(val screen: String = "", val params: Map<String, String>? = null, val url: String? = null)
