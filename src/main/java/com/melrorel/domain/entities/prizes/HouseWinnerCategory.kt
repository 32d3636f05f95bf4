/*
 * Holds a key-value pair with an optional link, compared by all three fields.
 */
package com.melrorel.domain.entities.prizes

data class HouseWinnerCategory(val key: String, val value: String, val link: String?)
