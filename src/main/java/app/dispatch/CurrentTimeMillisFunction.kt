package app.dispatch

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Exposes System.currentTimeMillis as a no-argument () -> Long clock.
 */
object CurrentTimeMillisFunction :
    FunctionReferenceImpl(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0),
    () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
