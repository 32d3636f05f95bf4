package app.screens

import app.rewards.BaseViewModel
import app.base.UiState
import app.plans.SubscriptionUiData
import app.plans.SubscriptionViewModel
import effects.ResourceEffects
import lifecycle.LifecycleLocals
import org.koin.androidx.compose.ViewModelInternalsKt
import org.koin.androidx.viewmodel.GetViewModelKt
import org.koin.compose.KoinApplicationKt
import org.koin.core.parameter.ParametersDefinition
import runtime.ComposeHelpers
import app.compose2.Composer
import runtime.ComposerImpl
import runtime.SlotValues
import screen.ScreenOptions
import slots.ComposableSlot
import ui.Modifier
import viewmodel.StoreOwners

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
     * p2 must be the Composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(-756919808)
        // Throws if no store owner is provided above this point in the composition.
        val storeOwner = StoreOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        composerImpl.endGroup(false)
        val parameters = this.parameters
        // The parameters factory is rebuilt only when a different parameters array instance is
        // passed.
        val parametersChanged = composerImpl.changedInstance(parameters)
        var parametersFactory = composerImpl.rememberedValue()
        val emptySlot = SlotValues.empty
        if (parametersChanged || parametersFactory === emptySlot) {
            parametersFactory = ParametersLambda(parameters, 2)
            composerImpl.updateRememberedValue(parametersFactory)
        }
        val parametersDefinition = parametersFactory as ParametersDefinition
        composerImpl.startReplaceableGroup(-1614864554)
        val extras = ViewModelInternalsKt.defaultExtras(storeOwner, composer, 8)
        val scope = KoinApplicationKt.currentKoinScope(composer, 0)
        // Resolved by viewModelKey in the owner's store. The same key in the same store gives back
        // the same instance across recompositions.
        val resolved = GetViewModelKt.resolveViewModel(
            SubscriptionViewModel::class, storeOwner.viewModelStore, viewModelKey, extras, null, scope,
            parametersDefinition
        )
        composerImpl.endGroup(false)
        val baseViewModel = resolved as BaseViewModel
        val onResume = androidx.lifecycle.q_2.ON_RESUME
        // The resume action is rebuilt only when the view-model instance changes.
        val resumeChanged = composerImpl.changedInstance(baseViewModel)
        var onResumeAction = composerImpl.rememberedValue()
        if (resumeChanged || onResumeAction === emptySlot) {
            onResumeAction = ResumeLambda(baseViewModel, 2)
            composerImpl.updateRememberedValue(onResumeAction)
        }
        ResourceEffects.onLifecycleEvent(onResume, onResumeAction as Function0<Unit>, composer, 6)
        val viewModel = baseViewModel as SubscriptionViewModel
        composerImpl.startReplaceGroup(-102709810)
        val lifecycleOwner = composerImpl.consume(LifecycleLocals.owner) as androidx.lifecycle.z_2
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        val screenArgument = this.screenArgument
        // The observer is rebuilt whenever the view model, the screen argument or the lifecycle
        // owner changes.
        val observerChanged = viewModelChanged or composerImpl.changedInt(screenArgument) or
            composerImpl.changedInstance(lifecycleOwner)
        var observerEffect = composerImpl.rememberedValue()
        if (observerChanged || observerEffect === emptySlot) {
            observerEffect = LifecycleObserverEffect(lifecycleOwner, viewModel, screenArgument)
            composerImpl.updateRememberedValue(observerEffect)
        }
        ComposeHelpers.disposableEffect(lifecycleOwner, observerEffect as Function1<Any?, Any?>, composer)
        val uiData = (com.google.android.gms.internal.measurement.a_2.e(viewModel.state, composer) as UiState).data
            as SubscriptionUiData?
        val content = (uiData ?: SubscriptionUiData(null)).content
        // The event handler is remembered per view-model instance.
        val eventChanged = composerImpl.changedInstance(viewModel)
        var onEvent = composerImpl.rememberedValue()
        if (eventChanged || onEvent === emptySlot) {
            onEvent = ViewModelEventLambda(viewModel, 0)
            composerImpl.updateRememberedValue(onEvent)
        }
        android.support.v4.media.session.b_2.H(modifier, content, options, onEvent as Function1<Any?, Any?>, composer, 0)
        composerImpl.endGroup(false)
        return Unit
    }
}
