package app.flow

public class AbortingCollector(val holder: kotlin.jvm.internal.g0_2, val kind: Int) : FlowCollector{
    // Stores the value and aborts the upstream collection.
    override suspend fun emit(value: Any?) {
        // The value is stored before throwing, so it is in place when the exception unwinds.
        this.holder.a=value
        throw br.a_2(this)
    }
}
