/*
 * Resolves a SubscriptionViewModel through Koin from the current ViewModelStoreOwner, using the
 * given key and parameters. It then ties the view model to the lifecycle with an on-resume
 * callback and an observer effect, collects its state, and passes the resulting content, the
 * modifier and the options on with an event callback. Lambdas are remembered and rebuilt only when
 * their inputs change.
 */
package app.screens

import app.rewards.BaseViewModel
import app.base.UiState
import app.plans.SubscriptionUiData
import app.plans.SubscriptionViewModel
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersDefinition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import screen.ScreenOptions
import slots.ComposableSlot
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Resolves the subscription view model through Koin and shows its content.
 */
class SubscriptionScreenHost(
    val viewModelKey: String,
    val parameters: Array<Any?>,
    val screenArgument: Int,
    val modifier: Modifier,
    val options: ScreenOptions,
) : ComposableSlot {

    /**
     * Only p2 is used, as the Composer; p1 and p3 are ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val composerImpl = composer
        composerImpl.startReplaceGroup(-756919808)
        // Composition fails with IllegalStateException when no ViewModelStoreOwner is provided.
        val storeOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        composerImpl.endReplaceGroup()
        val parameters = this.parameters
        // The parameters factory is rebuilt only when a different array instance is passed, not
        // when its contents change.
        val parametersChanged = composerImpl.changedInstance(parameters)
        var parametersFactory = composerImpl.rememberedValue()
        val emptySlot = Composer.Empty
        if (parametersChanged || parametersFactory === emptySlot) {
            parametersFactory = ParametersLambda(parameters, 2)
            composerImpl.updateRememberedValue(parametersFactory)
        }
        val parametersDefinition = parametersFactory as ParametersDefinition
        composerImpl.startReplaceableGroup(-1614864554)
        val extras = defaultExtras(storeOwner)
        val scope = currentKoinScope()
        // The view model is looked up in the owner's store under viewModelKey, so the same key in
        // the same store yields the same instance.
        val resolved = resolveViewModel(
            SubscriptionViewModel::class, storeOwner.viewModelStore, viewModelKey, extras, null, scope,
            parametersDefinition
        )
        composerImpl.endReplaceableGroup()
        val baseViewModel = resolved as BaseViewModel
        val onResume = androidx.lifecycle.Lifecycle.Event.ON_RESUME
        val resumeChanged = composerImpl.changedInstance(baseViewModel)
        var onResumeAction = composerImpl.rememberedValue()
        // The resume callback is rebuilt when the view model instance changes and runs on every
        // ON_RESUME event.
        if (resumeChanged || onResumeAction === emptySlot) {
            onResumeAction = ResumeLambda(baseViewModel, 2)
            composerImpl.updateRememberedValue(onResumeAction)
        }
        LifecycleEventEffect(onResume, onEvent = onResumeAction as Function0<Unit>)
        val viewModel = baseViewModel as SubscriptionViewModel
        composerImpl.startReplaceGroup(-102709810)
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        val screenArgument = this.screenArgument
        // The observer effect is rebuilt when the view model, screenArgument or lifecycle owner
        // changes.
        val observerChanged = viewModelChanged or composerImpl.changed(screenArgument) or
            composerImpl.changedInstance(lifecycleOwner)
        var observerEffect = composerImpl.rememberedValue()
        if (observerChanged || observerEffect === emptySlot) {
            observerEffect = LifecycleObserverEffect(lifecycleOwner, viewModel, screenArgument)
            composerImpl.updateRememberedValue(observerEffect)
        }
        // DisposableEffect is keyed only on lifecycleOwner, so the effect restarts only when the
        // owner changes, even if the remembered effect was rebuilt.
        DisposableEffect(lifecycleOwner, observerEffect as DisposableEffectScope.() -> DisposableEffectResult)
        // A null data value falls back to SubscriptionUiData(null), so content is always read from
        // a non-null object.
        val uiData = (viewModel.state.collectAsState().value as UiState).data
            as SubscriptionUiData?
        val content = (uiData ?: SubscriptionUiData(null)).content
        val eventChanged = composerImpl.changedInstance(viewModel)
        var onEvent = composerImpl.rememberedValue()
        // The event handler is rebuilt only when the view model instance changes.
        if (eventChanged || onEvent === emptySlot) {
            onEvent = ViewModelEventLambda(viewModel, 0)
            composerImpl.updateRememberedValue(onEvent)
        }
        android.support.v4.media.session.b_2.H(modifier, content, options, onEvent as Function1<Any?, Any?>, composer, 0)
        // Closes the replace group opened before the lifecycle owner was read.
        composerImpl.endReplaceGroup()
        return Unit
    }
}
