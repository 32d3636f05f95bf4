/*
 * Holds included items of any type, plus badge text that may be null.
 */
package app.drawer

data class DrawerIncludedState(val items: List<Any>, val badgeText: String?)
