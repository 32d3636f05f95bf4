package app.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import app.layout.dimension.Precision
import app.layout.dimension.Size
import okhttp3.Headers

/**
 * Two requests are equal only when every field matches, including context. equals and hashCode
 * cover the same fields, so a new field must be added to both.
 */
class ImageRequest (
    val context: Context,
    /** The requested bitmap config for the output image. */
    val config: Bitmap.Config,
    /** The requested color space for the output image. */
    val colorSpace: ColorSpace?,
    /** The requested size for the output image. */
    val size: Size,
    /** Describes how the size should be interpreted. */
    val precision: Precision,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    /**
     * If true, decode the bitmap using [android.graphics.BitmapFactory.Options.inPremultiplied].
     */
    val premultipliedAlpha: Boolean,
    val cacheKey: String?,
    /** Add headers for network operations. */
    val headers: Headers,
    /** A set of tags to attach to this request. */
    val tags: Tags,
    val parameters: Parameters,
    /** The policy for reading and writing to the memory cache. */
    val memoryCachePolicy: CachePolicy,
    /** The policy for reading and writing to the disk cache. */
    val diskCachePolicy: CachePolicy,
    /** The policy for reading data over the network. */
    val networkCachePolicy: CachePolicy,
) {

    /**
     * Context is compared too, so otherwise identical requests built from different contexts are
     * never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageRequest &&
            context == other.context &&
            config == other.config &&
            colorSpace == other.colorSpace &&
            size == other.size &&
            precision == other.precision &&
            allowHardware == other.allowHardware &&
            allowRgb565 == other.allowRgb565 &&
            premultipliedAlpha == other.premultipliedAlpha &&
            cacheKey == other.cacheKey &&
            headers == other.headers &&
            tags == other.tags &&
            parameters == other.parameters &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy
    }

    /**
     * Each field is folded in with the usual multiplier of 31. A null colorSpace or cacheKey
     * contributes 0, so it still hashes consistently with equals.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + (cacheKey?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
