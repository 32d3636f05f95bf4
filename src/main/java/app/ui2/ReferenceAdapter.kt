/*
 * Routes a two-argument call to one of several bound functions, chosen by caseIndex, and casts
 * both arguments and the bound receiver to the types that case needs. Cases 0 and 1 react to a
 * boolean flip on a host node by starting or cancelling observation. Case 0 also runs a callback,
 * launches a coroutine and swaps an observer token. Other cases map credential error type strings
 * to androidx.credentials exceptions, report a failed payment to analytics, forward to a
 * one-argument function, or drive prize filtering in a view model. Cases that only cause side
 * effects return Unit.
 */
package app.ui2

import kotlinx.coroutines.launch
import app.credentials.bridge.CredentialsBridge
import androidx.credentials.exceptions.GetCredentialCancellationException as CanceledError
import androidx.credentials.exceptions.CreateCredentialCancellationException as CreateCanceledError
import androidx.credentials.exceptions.CreateCredentialUnknownException as CreateError
import androidx.credentials.exceptions.CreateCredentialInterruptedException as CreateInterruptedError
import androidx.credentials.exceptions.GetCredentialUnknownException as GetError
import androidx.credentials.exceptions.GetCredentialInterruptedException as InterruptedError
import androidx.credentials.exceptions.NoCredentialException as NoCredentialsError
import app.home.LifestyleCompetitionUiState
import app.home.MarketingOptInCoroutine
import app.home.PrizeFilterViewModel
import co.touchlab.kermit.Logger as BaseLogger
import co.touchlab.kermit.Severity as LogLevel
import wallet.CategoryStateHolder
import app.subscription.SubscriptionCheckoutState
import app.subscription.SubscriptionCheckoutViewModel
import app.tasks.CoroutineBody
import app.ui.actions.ObserverRemoval
import app.ui.actions.ObserverToken
import app.ui.modifier.BoundSource
import app.logging.core.DispatchingLambda
import app.ui.modifier.Disposable
import app.ui.node.LayoutInvalidator
import analytics.AnalyticsTracker
import com.melrorel.domain.entities.AnalyticsEvent
import com.melrorel.domain.entities.SubBillingPeriod
import com.melrorel.domain.entities.SubPlanId
import com.melrorel.domain.entities.SubUserStatus
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.activecompetitions.belongsTo
import com.melrorel.domain.entities.toSubPlanId
import com.telmerix.corelib.autoupdate.domain.models.TelemetryState
import com.telmerix.corelib.autoupdate.domain.models.UpdateSession
import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewModelScope
import java.util.Locale

class ReferenceAdapter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    // Each case adapts a different bound function reference to a two-argument call.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val key = StateKeys.NodeKey
                val old = p1 as StateValue
                val new = p2 as StateValue
                val host = receiver as NetworkResponse
                // An inactive host ignores the change entirely, including the onChanged callback.
                if (!host.active) {
                    return Unit
                }
                val enabled = (new as BooleanValue).value()
                // Only a real flip of the boolean acts. An update that carries the same value does
                // nothing.
                if (enabled != (old as BooleanValue).value()) {
                    val callback = host.onChanged
                    callback?.invoke(enabled)
                    if (enabled) {
                        // On enable, a coroutine is started in the host's scope and observation is
                        // registered again. The observer lambda leaves its result in ref, which is
                        // read straight after.
                        host.scope().launch(block = CoroutineBody(4, null, host))
                        val ref = Ref.ObjectRef<Any>()
                        LayoutInvalidator.observe(host, DispatchingLambda(3, ref, host))
                        val token = ref.element as Disposable?
                        if (token != null) token.dispose()
                        host.token = token
                        val navigation = host.navigation
                        // key is detached only while both the navigation's current entry and the
                        // host are active.
                        if (navigation != null && navigation.current().active && host.active) {
                            LayoutInvalidator.detach(host, key)
                        }
                    } else {
                        // On disable, the stored token is cancelled and cleared, and key is
                        // detached if the host is still active.
                        val previous = host.token
                        previous?.cancel()
                        host.token = null
                        if (host.active) {
                            LayoutInvalidator.detach(host, key)
                        }
                    }
                    // Runs for both directions once the flag has flipped.
                    LayoutInvalidator.invalidate(host)
                    val handler = host.handler
                    if (handler != null) {
                        if (enabled) {
                            // Any existing observer is sent to handler for removal before a new
                            // one is attached, so handler holds at most one observer from this
                            // host.
                            val existing = host.observer
                            if (existing != null) {
                                host.attach(handler, ObserverRemoval(existing))
                                host.observer = null
                            }
                            val created = ObserverToken()
                            host.attach(handler, created)
                            host.observer = created
                        } else {
                            // The disable path only removes the observer and attaches nothing new.
                            val existing = host.observer
                            if (existing != null) {
                                host.attach(handler, ObserverRemoval(existing))
                                host.observer = null
                            }
                        }
                    }
                }
                return Unit
            }
            // Uses the same flip test as case 0, but on a BoundSource it only starts or cancels
            // observation, with no callback, coroutine, detach or observer tokens.
            1 -> {
                val old = p1 as StateValue
                val new = p2 as StateValue
                val host = receiver as BoundSource
                if (!host.active) {
                    return Unit
                }
                val enabled = (new as BooleanValue).value()
                if (enabled != (old as BooleanValue).value()) {
                    if (enabled) {
                        val ref = Ref.ObjectRef<Any>()
                        LayoutInvalidator.observe(host, androidx.lifecycle.f1(3, ref, host))
                        val token = ref.element as Disposable?
                        if (token != null) token.dispose()
                        host.token = token
                    } else {
                        val previous = host.token
                        previous?.cancel()
                        host.token = null
                    }
                }
                return Unit
            }
            2 -> {
                val type = p1 as String?
                val message = p2 as String?
                (receiver as CredentialsBridge).javaClass
                // Maps a get-credential error type to the matching exception and keeps message. A
                // null or unrecognised type becomes GetCredentialUnknownException.
                return when (type) {
                    "GET_CANCELED_TAG" -> CanceledError(message)
                    "GET_INTERRUPTED" -> InterruptedError(message)
                    "GET_NO_CREDENTIALS" -> NoCredentialsError(message)
                    else -> GetError(message)
                }
            }
            3 -> {
                val descriptor = p1 as SerialDescriptorBase
                val index = (p2 as Number).toInt()
                val host = receiver as OptionalHolder
                host.javaClass
                // The result is true only when the element at index is not marked optional by the
                // descriptor but its type is nullable. The value is stored on the host and also
                // returned.
                val optional = !descriptor.isElementOptional(index) && descriptor.getElement(index).isNullable()
                host.isOptional = optional
                return optional
            }
            4 -> {
                val type = p1 as String?
                val message = p2 as String?
                (receiver as CredentialsBridge).javaClass
                // Create errors follow the same pattern: canceled and interrupted have their own
                // exceptions, and every other type, null included, becomes the unknown one.
                return if (type == "CREATE_CANCELED") CreateCanceledError(message)
                else if (type == "CREATE_INTERRUPTED") CreateInterruptedError(message)
                else CreateError(message)
            }
            // Reports a failed payment. The error and code come from the arguments, and plan,
            // price, billing period and user status come from the current checkout state.
            5 -> {
                val error = p1 as String
                val code = p2 as String
                val host = receiver as SubscriptionCheckoutViewModel
                host.javaClass
                val state = host.getData2() as SubscriptionCheckoutState
                val sink = host.subscriptionEventTracker
                // The plan name is lowercased with Locale.ROOT, so the id does not change with the
                // device locale, for example the Turkish dotless i.
                val planId: SubPlanId = toSubPlanId(host.subscriptionPlan.name.toLowerCase(Locale.ROOT))
                val price = state.planPrice
                val billingPeriod: SubBillingPeriod = state.billingPeriod
                val userStatus: SubUserStatus = state.userStatus
                val isUpsell = host.isUpsell
                val tracker = sink as AnalyticsTracker
                tracker.javaClass
                // Logs only when the logger's minimum severity admits Debug.
                if (BaseLogger.config.minSeverity <= LogLevel.Debug) {
                    BaseLogger.processLog(LogLevel.Debug, "SubscriptionEvent", null, "PaymentFailed")
                }
                // Upsell checkouts report a separate event type that carries the same six fields.
                val subscription: AnalyticsEvent.Subscription = if (isUpsell) {
                    AnalyticsEvent.Subscription.UpsellPaymentFail(planId, price, billingPeriod, userStatus, error, code)
                } else {
                    AnalyticsEvent.Subscription.PaymentFailed(planId, price, billingPeriod, userStatus, error, code)
                }
                tracker.track(subscription)
                return Unit
            }
            // p2 is ignored here, and the receiver is itself a one-argument function that gets the
            // state.
            6 -> {
                val state = p1 as TelemetryState
                return (receiver as (TelemetryState) -> Any?).invoke(state)
            }
            7 -> {
                val session = p1 as UpdateSession
                // Like case 6, p2 is ignored and the session is passed straight to the receiver
                // function.
                return (receiver as (UpdateSession) -> Any?).invoke(session)
            }
            8 -> {
                val category = p1 as String?
                val filters = p2 as Map<*, *>
                // Only counts matches and changes no state.
                return (receiver as PrizeFilterViewModel).countResults(category, filters)
            }
            9 -> {
                val category = p1 as String?
                val filters = p2 as Map<*, *>
                val host = receiver as PrizeFilterViewModel
                host.javaClass
                var selectedCategory: String? = null
                // A null, empty or whitespace-only category counts as no category. For example, "
                // " gives null, while " toys " gives "toys".
                if (category != null) {
                    val trimmed = category.trim().toString()
                    if (trimmed.length > 0) selectedCategory = trimmed
                }
                // Without a category the full prize list is used. With one, only the prizes that
                // belongsTo places in it are kept, and their order is preserved.
                var prizes: List<Prize> = (host.getData2() as LifestyleCompetitionUiState).prizes
                if (selectedCategory != null) {
                    val list = ArrayList<Prize>()
                    for (prize in prizes) if (belongsTo(prize, selectedCategory)) list.add(prize)
                    prizes = list
                }
                return PrizeFilterViewModel.buildFilterGroups(selectedCategory, filters, prizes)
            }
            10 -> {
                val category = p1 as String?
                val filters = p2 as Map<*, *>
                val host = receiver as PrizeFilterViewModel
                host.javaClass
                // Unlike case 9, the category is stored here without trimming. The new state is
                // saved first and then passed to applyFilters.
                val newState = (host.getData2() as LifestyleCompetitionUiState).copy(selectedCategory = category, filters = filters)
                host.updateState(newState)
                host.applyFilters(newState)
                return Unit
            }
            else -> {
                // Every caseIndex from 11 upward lands here. Both booleans go to a coroutine
                // launched in the holder's viewModelScope, so the call returns before that work
                // runs.
                val first = p1 as Boolean
                val second = p2 as Boolean
                val viewModel = (receiver as CategoryStateHolder).state
                viewModel.javaClass
                viewModel.viewModelScope.launch(block = MarketingOptInCoroutine(first, second, viewModel, null))
                return Unit
            }
        }
    }
}
