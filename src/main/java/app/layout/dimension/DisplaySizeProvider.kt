/*
 * Resolves every request to a square size whose two sides equal the display's longer pixel edge,
 * and ignores the request itself.
 */
package app.layout.dimension

import android.content.Context
import app.net.transport.TransportRequest

internal class DisplaySizeProvider(
    private val context: Context,
) : Resolver {

    override fun resolve(request: TransportRequest): Size2 {
        val metrics = context.resources.displayMetrics
        // Taking the larger edge makes the result the same in portrait and landscape: for example,
        // 1080x2400 gives 2400x2400.
        val maxDimension = Pixels(Math.max(metrics.widthPixels, metrics.heightPixels))
        val maxDisplaySize = Size2(maxDimension, maxDimension)

        return maxDisplaySize
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DisplaySizeProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
