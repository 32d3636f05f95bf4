/*
 * Reacts to the outcomes of profile completion, email sign-up and login for a RegisterViewModel,
 * with the tag choosing which reaction runs. invoke builds a fresh instance through create,
 * carrying over the same view model and tag, and runs invokeSuspend on it at once with a
 * successful result. The received value is only type-checked, never stored or read. Each branch
 * shows a snackbar, navigates or resets loading, and returns Unit without suspending; branch 0
 * additionally starts a login in viewModelScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.register

import account.items.MessageType
import account.items.ShowSnackBarRes
import androidx.lifecycle.viewModelScope
import app.navigation3.Login
import app.navigation3.NavigationSource
import app.navigation3.DefaultButOpens
import app.navigation3.SubscriptionCheckout
import app.tasks.OtherScreen
import app.tasks.RedirectTargets
import app.tasks.SubscriptionCheckout as TasksSubscriptionCheckout
import co.touchlab.kermit.Logger
import com.melrorel.domain.entities.responses.login.LoginResponse
import com.melrorel.domain.entities.responses.registration.CompleteProfileResponse
import com.melrorel.winyourdreamcar.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.launch

/**
 * The arity of 2 given to SuspendLambda matches the two-parameter function type this class
 * implements.
 */
internal class SignupSuspendLambda(
    private val viewModel: RegisterViewModel,
    completion: Continuation<Any?>?,
    private val tag: Int,
) : SuspendLambda(2, completion), (Any?, Continuation<Any?>) -> Any? {

    /**
     * The value argument is dropped here, so no branch can see the response or exception it was
     * invoked with.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SignupSuspendLambda(viewModel, completion as Continuation<Any?>, tag)

    /**
     * Tag 0 expects a CompleteProfileResponse, tag 3 a LoginResponse, and every other tag an
     * Exception. A mismatched value throws ClassCastException before any branch runs.
     */
    override fun invoke(
        value: Any?,
        completion: Continuation<Any?>,
    ): Any? =
        when (tag) {
            0 ->
                (create(value as CompleteProfileResponse, completion) as SignupSuspendLambda)
                    .invokeSuspend(Result.success(Unit))
            1 ->
                (create(value as Exception, completion) as SignupSuspendLambda)
                    .invokeSuspend(Result.success(Unit))
            2 ->
                (create(value as Exception, completion) as SignupSuspendLambda)
                    .invokeSuspend(Result.success(Unit))
            3 ->
                (create(value as LoginResponse, completion) as SignupSuspendLambda)
                    .invokeSuspend(Result.success(Unit))
            else ->
                (create(value as Exception, completion) as SignupSuspendLambda)
                    .invokeSuspend(Result.success(Unit))
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (tag) {
            0 -> {
                // This rethrows only if a failure is passed to invokeSuspend directly; invoke
                // always supplies a success.
                result.getOrThrow()
                viewModel.postAction(
                    ShowSnackBarRes(
                        R.string.success_profile_complete,
                        MessageType.SUCCESS
                    )
                )
                // The login runs in its own coroutine tied to the view model's scope, so this
                // branch returns before the login finishes.
                viewModel.viewModelScope.launch { loginWithEmail(viewModel) }
                return Unit
            }

            1 -> {
                result.getOrThrow()
                viewModel.postAction(
                    ShowSnackBarRes(
                        R.string.failed_profile_complete,
                        MessageType.ERROR
                    )
                )
                // This uses the same popUpTo(0) inclusive option that the redirects in branch 3
                // pass.
                viewModel.navigateTo(NavigationSource) { popUpTo(0) { inclusive = true } }
                return Unit
            }

            2 -> {
                result.getOrThrow()

                Logger.d("Something went wrong", tag = "Email Signup")

                viewModel.postAction(
                    ShowSnackBarRes(
                        R.string.something_went_wrong,
                        MessageType.ERROR
                    )
                )

                // copy() with no arguments yields an equal state, so only the separate isLoading
                // flag changes anything here.
                viewModel.updateState(
                    (viewModel.state as RegisterState).copy(),
                    isLoading = false
                )
                return Unit
            }

            3 -> {
                result.getOrThrow()

                // The redirect is read from the view model when the login succeeds, not when the
                // lambda is created.
                val unwrappedRedirectTarget = viewModel.redirectsTo

                // RedirectTargets is matched by equality, while the other two cases are matched by
                // type. A target that matches none of them causes no navigation, and Unit is still
                // returned.
                when (unwrappedRedirectTarget) {
                    RedirectTargets -> {
                        viewModel.navigateTo(NavigationSource) { popUpTo(0) { inclusive = true } }
                    }

                    is TasksSubscriptionCheckout -> {
                        // The plan and subscription type come from the redirect target, and
                        // ftdMode is always false on this path.
                        viewModel.navigateTo(
                            DefaultButOpens(
                                SubscriptionCheckout(
                                    subscriptionPlan = unwrappedRedirectTarget.subscriptionPlan,
                                    ftdMode = false,
                                    selectedSubscriptionType = unwrappedRedirectTarget.selectedSubscriptionType
                                )
                            )
                        ) { popUpTo(0) { inclusive = true } }
                    }

                    is OtherScreen -> {
                        viewModel.navigateTo(
                            DefaultButOpens(unwrappedRedirectTarget.appScreen)
                        ) { popUpTo(0) { inclusive = true } }
                    }
                }

                return Unit
            }

            else -> {
                result.getOrThrow()
                viewModel.postAction(
                    ShowSnackBarRes(
                        R.string.something_went_wrong,
                        MessageType.ERROR
                    )
                )
                // Unlike the other failure branches, this navigation passes no popUpTo option. It
                // runs for every tag other than 0–3.
                viewModel.navigateTo(Login())
                return Unit
            }
        }
    }
}
