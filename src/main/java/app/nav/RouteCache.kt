/*
 * Holds a Route map keyed by string that keeps insertion order and starts out empty.
 */
package app.nav

import app.compose2.NavDestinationScope

internal class RouteCache(
    destinationScope: NavDestinationScope,
) {
    @JvmField
    val routes: LinkedHashMap<String, Route> = LinkedHashMap()
}
