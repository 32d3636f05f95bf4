/*
 * Supplies a random double in the range 0.0 inclusive to 1.0 exclusive.
 */
package app.dispatch

object RandomDoubleFunction : () -> Double {
    override fun invoke(): Double = Math.random()
}
