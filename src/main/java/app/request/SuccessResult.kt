package app.request

import android.graphics.drawable.Drawable
import app.image.ServerKind
import app.memory.MemoryCacheKey

/** The result of a image request with a [Drawable] as data. */
class SuccessResult (
    /** The drawable that was loaded. */
    val drawable: Drawable,
    /** The request that was executed to start this task. */
    override val request: LoadRequest,
    /** Where the Drawable was loaded from. */
    val dataSource: ServerKind,
    /** The cache key of the result. */
    val memoryCacheKey: MemoryCacheKey?,
    /** The disk cache key of the result, if present. */
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : ImageRequestFactory() {

    /**
     * A result equals another only when the drawable and request are equal as well. Null memory
     * and disk keys match each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SuccessResult &&
            drawable == other.drawable &&
            request == other.request &&
            dataSource == other.dataSource &&
            memoryCacheKey == other.memoryCacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached
    }

    /**
     * Hashes the same fields equals compares. Null cache keys contribute 0, keeping equal results
     * at equal hashes.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
