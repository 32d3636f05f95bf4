package app.navigation.registry

import com.ramcosta.composedestinations.spec.g_2

public class NavEngineRegistry public constructor(
    engineType: g_2,
) {
    /**
     * All three maps start empty and iterate in insertion order because they are LinkedHashMaps.
     */
    public val destinationsByRoute: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    public val argumentsByRoute: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    public val deepLinksByRoute: LinkedHashMap<Any?, Any?> = LinkedHashMap()
}
