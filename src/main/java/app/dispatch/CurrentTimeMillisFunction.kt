/*
 * Supplies the system wall-clock time in milliseconds as a function.
 */
package app.dispatch

object CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
