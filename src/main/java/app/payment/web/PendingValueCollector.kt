package app.payment.web

import app.serialization.ValueOwner
import androidx.compose.material3.SheetState as y7_2
import androidx.compose.runtime.MutableState as c1_2

/**
 * If [valueState] holds a value, runs [y7_2.g] on the owner's component state;
 * otherwise suspends on [ValueOwner.awaitValue].
 */
internal class PendingValueCollector<T>(
    private val owner: ValueOwner,
    private val valueState: c1_2<T>
) {
    suspend fun collect() {
        val cur = valueState.value
        // A non-null value runs g once and returns at once. Only a null value suspends.
        if(cur != null) {
            (owner.componentState as y7_2).g()
        } else {
            owner.awaitValue()
        }
    }
}
