/*
 * Wraps a TimeSource as a NestedConnection that lets work through only while enabled. When
 * disabled, fetch returns 0 and settle returns a zero velocity.
 */
package app.coroutines

import nested.NestedConnection
import units.PackedVelocity

class GatedSource(
    val source: TimeSource,
    var enabled: Boolean,
) : NestedConnection {
    override fun fetch(timestampMs: Long, latitudeE6: Int, longitudeE6: Long): Long {
        if (enabled) {
            // 0L: nothing is consumed while the state is busy
            if (source.state.isBusy()) return 0L
            // Converts the longitude argument to the source's axis, flips it, consumes it, flips
            // it back and returns it as a point.
            return source.toPoint(source.flip(source.state.consume(source.flip(source.toAxis(longitudeE6)))))
        }
        return 0L
    }

    override suspend fun settle(timestampMs: Long, rateE9: Long): PackedVelocity {
        if (!enabled) return PackedVelocity(0L)
        // While settling nothing is released, so the whole rate comes back as unconsumed.
        val remaining = if (source.settling) 0L else source.release(rateE9).packed
        return PackedVelocity(PackedVelocity.minus(rateE9, remaining))
    }
}
