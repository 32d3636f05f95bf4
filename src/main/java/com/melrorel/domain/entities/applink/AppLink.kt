/*
 * Describes a link as an action kind, a target string and optional extra parameters.
 */
package com.melrorel.domain.entities.applink

class AppLink(
    val action: AppLinkAction,
    val target: String,
    val params: Map<String, Any>? = null,
)
