/*
 * Renders one of four Compose content blocks from one slot class. The private constructor stores
 * six untyped fields, and each public constructor fixes the variant and decides which argument
 * lands in which field, so invoke must cast them back from the same positions. invoke reads the
 * Composer from its second argument. Variant 2 resolves an AccountViewModel, reads its state and
 * shows a bottom sheet whose body is a new variant-3 instance built from that state. The branches
 * pull remembered values in a fixed order, so adding, removing or reordering a remember block
 * shifts which stored slot each later read gets.
 */
package app.founder

import android.app.Activity
import android.view.ContextThemeWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import app.actions.StateAction
import app.balance.BalanceRows
import app.base.ViewState
import app.callbacks.ViewModelCallback
import app.effects.ViewModelEffect
import app.features.AccountDetails
import app.features.AccountViewModel
import app.features.FilterViewState
import app.home.PrizeFilterViewModel
import app.filters.FilterSheets
import app.parameters.ArgumentsDefinition
import app.prize.ui2.StateSetter
import app.sheets.BottomSheets
import app.slots.ComposableSlot
import androidx.compose.ui.res.colorResource
import app.tickets.FreeTicketsClick
import app.timeout.TimeoutViews
import app.wrappers.CallbackWrapper
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersHolder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource

/**
 * Composable content blocks selected by [variant]:
 * 0 shows the timeout message, 1 the filter sheet, 2 the account bottom sheet
 * and 3 the content of that bottom sheet.
 */
@OptIn(InternalComposeApi::class)
class ComposableScreenContent private constructor(
    val variant: Int,
    val data: Any?,
    val target: Any?,
    val extra: Any?,
    val first: Any?,
    val second: Any?,
) : ComposableSlot {

    /**
     * Variant 0 layout: message goes to data, viewModel to target, scope to extra, and the two
     * states to first and second.
     */
    constructor(
        message: String?,
        viewModel: AccountViewModel,
        scope: kotlinx.coroutines.CoroutineScope,
        firstState: k1.c1_2,
        secondState: k1.c1_2,
    ) : this(0, message, viewModel, scope, firstState, secondState)

    /**
     * Variant 1 layout: the third state is stored in extra, ahead of the first and second states,
     * so the branch reads extra back as the third state.
     */
    constructor(
        filterState: FilterViewState,
        viewModel: PrizeFilterViewModel,
        firstState: k1.c1_2,
        secondState: k1.c1_2,
        thirdState: k1.c1_2,
    ) : this(1, filterState, viewModel, thirdState, firstState, secondState)

    /**
     * Variant 3 layout: balance goes to data, viewModel to target, details to extra, freeTickets
     * to first and onNavigate to second.
     */
    constructor(
        details: AccountDetails,
        balance: String?,
        freeTickets: Int?,
        onNavigate: Function0<*>,
        viewModel: AccountViewModel,
    ) : this(3, balance, viewModel, details, freeTickets, onNavigate)

    /**
     * Variant 2 layout: balance goes to data, arguments to target, sheetState to extra, onDismiss
     * to first and freeTickets to second.
     */
    constructor(
        arguments: Array<Any?>,
        sheetState: h1.y7_2,
        onDismiss: Function0<*>,
        balance: String?,
        freeTickets: Int?,
    ) : this(2, balance, arguments, sheetState, onDismiss, freeTickets)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val scope = extra as kotlinx.coroutines.CoroutineScope
                val viewModel = target as AccountViewModel
                val message = data as String? ?: "Taking too long"
                // or is used instead of || so both changed calls always run; each one reads a
                // slot, and short-circuiting past the second would misalign every later slot read.
                val invalid = composer.changed(viewModel) or composer.changed(scope)
                val firstState = first as k1.c1_2
                val secondState = second as k1.c1_2
                var onRetry = composer.rememberedValue()
                // The retry action is rebuilt when the view model or scope changes, or when the
                // slot is still empty on first composition; the two states are captured but never
                // trigger a rebuild.
                if (invalid || onRetry === Composer.Empty) {
                    onRetry = RetryAction(viewModel, scope, firstState, secondState)
                    composer.updateRememberedValue(onRetry)
                }
                TimeoutViews.TimeoutMessage(0, message, composer, onRetry as Function0<*>)
            }
            1 -> {
                val composer = p2 as Composer
                val filterState = data as FilterViewState
                val filterGroups = filterState.filterGroups
                // The sheet receives only the item count, not the item list itself.
                val itemCount = filterState.items.size
                val filterKey = filterState.filterKey
                val filters = filterState.filters
                val viewModel = target as PrizeFilterViewModel

                // Each of the three view model references below has its own changed call and
                // remembered slot, and all three are keyed only on the view model instance.
                val countChanged = composer.changed(viewModel)
                var countResults = composer.rememberedValue()
                if (countChanged || countResults === Composer.Empty) {
                    countResults = viewModel::countFilterResults
                    composer.updateRememberedValue(countResults)
                }

                val previewChanged = composer.changed(viewModel)
                var previewGroups = composer.rememberedValue()
                if (previewChanged || previewGroups === Composer.Empty) {
                    previewGroups = viewModel::previewFilterGroups
                    composer.updateRememberedValue(previewGroups)
                }

                val appliedChanged = composer.changed(viewModel)
                var onApplied = composer.rememberedValue()
                if (appliedChanged || onApplied === Composer.Empty) {
                    onApplied = viewModel::onFiltersApplied
                    composer.updateRememberedValue(onApplied)
                }

                val firstState = first as k1.c1_2
                var stateAction = composer.rememberedValue()
                // There is no change check here: the action is built once for this position and
                // keeps the state object it first captured, even if a later call passes a
                // different one. The same holds for the two setters below.
                if (stateAction === Composer.Empty) {
                    stateAction = StateAction(firstState, 24)
                    composer.updateRememberedValue(stateAction)
                }

                val secondState = second as k1.c1_2
                var secondSetter = composer.rememberedValue()
                if (secondSetter === Composer.Empty) {
                    secondSetter = StateSetter(secondState, 10)
                    composer.updateRememberedValue(secondSetter)
                }

                val thirdState = extra as k1.c1_2
                var thirdSetter = composer.rememberedValue()
                if (thirdSetter === Composer.Empty) {
                    thirdSetter = StateSetter(thirdState, 11)
                    composer.updateRememberedValue(thirdSetter)
                }

                FilterSheets.FilterSheet(
                    filterGroups,
                    itemCount,
                    filterKey,
                    filters,
                    countResults as Function2<*, *, *>,
                    previewGroups as Function2<*, *, *>,
                    onApplied as Function2<*, *, *>,
                    stateAction as Function0<*>,
                    secondSetter as Function1<*, *>,
                    thirdSetter as Function1<*, *>,
                    composer,
                    918552576,
                )
            }
            2 -> {
                val composer = p2 as Composer
                // In this branch the view model is not taken from the constructor but resolved
                // from the hosting activity, and onDismiss closes the sheet.
                val onDismiss = first as Function0<*>
                val arguments = target as Array<Any?>

                // Resolve the hosting activity so the view model is scoped to it.
                composer.startReplaceGroup(-757141334)
                val context = composer.consume(LocalContext)
                val wrapper = context as? ContextThemeWrapper
                // If the context is not a ContextThemeWrapper, activity is null and the context
                // itself must be a ComponentActivity, otherwise the cast on the next line throws.
                val activity: Activity? = if (wrapper != null) n2.b_2.q(wrapper) else null
                val owner: ViewModelStoreOwner = activity as? ComponentActivity ?: context as ComponentActivity
                composer.endReplaceGroup()

                // Arrays compare by reference, so passing a new arguments array on each call
                // rebuilds the parameters holder even when its contents match.
                val argumentsChanged = composer.changed(arguments)
                var parameters = composer.rememberedValue()
                if (argumentsChanged || parameters === Composer.Empty) {
                    parameters = ArgumentsDefinition(arguments, 2)
                    composer.updateRememberedValue(parameters)
                }

                composer.startReplaceableGroup(-1614864554)
                val extras = defaultExtras(owner)
                val koinScope = currentKoinScope()
                // The view model is kept in the activity's ViewModelStore, so recompositions with
                // the same owner get the same instance back rather than a new one.
                val viewModel = resolveViewModel(
                    AccountViewModel::class,
                    owner.viewModelStore,
                    null,
                    extras,
                    null,
                    koinScope,
                    parameters as () -> ParametersHolder,
                )
                composer.endReplaceableGroup()

                // The effect, resume and back callbacks below each keep their own slot and are
                // rebuilt only when the resolved view model instance changes.
                val effectChanged = composer.changed(viewModel)
                var startEffect = composer.rememberedValue()
                if (effectChanged || startEffect === Composer.Empty) {
                    startEffect = ViewModelEffect(viewModel, null, 17)
                    composer.updateRememberedValue(startEffect)
                }
                k1.g_2.i(viewModel, composer, startEffect as Function2<*, *, *>)

                val resumeEvent = Lifecycle.Event.ON_RESUME
                val resumeChanged = composer.changed(viewModel)
                var onResume = composer.rememberedValue()
                if (resumeChanged || onResume === Composer.Empty) {
                    onResume = ViewModelCallback(viewModel, 19)
                    composer.updateRememberedValue(onResume)
                }
                n8.w_2.d(resumeEvent, onResume as Function0<*>, composer, 6)

                val backChanged = composer.changed(viewModel)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = ViewModelCallback(viewModel, 20)
                    composer.updateRememberedValue(onBack)
                }
                x9.f0_2.l(onBack as Function0<*>, composer, 0)

                composer.startReplaceGroup(-165380571)
                // The state value must be a ViewState; when its data is null, defaultDetails() is
                // used in its place.
                val current = (com.google.android.gms.internal.measurement.a_2.e(viewModel.state, composer) as ViewState)
                    .data as AccountDetails?
                val details = current ?: AccountViewModel.defaultDetails()
                val background = colorResource(R.color.white)
                val sheetState = extra as h1.y7_2
                // changedInstance compares the lambda by identity, so a new onDismiss instance
                // rebuilds the wrapper.
                val dismissChanged = composer.changedInstance(onDismiss)
                var onDismissRequest = composer.rememberedValue()
                if (dismissChanged || onDismissRequest === Composer.Empty) {
                    onDismissRequest = CallbackWrapper(17, onDismiss)
                    composer.updateRememberedValue(onDismissRequest)
                }
                // The sheet body is a variant-3 instance of this class. It receives onDismiss,
                // stored in first, as its onNavigate callback, and freeTickets from second.
                BottomSheets.GenericBottomSheet(
                    background,
                    sheetState,
                    false,
                    onDismissRequest as Function0<*>,
                    null,
                    null,
                    u1.d_2.f(
                        2086775245,
                        ComposableScreenContent(details, data as String?, second as Int?, first as Function0<*>, viewModel),
                        composer,
                    ),
                    composer,
                    1573248,
                    48,
                )
                // Closes the group opened before the state read; the start and end calls must stay
                // paired.
                composer.endReplaceGroup()
            }
            else -> {
                // Reached for variant 3 and for any other value not matched above.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Worked case: changed = 16 gives 16 after the 0x11 mask, so parametersChanged is
                // false and flags is 0, and the composer may skip; changed = 17 masks to 17, which
                // forces execution.
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    val modifierCompanion = Modifier
                    val modifier = h0.d_2.y(h0.d_2.A(modifierCompanion, 0.0f, 0.0f, 0.0f, 48f, 7), 24f, 0.0f, 2)
                    val details = extra as AccountDetails
                    val balance = data as String?
                    var freeTickets: Int? = first as Int?
                    val onNavigate = second as Function0<*>
                    val viewModel = target as AccountViewModel

                    // Column layout node holding the sheet content.
                    val arrangement = Arrangement.Top
                    // The setup calls from here through the modifier update must keep this order,
                    // and the node started below is closed by endNode after the rows.
                    val measurePolicy = h0.w_2.a(arrangement, Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // A new node is created only while inserting, on first composition; later
                    // passes reuse the existing node and only update its properties.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    k1.g_2.C(composer, b3.g_2.h)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    // The first row is the hello_name string formatted with details.name.
                    n1.n_2.g(
                        a.a_2.X(R.string.hello_name, arrayOf<Any?>(details.name), composer), null, null, null, 0,
                        nb.f_2.Q(18), null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 196608, 0, 65502,
                    )
                    val youHave = a.a_2.Y(composer, R.string.you_have)
                    // spacing is shared by the label below and the element after it.
                    val spacing = 12f
                    n1.n_2.g(
                        youHave, h0.d_2.A(modifierCompanion, 0.0f, spacing, 0.0f, 0.0f, 13), null, null, 0, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 48, 0, 65532,
                    )
                    h1.y6_2.f(h0.d_2.y(modifierCompanion, 0.0f, spacing, 1), 0.0f, 0L, composer, 6, 6)
                    // The game credit row receives balance as given, with no formatting.
                    BalanceRows.BalanceRow(
                        painterResource(R.drawable.ic_game_credit),
                        a.a_2.Y(composer, R.string.game_credit_amount),
                        balance,
                        null,
                        null,
                        composer,
                        8,
                        24,
                    )
                    // The free tickets row is only shown for a positive count.
                    if (freeTickets != null && freeTickets <= 0) {
                        // Example: a count of 0 or -2 becomes null and hides the row; a count of 3
                        // keeps the row and shows the text "3".
                        freeTickets = null
                    }
                    if (freeTickets == null) {
                        // Each branch opens a replace group with its own key, so switching between
                        // hidden and shown replaces the row's content instead of reusing it; the
                        // empty group keeps the structure balanced.
                        composer.startReplaceGroup(674177352)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(674177353)
                        val ticketCount = freeTickets
                        val ticketIcon = painterResource(R.drawable.ic_free_tickets)
                        val ticketLabel = a.a_2.Y(composer, R.string.free_tickets_amount)
                        val ticketText = ticketCount.toString()
                        val arrowIcon = painterResource(R.drawable.ic_arrow_right)
                        // The click handler is rebuilt when onNavigate is a new instance or the
                        // view model changes.
                        val clickChanged = composer.changedInstance(onNavigate) or composer.changed(viewModel)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === Composer.Empty) {
                            onClick = FreeTicketsClick(0, onNavigate, viewModel)
                            composer.updateRememberedValue(onClick)
                        }
                        BalanceRows.BalanceRow(ticketIcon, ticketLabel, ticketText, arrowIcon, onClick as Function0<*>, composer, 4104, 0)
                        composer.endReplaceGroup()
                    }
                    // Closes the column node opened by startReusableNode.
                    composer.endNode()
                } else {
                    // When nothing has changed, the content emitted earlier is kept as it is.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every variant returns Unit, so the result carries no data.
        return Unit
    }
}
