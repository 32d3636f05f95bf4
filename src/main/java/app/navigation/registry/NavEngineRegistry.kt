/*
 * Holds three empty, insertion-ordered public maps keyed by route, for destinations, arguments and
 * deep links, which callers fill.
 */
package app.navigation.registry

import com.ramcosta.composedestinations.spec.NavHostEngine

public class NavEngineRegistry public constructor(
    engineType: NavHostEngine.Type,
) {
    public val destinationsByRoute: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    public val argumentsByRoute: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    public val deepLinksByRoute: LinkedHashMap<Any?, Any?> = LinkedHashMap()
}
