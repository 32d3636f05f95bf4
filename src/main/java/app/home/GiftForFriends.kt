/*
 * Holds a title and a quantity, either of which may be null.
 */
package app.home

data class GiftForFriends(val title: String?, val quantity: Int?)
