/*
 * Reacts to lifecycle events in one of four ways fixed by kind: 0 forwards every event to an array
 * of generated adapters, 1 restores saved state once at ON_CREATE, 2 ensures a view model store on
 * the first event, and any other kind launches work on the home view model at each ON_RESUME.
 * Kinds 1 and 2 unregister themselves, so they act once.
 */
package androidx.lifecycle

import activity.ViewModelHost
import coroutines.CoroutineLauncher
import app.home.HomeViewModel

// Lifecycle observer whose reaction to events is selected by kind.
class AdapterEventObserver : LifecycleEventObserver {
    @JvmField
    val target: Any
    @JvmField
    val kind: Int
    constructor(provider: SavedStateHandlesProvider) : this(provider, 1)
    constructor(generatedAdapters: Array<GeneratedAdapter>) : this(generatedAdapters, 0)
    /**
     * Any kind other than 0, 1 or 2 reaches the else branch, which casts target to HomeViewModel
     * and throws ClassCastException for other targets.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                // Each adapter is called twice per event, first with false and then with true, and
                // both passes share this one map.
                val calls = HashMap<String?, Int?>()
                for (mGenerated in target as Array<GeneratedAdapter>) {
                    mGenerated.callMethods(source, event, false, calls)
                }
                for (mGenerated in target) {
                    mGenerated.callMethods(source, event, true, calls)
                }
            }

            1 -> {
                check(event == Lifecycle.Event.ON_CREATE) {
                    "Next event must be ON_CREATE, it was $event"
                }
                // Removing itself before performRestore means a later event can never reach the
                // check and fail it.
                source.lifecycle.removeObserver(this)
                (target as SavedStateHandlesProvider).performRestore()
            }

            2 -> {
                val viewModelHost = target as ViewModelHost
                viewModelHost.ensureViewModelStore()
                viewModelHost.lifecycle.removeObserver(this)
            }

            else -> {
                // Other events are ignored, and this observer stays registered.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as HomeViewModel
                    CoroutineLauncher.launch(z0_2.i(viewModel), null, q0_2(viewModel, null, 20), 3)
                }
            }
        }
    }
}
