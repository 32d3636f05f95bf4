package app.request

/**
 * An immutable collection of optional, arbitrary extras that are added to a request to configure
 * image loading.
 */
class Parameters (
    private val entries: Map<String, Any?>,
) : Iterable<Pair<String, Any?>> {

    /**
     * Equality and hash follow the map, so two sets of parameters with the same entries match
     * regardless of insertion order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Parameters && entries == other.entries
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    /**
     * Each call copies the map into a new list of pairs, so iterating never exposes the backing
     * map.
     */
    override fun iterator(): Iterator<Pair<String, Any?>> {
        return entries.map { it.key to it.value }.iterator()
    }

    override fun toString(): String {
        return "Parameters(entries=$entries)"
    }

    companion object {
        val EMPTY = Parameters(emptyMap())
    }
}
