/*
 * Supplies wall-clock milliseconds as a plain function.
 */
package app.update.telemetry

object SystemClock2 : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
