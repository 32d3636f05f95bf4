/*
 * Dispatches each value a flow emits to a target object, with the kind fixed at construction
 * choosing both the handling and the types that the target and the value are cast to. The kind and
 * the target must therefore be paired correctly when the collector is created. Most kinds just
 * forward or apply the value. Kinds 2, 3 and 5 filter first, skipping empty routes, unchanged
 * offsets or calls already in progress. Install results go through handleInstallState, which turns
 * any non-cancellation failure into a telemetry log line.
 */
package app.di

import android.os.Build
import android.view.View
import androidx.lifecycle.q0_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import app.analytics2.CompetitionsList
import app.analytics2.FirebaseRemoteConfigUseCase
import app.home.HomeViewModel
import app.install.InstallFailed
import app.install.InstallLaunched
import app.install.InstallResult
import app.install.InstallSucceeded
import app.layout.ProgressLayout
import app.request.LoadingState
import app.request.RequestCall
import app.screen.ScreenOffset
import app.screen2.ScreenOffsetHolder
import app.services.ServiceRepository
import app.state.FloatStateHolder
import app.update.telemetry.UpdateLifecycleTelemetry
import com.melrorel.domain.entities.FirebaseRemoteConfigResult
import com.melrorel.dreamcaruk.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import platform.input.InputMethodHelper
import platform.input.MultiKindAdapter

// Flow collector shared by several screens; kind selects how an emitted value is handled.
public class PassRewardsFlowCollector(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    /**
     * The casts happen here, on each emission, so a kind paired with the wrong target or value
     * type throws ClassCastException only when a value arrives.
     */
    override suspend fun emit(obj: Any?) {
        when (kind) {
            // Only true starts work, and false is ignored; launch returns at once, so emit does
            // not wait for the launched coroutine.
            0 -> if (obj as Boolean) {
                val viewModel = target as PassRewardsViewModel
                viewModel.viewModelScope.launch(block = q0_2(5, null, viewModel))
            }
            1 -> {
                // The value is cast to Number rather than Float, so Int, Double or Float emissions
                // are all accepted and converted.
                val floatValue = (obj as Number).toFloat()
                (target as ProgressLayout).progress.update(floatValue)
            }
            2 -> {
                val route = (obj as NavBackStackEntry).destination.route
                // Strip path segments and query arguments from the route
                val screenName = route?.substringBefore('/')?.substringBefore('?')
                // A route that starts with a separator, such as "/home", yields the empty string,
                // and a null route yields null; both are skipped instead of reported.
                if (!(screenName == null || screenName.length == 0)) {
                    ((target as MainActivity).preferencesLazy.value as ServiceRepository).onScreenView(screenName)
                }
            }
            3 -> {
                val offset = obj as ScreenOffset
                val holder = target as ScreenOffsetHolder
                // Uses equals, so repeated emissions of an equal offset cause no refresh; the
                // field is assigned before refresh() so the refresh sees the new value.
                if (holder.offset != offset) {
                    holder.offset = offset
                    holder.refresh()
                }
            }
            4 -> {
                val result = obj as FirebaseRemoteConfigResult
                (target as FirebaseRemoteConfigUseCase).results.emit(result)
            }
            5 -> {
                val request = target as RequestCall
                // The emitted value itself is ignored; it only acts as a trigger, and no new
                // refresh starts while the current status is a LoadingState.
                if (request.status.current() !is LoadingState) {
                    RequestCall.refresh(request, true)
                }
            }
            6 -> handleInstallState(obj as InstallResult)
            7 -> (target as HomeViewModel).loadCompetitions(obj as CompetitionsList)
            8 -> {
                val adapter = target as MultiKindAdapter
                // On API levels below 34 this kind does nothing with the emission.
                if (Build.VERSION.SDK_INT >= 34) {
                    InputMethodHelper.attachView(
                        adapter.getInputMethodManager(),
                        adapter.primary as View,
                    )
                }
            }
            else -> {
                // Covers every kind outside 0 to 8; the cast is nullable so a null emission is
                // skipped rather than throwing.
                val value = obj as Float?
                if (value != null) {
                    (target as FloatStateHolder).update(value)
                }
            }
        }
    }

    /**
     * The target must be an UpdateLifecycleTelemetry; each result subtype maps to one report call.
     */
    public suspend fun handleInstallState(result: InstallResult) {
        val telemetry = target as UpdateLifecycleTelemetry
        try {
            when (result) {
                is InstallLaunched -> telemetry.reportInstallLaunched()
                is InstallFailed -> telemetry.reportInstallFailed(
                    result.failureType, result.sessionId, result.reason
                )
                // Matched by equality rather than a type check, so InstallSucceeded is used as a
                // single object.
                InstallSucceeded -> telemetry.reportInstallSucceeded()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the collecting coroutine is not swallowed by the general
            // catch below.
            throw e
        } catch (e: Exception) {
            // String concatenation turns a null exception message into the text "null".
            val message = "install result handling failed: " + e.message
            telemetry.logTelemetry(message)
        }
    }
}
