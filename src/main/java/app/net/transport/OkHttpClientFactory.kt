/*
 * A zero-argument lambda that returns a new default OkHttpClient on each invoke; INSTANCE is one
 * shared factory.
 */
package app.net.transport

import kotlin.jvm.functions.Function0
import okhttp3.OkHttpClient

public class OkHttpClientFactory(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any {
        return OkHttpClient()
    }

    companion object {
        @JvmField
        val INSTANCE = OkHttpClientFactory(0)
    }
}
