package app.tasks

import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.MutatePriority
import app.flow.e0_2
import app.flow.f1
import app.flow.o1_2
import app.rewards.BaseViewModel
import app.layout.a3_2
import app.layout.j4_2
import app.layout.s2_2
import app.layout.t2_2
import app.layout.z0_2
import app.sync.f0_2
import co.touchlab.kermit.Logger
import com.melrorel.domain.entities.passreward.RewardDetail
import com.melrorel.domain.entities.requests.login.SocialLoginRequest
import com.melrorel.domain.entities.responses.address.AddressLookupResultDto
import com.melrorel.domain.entities.responses.login.SocialSignInResponse
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketContent
import com.melrorel.winyourdreamcar.R
import app.coroutines.m1_2
import app.coroutines.r1_2
import app.coroutines.s1_2
import app.coroutines.t0_2
import events.AppEvent
import f5.l0_2
import g5.b0_2
import googlesignin.GoogleCredentialResult
import googlesignin.GoogleLoginRequest
import androidx.compose.runtime.MutableState as c1_2
import app.compose2.j2_2
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import account.items.MessageType
import messages.UiAction
import messages.UiMessage
import navigation.NavAction
import outcome.Failure
import outcome.Success
import app.io2.n0_2
import reducers.AddressListUpdate
import rewards.LookupFailureUpdate
import rewards.RewardDetailUpdate
import app.di.RewardViewModel
import rewards.ValueCollector
import tickets.GetRewardTicketUseCase
import update.DownloadCallback
import update.SuspendAction
import update.UpdateInfo
import update.UpdateViewModel
import updateevents.UpdateEvent
import updatescreen.UpdateScreenModel

/**
 * A group of suspend blocks selected by [kind]; [receiver] and [argument] hold the values each block captured,
 * and the invoke parameter is the block's own input.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlock(
    private val kind: Int,
    private var receiver: Any? = null,
    private val argument: Any? = null,
) : suspend (Any?) -> Any? {
    /**
     * Dispatches on kind and returns Unit from most branches; kinds 12, 15, 24 and 25 instead
     * return the result of the call they make. Each branch casts receiver, argument or input to
     * the type it expects, so building a block with mismatched values fails with
     * ClassCastException only when it is invoked.
     */
    override suspend fun invoke(input: Any?): Any? {
        // Kinds 0 to 28 have their own branches; any other value, negative ones included, falls
        // through to the final else loop.
        return when (kind) {
            // Re-positions the popup whenever its location on screen changed since the last frame.
            27 -> run {
                val scope = input as CoroutineScope
                while (scope.isActive) {
                    if (coroutineContext[s2_2.a] != null) {
                        throw ClassCastException()
                    }
                    k1.g_2.u(coroutineContext).g(c4.e_2.c)
                    val view = this.argument as f0_2
                    // getLocationOnScreen writes into this same array, so the previous coordinates
                    // are copied into x and y before the call; for example, old (100, 40) and new
                    // (100, 52) differ in y and trigger view.p().
                    val loc = view.b0
                    if (view.isAttachedToWindow) {
                        val x = loc[0]
                        val y = loc[1]
                        view.I.getLocationOnScreen(loc)
                        val newX = loc[0]
                        val newY = loc[1]
                        if (x != newX || y != newY) {
                            view.p()
                        }
                    }
                }
                Unit
            }

            // Fetches the ticket with the receiver's use case; only a Success stores its content,
            // and every other result resets the ticket in the state to null.
            0 -> run {
                val store = this.argument as TicketViewModel
                val action = this.receiver as GetRewardTicketUseCase
                val result = action.execute(Unit, null)
                if (result is Success<*>) {
                    store.setState((store.currentState() as TicketState).withTicket(result.value as RewardTicketContent))
                } else {
                    store.setState((store.currentState() as TicketState).withTicket(null))
                }
                Unit
            }

            // Suspends in emit until the receiver's events accept the event held in argument.
            1 -> run {
                (this.receiver as EventBus).events.emit(this.argument as AppEvent)
                Unit
            }

            2 -> run {
                val recv = this.receiver as LoginViewModel
                // The argument string is wrapped as the login request; variants 0 and 1 of
                // LoginCallback on the same view model receive the outcome.
                recv.socialLoginUseCase.executeWithCallbacks(
                    SocialLoginRequest(this.argument as String),
                    null,
                    LoginCallback(recv, null, 0),
                    LoginCallback(recv, null, 1),
                )
                Unit
            }

            3 -> run {
                val viewModel = this.receiver as LoginViewModel
                val result = viewModel.googleCredentialUseCase.execute(this.argument as b0_2, null)
                // A non-Success result skips the ordinal mapping and shows the generic sign-in
                // failure message.
                if (result is Success<*>) {
                    // The last result value needs no message.
                    when ((result.value as GoogleCredentialResult).ordinal) {
                        0 -> viewModel.showMessage(
                            UiMessage(
                                "An error occurred while trying to retrieve your google credentials.\n" +
                                        "Do you have a google account on this device?", MessageType.ERROR
                            )
                        )

                        1 -> viewModel.showMessage(
                            UiMessage(
                                "An error occurred while trying to retrieve your google credentials.\n" +
                                        "Are you registered on google play?", MessageType.ERROR
                            )
                        )

                        // Ordinal 2 shows the same text as the non-Success branch, so the two
                        // cases look the same to the user.
                        2 -> viewModel.showMessage(
                            UiMessage(
                                "Sign in failed", MessageType.ERROR
                            )
                        )

                        3 -> {}

                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    viewModel.showMessage(
                        UiMessage("Sign in failed", MessageType.ERROR)
                    )
                }
                Unit
            }

            // Runs as the success callback that kind 5 installs, with the view model in argument
            // and the sign-in response as input.
            4 -> run {
                val viewModel = this.argument as LoginViewModel
                val token = input as SocialSignInResponse
                val state = viewModel.currentState() as LoginState
                // Missing email, first or last name become empty strings, so the state never
                // receives null for them.
                val email = token.email ?: ""
                val firstName = token.firstName ?: ""

                // Positional arguments fill the first three parameters of the state's copy in
                // order: first name, last name, then email.
                viewModel.setState(
                    state.copy(
                        firstName,
                        token.lastName ?: "",
                        email,
                    )
                )
                // The updated names stay in the state for 2000 ms before the token is passed on.
                delay(2000L)
                viewModel.onTokenReceived(token.token)
                Unit
            }

            // Reuses this class as kind 4 with the view model in argument, so a successful Google
            // login flows into the branch above; failures go to LoginCallback variant 4.
            5 -> run {
                val store = this.receiver as LoginViewModel
                val loginUseCase = store.googleLoginUseCase
                loginUseCase.executeWithCallbacks(
                    GoogleLoginRequest(this.argument as l0_2),
                    null,
                    SuspendBlock(4, argument = store),
                    LoginCallback(store, null, 4),
                )
                Unit
            }

            6 -> run {
                // Input is the update description; the download call carries a callback built from
                // it and the view model.
                val viewModel = this.argument as UpdateViewModel
                val info = input as UpdateInfo
                val session = viewModel.updater.download(DownloadCallback(2, info, viewModel))
                // Progress is reported once, after download has returned, using the session's
                // downloaded and total byte counts.
                viewModel.progressListener.onProgress(session.bytesDownloaded, session.totalBytes)
                Unit
            }

            7 -> run {
                val store = this.receiver as BaseViewModel
                // A missing dispatcher is only logged; execution goes on and the safe call below
                // skips navigation.
                if (store.actionDispatcher == null) {
                    Logger.e("", Exception("Action dispatch was not initialised"), "")
                }
                val dispatcher = store.actionDispatcher
                // Because of the safe call, the argument lambda that builds the NavAction runs
                // only when a dispatcher exists.
                dispatcher?.navigate((this.argument as () -> Any?)() as NavAction)
                Unit
            }

            8 -> run {
                val store = this.receiver as BaseViewModel
                val action = this.argument as UiAction

                // Same rule as kind 7: log when the dispatcher is missing, then dispatch only if
                // it is present.
                if (store.actionDispatcher == null) {
                    Logger.e("", Exception("Action dispatch was not initialised"), "")
                }
                store.actionDispatcher?.dispatch(action)
                Unit
            }

            9 -> run {
                (this.receiver as ar.c_2).collect(androidx.lifecycle.k_2(this.argument as kotlinx.coroutines.channels.ProducerScope<Any?>, 0))
                Unit
            }

            // Runs the captured block in the caller's scope and drops its result.
            10 -> run {
                val scope = input as CoroutineScope
                val block = this.argument as suspend (CoroutineScope) -> Any?
                block(scope)
                Unit
            }

            // Emits the pending value once, turning the null marker back into null.
            11 -> run {
                val lastValueRef = this.receiver as Ref.ObjectRef<Any?>
                // A null element means nothing is pending, so the branch returns without emitting.
                val lastValue = lastValueRef.element ?: return@run Unit
                // The slot is cleared before emit, so a later call without a new value finds null
                // and emits nothing.
                lastValueRef.element = null
                val value = if (lastValue === br.c_2.b) null else lastValue
                (this.argument as FlowCollector<Any?>).emit(value)
                Unit
            }

            // Unlike most branches, this returns whatever collect returns.
            12 -> run {
                val downstream = input as FlowCollector<Any?>
                // A new counter is made on every invocation, so separate collections share no
                // count.
                val emitted = kotlin.jvm.internal.Ref.IntRef()
                (this.argument as br.z_2).collect(e0_2(3, emitted, downstream))
            }

            13 -> run {
                (this.receiver as f0.j_2).a(this.argument as f0.g_2)
                Unit
            }

            14 -> run {
                (this.receiver as f0.j_2).a(this.argument as f0.h_2)
                Unit
            }

            // The captured block runs only when a classifier is present; with none, the branch
            // returns null without calling it.
            15 -> run {
                val textClassifier = this.receiver as TextClassifier?
                if (textClassifier != null) {
                    (this.argument as suspend (TextClassifier) -> Any?)(textClassifier)
                } else {
                    null
                }
            }

            16 -> run {
                ga.f_2.o(this.receiver as b4.t_2, a9.w_2(this.argument as h2.f_2, 2))
                Unit
            }

            17 -> run {
                f1.i(this.receiver as ar.j_2, bf.t_2(this.argument as c1_2, null, 0))
                Unit
            }

            // The reward parameters stored on the view model select the detail, and the caller's
            // scope is passed to the use case.
            18 -> run {
                val viewModel = this.argument as RewardViewModel
                val scope = input as CoroutineScope
                // A Failure leaves the state unchanged; only a Success is reduced into it.
                when (val result = viewModel.rewardDetailUseCase.execute(viewModel.rewardParams, scope)) {
                    is Failure -> {}
                    is Success<*> -> viewModel.reduce(RewardDetailUpdate(result.value as RewardDetail, 1))
                }
                Unit
            }

            // Looks up the argument text; a Failure reduces a lookup-failure update instead of a
            // list.
            19 -> run {
                val v = this.receiver as RewardViewModel
                // Entries whose formattedAddress is null or blank are dropped; for example, values
                // null, " " and "A" give the list ["A"].
                when (val result = v.addressLookupUseCase.execute(this.argument as String, null)) {
                    is Failure -> v.reduce(LookupFailureUpdate(2))
                    is Success<*> -> v.reduce(
                        AddressListUpdate(
                            1,
                            (result.value as Iterable<AddressLookupResultDto>)
                                .mapNotNull { it.formattedAddress }
                                .filter { it.isNotBlank() },
                        )
                    )
                }
                Unit
            }

            20 -> run {
                (this.argument as br.e_2).e(input as kotlinx.coroutines.channels.ProducerScope<Any?>)
                Unit
            }

            21 -> run {
                (this.argument as br.f_2).i(input as FlowCollector<Any?>)
                Unit
            }

            22 -> run {
                (this.argument as FlowCollector<Any?>).emit(input)
                Unit
            }

            // The callback stored in the state is called with 0.0f only after the call on the
            // receiver returns.
            23 -> run {
                (this.receiver as t0_2).b(MutatePriority.UserInput, SuspendAction(2, 2, null))
                ((this.argument as c1_2).value as (Float) -> Any?)(0.0f)
                Unit
            }

            // Starts the input session and suspends until cancelled.
            24 -> run {
                val session = input as t2_2
                val owner = this.argument as z0_2
                // The coroutine is never resumed, so the branch only ends through cancellation,
                // which runs the handler registered below with the session and owner.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val inputService = owner.b
                    val platformService = inputService.a
                    platformService.a()
                    // A new object built from both services is stored in the service's reference
                    // before the cancellation handler is attached.
                    inputService.b.set(n0_2(inputService, platformService))
                    continuation.invokeOnCancellation(b2.z_2(3, session, owner))
                }
            }

            25 -> run {
                (this.receiver as o1_2).collect(ValueCollector(this.argument as a3_2, 1))
            }

            26 -> run {
                val recomposer = this.receiver as j2_2
                val view = this.argument as View
                // The finally block runs even if the call throws or is cancelled.
                try {
                    f1.o(recomposer.u, SuspendAction(2, 3, null))
                } finally {
                    // The composition-context tag is cleared only when it still resolves to this
                    // recomposer, so a different one installed on the view is left in place.
                    if (j4_2.a(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }

            28 -> run {
                (this.receiver as UpdateScreenModel).eventSender.send(this.argument as UpdateEvent)
                Unit
            }

            else -> {
                // Loops while the scope is active; each pass reads a request and converts the two
                // s1_2 values with store.c.k0 before passing all of them to r1_2.c.
                val store = this.argument as r1_2
                val scope = input as CoroutineScope
                try {
                    while (scope.coroutineContext.isActive) {
                        val request = store.g.e() as m1_2
                        val firstPx = store.c.k0(s1_2.a)
                        val secondPx = store.c.k0(s1_2.b)
                        r1_2.c(store, store.a, request, firstPx, secondPx)
                    }
                } finally {
                    // Runs on every exit, cancellation included, so store.h never keeps a value
                    // from a finished loop.
                    store.h = null
                }
                Unit
            }
        }
    }
}
