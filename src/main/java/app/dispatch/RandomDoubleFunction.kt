package app.dispatch

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Exposes Math.random as () -> Double, returning values in [0.0, 1.0).
 */
object RandomDoubleFunction :
    FunctionReferenceImpl(0, Math::class.java, "random", "random()D", 0),
    () -> Double {
    override fun invoke(): Double = Math.random()
}
