/*
 * Builds several home-screen composables from one class: caseIndex picks the body, and the five
 * untyped captures are cast to the types that body expects. Case 0 lays out a row of optional
 * slots with an optional divider. Case 1 feeds picker state into DatePickers.content. Case 2 hosts
 * the home lazy list. Every other index draws the competitions page with a strapline, a scrolling
 * column of sections and an optional footer. Each body first asks the composer whether it must
 * run, and skips its whole group if not. Nodes follow a fixed order: start the node, create or
 * reuse it, set policy, locals, key hash and modifier, emit children, then end the group.
 */
package app.ui4

import actions.ItemLambda
import calendar.DateFormat
import callbacks.ViewModelLambda
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.ramcosta.composedestinations.spec.b_2
import competitions.CompetitionsActions
import competitions.CompetitionsState
import kotlinx.coroutines.CoroutineScope as Scope
import focus.FocusRequester
import graphics.Colors
import helpers.NodeHashes
import home.HomeScrollState
import homestate.HomeUiState
import app.home.HomeViewModel
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicy
import layout.RowPolicy
import layout.Sizing
import lazylist.ListState
import lists.LazyLists
import navigation.Navigator
import nested.NestedScroll
import node.NodeSetters
import outlined.KeyHashes
import androidx.compose.runtime.Composer
import runtime.MutableValue
import runtime.Updaters
import scrolling.ScrollModifiers
import sections.HomeSections
import sheets.SheetLambda
import strapline.Strapline
import tabs.CompetitionTabs
import testing.TestTags
import text.TextStyle
import app.layout.modifier.Alignments
import ui.ComposedModifiers
import ui.Modifier

/**
 * Several composable bodies sharing one class; [caseIndex] selects the body and
 * the captured values are interpreted accordingly.
 */
class HomeScreenContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    /**
     * A caseIndex that does not match the captured values fails at the casts, since each branch
     * assumes its own types in first through fifth.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // The low two bits of changed, checked by the composer, decide whether this body
                // runs; otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fullWidth = Sizing.fillMaxWidth(Modifier, 1.0f)
                    val primaryC = first as Function2<Composer, Int, Unit>?
                    val secondaryC = second as Function2<Composer, Int, Unit>?
                    val tertiaryC = third as Function2<Composer, Int, Unit>?
                    val colors = fourth as ComponentColors
                    val textStyle = fifth as TextStyle

                    // Outer column node
                    val columnPolicy = ColumnPolicy.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnHash = Updaters.currentKeyHash(composer)
                    val columnLocals = composer.currentLocals()
                    val columnModifier = ComposedModifiers.materialize(fullWidth, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(columnPolicy, composer, NodeSetters.setMeasurePolicy)
                    Updaters.set(columnLocals, composer, NodeSetters.setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        KeyHashes.update(columnHash, composer, columnHash, NodeSetters.setKeyHash)
                    }
                    Updaters.set(columnModifier, composer, NodeSetters.setModifier)

                    // Row holding the two optional slots
                    val arrangement = if (primaryC != null && secondaryC != null) {
                        Arrangements.spaceBetween
                    } else if (primaryC != null) {
                        Arrangements.start
                    } else {
                        Arrangements.end
                    }
                    val rowModifier = Sizing.fillMaxWidth(Modifier, 1.0f)
                    val rowPolicy = RowPolicy.measurePolicy(arrangement, Alignments.centerVertically, composer, 48)
                    val rowHash = Updaters.currentKeyHash(composer)
                    val rowLocals = composer.currentLocals()
                    val materializedRow = ComposedModifiers.materialize(rowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(rowPolicy, composer, NodeSetters.setMeasurePolicy)
                    Updaters.set(rowLocals, composer, NodeSetters.setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        KeyHashes.update(rowHash, composer, rowHash, NodeSetters.setKeyHash)
                    }
                    Updaters.set(materializedRow, composer, NodeSetters.setModifier)

                    // primaryC is not called directly but wrapped in a SlotLambda and composed
                    // through TextStyleProvider.provide with the captured textStyle. Each branch
                    // opens a replace group with its own key, even the empty one, so the slot
                    // table can tell the two cases apart when primaryC appears or disappears.
                    if (primaryC != null) {
                        composer.startReplaceGroup(-516028300)
                        TextStyleProvider.provide(
                            textStyle,
                            ComposableLambdas.of(-738208900, SlotLambda(primaryC, 0), composer),
                            composer,
                            48
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-515838022)
                        composer.endGroup(false)
                    }
                    // secondaryC is called as is, without the text style; the shared
                    // endGroup(false) below closes whichever group was opened.
                    if (secondaryC == null) {
                        composer.startReplaceGroup(-515799087)
                    } else {
                        composer.startReplaceGroup(260455984)
                        secondaryC.invoke(composer, 0)
                    }
                    composer.endGroup(false)
                    // Closes the row node; the final endGroup(true) of this branch closes the
                    // outer column.
                    composer.endGroup(true)

                    // Divider only when at least one slot is present
                    if (tertiaryC == null && primaryC == null && secondaryC == null) {
                        composer.startReplaceGroup(-250277930)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-250360576)
                        tertiaryC?.invoke(composer, 0)
                        Dividers.horizontal(null, 0.0f, colors.dividerColor, composer, 0, 3)
                        composer.endGroup(false)
                    }
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Reads the selected date, the start of the displayed month and the display mode from
            // the picker state, and passes them to DatePickers.content with two remembered
            // callbacks.
            1 -> {
                val state = first as PickerState
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val selectedDate = state.selectedDateMillis()
                    val monthStart = state.displayedMonth.value.startUtcMillis
                    val displayMode = state.displayMode()

                    // Each composer.changed(state) call consumes its own slot, so the two
                    // callbacks are checked separately. Each is rebuilt when state differs from
                    // last time or on first composition; otherwise the remembered instance is
                    // reused, so DatePickers.content receives stable lambdas.
                    val selectionChanged = composer.changed(state)
                    var selectionCallback = composer.rememberedValue()
                    if (selectionChanged || selectionCallback === Composer.Empty) {
                        selectionCallback = PickerStateLambda(state, 1)
                        composer.updateRememberedValue(selectionCallback)
                    }

                    val monthChanged = composer.changed(state)
                    var monthCallback = composer.rememberedValue()
                    if (monthChanged || monthCallback === Composer.Empty) {
                        monthCallback = PickerStateLambda(state, 2)
                        composer.updateRememberedValue(monthCallback)
                    }

                    DatePickers.content(
                        selectedDate,
                        monthStart,
                        displayMode,
                        selectionCallback as Function1<*, *>,
                        monthCallback as Function1<*, *>,
                        second as DateFormat,
                        state.range,
                        third as DateFormatter,
                        state.selectableDates.value,
                        fourth as ComponentColors,
                        fifth as FocusRequester,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // The list is tagged HomeScreen for tests and wired to scrollState's nested scroll
            // connection, so scrolling inside the list is reported to that connection.
            2 -> {
                val scrollState = first as HomeScrollState
                val viewModel = third as HomeViewModel
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val tagged = TestTags.testTag(Modifier, "HomeScreen")
                    val modifier = NestedScroll.nestedScroll(tagged, scrollState.nestedScrollConnection, null)
                    val listState = second as ListState

                    // changedInstance compares by identity, so the callback is rebuilt only when a
                    // different viewModel instance arrives.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var viewModelCallback = composer.rememberedValue()
                    if (viewModelChanged || viewModelCallback === Composer.Empty) {
                        viewModelCallback = ViewModelLambda(viewModel, 3)
                        composer.updateRememberedValue(viewModelCallback)
                    }

                    // The list content is a keyed composable lambda built from b_2 with the view
                    // model, navigator, UI state and scroll state.
                    val content = ComposableLambdas.of(
                        2006841482,
                        b_2(viewModel, fourth as Navigator, fifth as HomeUiState, scrollState, 1),
                        composer
                    )
                    // listState comes from the captures rather than being remembered here, so the
                    // caller owns the scroll position.
                    LazyLists.column(
                        0.0f, 102236160, 15036, null, Alignments.center, modifier, null, null, null, composer,
                        viewModelCallback as Function1<*, *>, null, listState, content, null, false
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any caseIndex other than 0, 1 or 2 lands here, negative values included.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fillMaxSize = Sizing.fillMaxSize
                    Modifier.then(fillMaxSize)
                    val state = first as CompetitionsState
                    val config = state.displayConfig
                    val actions = second as CompetitionsActions
                    val scope = third as Scope
                    val sheetState = fourth as SheetState
                    val sheetVisible = fifth as MutableValue

                    // Outer column node
                    val columnPolicy = ColumnPolicy.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    // Unlike case 0, the key hash here comes from compoundKeyHash and is set
                    // unconditionally, followed by the node's init step, before the modifier is
                    // applied.
                    val columnHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnModifier = ComposedModifiers.materialize(fillMaxSize, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(columnPolicy, composer, NodeSetters.setMeasurePolicy)
                    Updaters.set(columnLocals, composer, NodeSetters.setLocals)
                    Updaters.set(columnHash, composer, NodeSetters.setKeyHash)
                    Updaters.init(composer, NodeSetters.initNode)
                    Updaters.set(columnModifier, composer, NodeSetters.setModifier)

                    val straplineTexts: StraplineTexts = state.straplineTexts
                    val footerItems = state.footerItems
                    // The strapline is the first child of the outer column, so it sits outside the
                    // scrolling area below it.
                    Strapline.show(straplineTexts, composer, 0)

                    // Scrollable inner column on a light background
                    val scrollModifier = ScrollModifiers.verticalScroll(
                        ScrollModifiers.background(fillMaxSize, Colors.color(4294309365L), Colors.rectangle),
                        ScrollModifiers.rememberScrollState(composer),
                        true
                    )
                    val innerPolicy = ColumnPolicy.measurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
                    val innerHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentLocals()
                    val innerModifier = ComposedModifiers.materialize(scrollModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(innerPolicy, composer, NodeSetters.setMeasurePolicy)
                    Updaters.set(innerLocals, composer, NodeSetters.setLocals)
                    // Performs the same key-hash set and init step as the outer column, in one
                    // call.
                    NodeHashes.setAndInit(innerHash, composer, NodeSetters.setKeyHash, composer, NodeSetters.initNode)
                    Updaters.set(innerModifier, composer, NodeSetters.setModifier)

                    HomeSections.header(state.headline, config, state.headlineDetails, composer, 64)

                    val primaryItems = state.primaryItems
                    val secondaryItems = state.secondaryItems
                    val selection = state.selection
                    val filter = state.filter
                    // The tab item callback is rebuilt only when a different actions instance
                    // arrives.
                    val actionsChanged = composer.changedInstance(actions)
                    var itemCallback = composer.rememberedValue()
                    if (actionsChanged || itemCallback === Composer.Empty) {
                        itemCallback = ItemLambda(actions, 1)
                        composer.updateRememberedValue(itemCallback)
                    }
                    CompetitionTabs.show(primaryItems, secondaryItems, selection, filter, itemCallback as Function1<*, *>, composer, 0)

                    val shortcuts = state.shortcuts
                    // The shortcut callback captures scope, sheetVisible and sheetState, and is
                    // rebuilt when the scope instance or sheetState changes. The non-short-circuit
                    // or makes both checks run, so each consumes its own slot.
                    val shortcutDepsChanged = composer.changedInstance(scope) or composer.changed(sheetState)
                    var shortcutCallback = composer.rememberedValue()
                    if (shortcutDepsChanged || shortcutCallback === Composer.Empty) {
                        shortcutCallback = SheetLambda(scope, sheetVisible, sheetState, 2)
                        composer.updateRememberedValue(shortcutCallback)
                    }
                    HomeSections.shortcuts(config, shortcuts, shortcutCallback as Function0<*>, composer, 8)

                    // The footer is shown only for a non-empty footerItems. Both branches open a
                    // keyed replace group, which the shared endGroup(false) closes.
                    if (!footerItems.isEmpty()) {
                        composer.startReplaceGroup(2025174615)
                        HomeSections.footer(footerItems, composer, 0)
                    } else {
                        composer.startReplaceGroup(2017565262)
                    }
                    composer.endGroup(false)
                    // These two calls close the inner scroll column and then the outer column, in
                    // reverse of their opening order.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
