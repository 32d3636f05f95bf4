/*
 * Runs one of seven small actions selected by the integer tag, casting its three untyped slots to
 * whatever types that branch expects. Each branch either launches a coroutine, posts a callback,
 * navigates or forwards a value, and then returns Unit, or it computes a Boolean from state
 * holders. The secondary constructor fills the slots in the order branch 4 reads them. Casts to
 * concrete types fail with ClassCastException only when invoke runs, not at construction, so slot
 * order must match the tag.
 */
package app.actions2

import account.items.LaunchCart
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import app.arguments.CaseDispatchFunction
import app.competition2.CompetitionGroup
import app.compose2.ComposeCallback
import app.coroutines.CoroutineBlock
import app.home.AppInitializer
import app.home.HeaderCompetitionGroupsViewModel
import app.home.HomeViewModel
import app.home.PrizeActionsViewModel
import app.input.TextInput
import app.navigation.navigateTo
import app.navigation3.SubscriberCompetitions
import app.prize.ui2.LaunchTask
import app.ui2.VisibleRange
import app.ui4.ComponentState
import com.melrorel.domain.entities.prizes.Prize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Runs one of several small actions, chosen by [tag], on the values held in first, second and third.
internal class ActionRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Int,
) : () -> Any? {

    /**
     * The arguments are reordered so that jobState lands in first and scope in second, and the tag
     * is fixed at 4.
     */
    constructor(
        scope: CoroutineScope,
        jobState: MutableState<Job?>,
        launchState: MutableState<*>,
    ) : this(jobState, scope, launchState, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (tag) {
            // An empty input launches nothing but still returns Unit.
            0 -> {
                val input = first as TextInput
                if (input.text.length > 0) {
                    (second as CoroutineScope).launch(
                        block = CoroutineBlock(third as HomeViewModel, input, null, 12)
                    )
                }
                Unit
            }

            // A supplied click handler takes precedence, so the view model only receives
            // LaunchCart when the handler is null.
            1 -> {
                val prize = second as Prize
                val onPrizeClick = first as ((Prize) -> Any?)?
                if (onPrizeClick != null) {
                    onPrizeClick(prize)
                } else {
                    (third as PrizeActionsViewModel).onAction(LaunchCart(prize))
                }
                Unit
            }

            // A threshold of zero or below always yields false. For example, with threshold 10 and
            // offset 5, a start of 16 gives true and a start of 15 gives false.
            2 -> {
                val threshold = second as FloatState
                threshold.floatValue > 0.0f &&
                    (first as VisibleRange).start.floatValue >
                    threshold.floatValue + (third as FloatState).floatValue
            }

            3 -> {
                (first as AppInitializer).post(
                    ComposeCallback(second as CoroutineScope, third as ComponentState, 2)
                )
                Unit
            }

            4 -> {
                val jobState = first as MutableState<Job?>
                // The previous job is cancelled before its replacement is stored, so the state
                // never keeps a running job it has lost track of.
                jobState.value?.cancel(null)
                jobState.value = (second as CoroutineScope).launch(
                    block = LaunchTask(third as MutableState<*>, null, 7)
                )
                Unit
            }

            5 -> {
                val group = first as CompetitionGroup
                // Only this exact key navigates; any other group passes its id to the callback
                // held in third.
                if (group.key == "subscriberCompetitions") {
                    (second as HeaderCompetitionGroupsViewModel).navigateTo(
                        SubscriberCompetitions,
                        CaseDispatchFunction(12)
                    )
                } else {
                    (third as (Any?) -> Any?)(group.id)
                }
                Unit
            }

            else -> {
                // This branch runs for every tag outside 0–5. For example, with start 3, size 5,
                // index 4 and third 6, it returns true because 4 > 3 and 6 < 8.
                val index = (second as IntState).intValue
                val range = first as VisibleRange
                index > range.start.intValue &&
                    (third as IntState).intValue < range.start.intValue + range.size.intValue
            }
        }
}
