/*
 * Maps string ids to the kinds of action a link can perform.
 */
package com.melrorel.domain.entities.applink

enum class AppLinkAction(val id: String) {
    APP_PAGE("appPage"),
    WEB_VIEW("webView"),
    WEB_PAGE("webPage"),
    GAME("game");

    companion object {
        /**
         * An unrecognized id falls back to APP_PAGE instead of failing.
         */
        fun from(id: String) = AppLinkAction.values().find { it.id == id } ?: APP_PAGE
    }
}
