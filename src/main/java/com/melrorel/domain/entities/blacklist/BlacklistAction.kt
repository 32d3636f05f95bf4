/*
 * Lists the four kinds of handling a BlacklistUrl can be tagged with.
 */
package com.melrorel.domain.entities.blacklist

enum class BlacklistAction {
    OPEN_NATIVE,
    OPEN_BROWSER,
    OPEN_DIAL,
    OPEN_EMAIL
}
