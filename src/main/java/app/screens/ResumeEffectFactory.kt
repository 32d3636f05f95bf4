/*
 * Serves as a Compose DisposableEffect body: each run registers a fresh LifecycleResumeObserver on
 * the owner's lifecycle, and disposal removes that same instance, so add and remove stay paired.
 */
package app.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.home.BannerViewModel

internal class ResumeEffectFactory(
    private val owner: LifecycleOwner,
    private val viewModel: BannerViewModel,
    private val index: Int,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(
        scope: DisposableEffectScope
    ): DisposableEffectResult {
        val observer = LifecycleResumeObserver(viewModel, index)
        // If the lifecycle is already resumed, registering replays ON_RESUME, so the launch
        // happens at once.
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}
