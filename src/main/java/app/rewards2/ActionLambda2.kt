/*
 * Bundles several no-argument actions into one function object whose kind field picks what invoke
 * does: build a ShipmentAddress from five mutable states, launch a sign-in coroutine, report a
 * filter selection, or update a y1.a_2 holder. Arguments sit untyped in six fields and are cast
 * back only when invoke runs, so a caller must put each value in the slot its kind reads, or
 * invoke fails with a cast error.
 */
package app.rewards2

import app.tasks.SignInViewModel
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.AuthResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.signin.TwitterSignIn
import app.home.FilterGroup

/**
 * Alias for the untyped mutable states read through .value in kinds 0 and 2.
 */
private typealias c1_2 = MutableState<Any?>

class ActionLambda2 : Function0<Unit> {
    // Chooses the branch of invoke: 0, 1, 2, or any other value for the holder update.
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val stateA: Any?
    @JvmField val stateB: Any?
    @JvmField val text: Any?
    @JvmField val map: Any?
    @JvmField val callback: Any?

    constructor(target: Any?, stateA: Any?, stateB: Any?, text: Any?, map: Any?, callback: Any?, kind: Int) {
        // General constructor for any kind, with no check that the slots match what that kind
        // casts them to.
        this.kind = kind
        this.target = target
        this.stateA = stateA
        this.stateB = stateB
        this.text = text
        this.map = map
        this.callback = callback
    }

    constructor(
        target: Function2<*, *, *>?,
        text: String?,
        map: Map<*, *>?,
        callback: Function0<*>?,
        stateA: c1_2?,
        stateB: c1_2?,
    ) {
        // Always yields kind 2; stateA holds the current FilterGroup and stateB the current filter
        // map.
        this.kind = 2
        this.target = target
        this.text = text
        this.map = map
        this.callback = callback
        this.stateA = stateA
        this.stateB = stateB
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // States are read when invoke runs, not at construction, so the address reflects
                // the latest values; each must hold a non-null String.
                val onConfirm = target as Function1<ShipmentAddress, Unit>
                val postcode = stateA as c1_2
                val addressLine1 = stateB as c1_2
                val addressLine2 = text as c1_2
                val town = map as c1_2
                val county = callback as c1_2
                onConfirm.invoke(
                    ShipmentAddress(
                        postcode.value as String, addressLine1.value as String, addressLine2.value as String,
                        town.value as String, county.value as String
                    )
                )
            }

            1 -> {
                // scope must be non-null to launch; viewModel, auth, context and providerBuilder
                // are unwrapped with !! inside the coroutine, while task may stay null.
                val scope = target as CoroutineScope?
                val task = stateA as Task<*>?
                val viewModel = stateB as SignInViewModel?
                val auth = text as FirebaseAuth?
                val context = map as Context?
                val providerBuilder = callback as OAuthProvider.Builder?
                scope!!.launch { TwitterSignIn(task as Task<AuthResult>?, viewModel!!, auth!!, context!!, providerBuilder!!) }
            }

            2 -> {
                val onApply = target as Function2<Any?, Any?, Any?>
                val initialGroup = text as String?
                val initialFilters = map as Map<*, *>?
                val onDone = callback as Function0<*>
                val selectedState = stateA as c1_2
                val filtersState = stateB as c1_2
                val selected = selectedState.value as FilterGroup?
                // Only filter groups with at least one chosen value are passed on.
                if (selected != null) {
                    val id = selected.id
                    val filters = filtersState.value as Map<*, *>
                    val nonEmpty = LinkedHashMap<Any?, Any?>()
                    // Example: {a -> {1}, b -> {}} becomes {a -> {1}}; LinkedHashMap keeps the
                    // source map's iteration order.
                    for (entry in filters.entries) {
                        if (!(entry.value as Set<*>).isEmpty()) {
                            nonEmpty[entry.key] = entry.value
                        }
                    }
                    onApply.invoke(id, nonEmpty)
                } else if (initialGroup != null) {
                    // With no selection the initial group and filters are used, so initialFilters
                    // must then be non-null.
                    val nonEmpty = LinkedHashMap<Any?, Any?>()
                    for (entry in (initialFilters as Map<*, *>).entries) {
                        if (!(entry.value as Set<*>).isEmpty()) {
                            nonEmpty[entry.key] = entry.value
                        }
                    }
                    onApply.invoke(initialGroup, nonEmpty)
                } else {
                    onApply.invoke(null, emptyMap<Any?, Any?>())
                }
                // onDone runs after onApply on every path.
                onDone.invoke()
            }

            else -> {
                val holder = target as y1.a_2
                val saver = stateA as y1.j_2?
                val registry = stateB as y1.f_2?
                val key = text as String?
                val inputs = callback as Array<Any?>?
                var change = false
                // registry is compared by identity and key by equality; only these two set change,
                // while saver, map and inputs are overwritten on every call.
                if (holder.b !== registry) {
                    holder.b = registry
                    change = true
                }
                if (holder.c != key) {
                    holder.c = key
                    change = true
                }
                holder.a = saver
                holder.d = map
                holder.e = inputs
                val entry = holder.f
                // A new registry or key drops the old registration and registers again.
                if (entry != null && change) {
                    (entry as pp.h_2).K()
                    // f is cleared before a() is called, so a() runs with no stored entry; if f
                    // was already null nothing is re-run even when change is true.
                    holder.f = null
                    holder.a()
                }
            }
        }
    }
}
