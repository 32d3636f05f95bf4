/*
 * Routes a single-argument callback to one of many receivers, choosing the branch by the `kind`
 * fixed at construction. Each branch casts the stored receiver and `p1` to the types it expects,
 * then calls into that view model, controller or node. Most branches change state through
 * BaseViewModel.setState or updateState, and some launch a coroutine on the receiver's scope,
 * returning Unit. Kinds 8, 9, 14 and 23 return a value instead: the consumer's result or a
 * Boolean. Any kind outside 0 to 24 treats `p1` as a Throwable and passes it to the receiver's
 * failure handler. A receiver or argument of the wrong type for the kind fails at its cast.
 */
package app.ui2

import app.tasks.AccountClosedViewModel
import app.tasks.LoginState
import app.tasks.SuspendBlock
import android.view.KeyCharacterMap
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.SortAttribute
import com.melrorel.domain.entities.WalletActionType
import com.melrorel.domain.entities.prizes.Competition
import app.config3.CompetitionScreenConfig
import kotlinx.coroutines.launch
import coroutines.CoroutineLauncherHolder
import editing.KeyCommandAction
import editing.TextFieldSelectionEditor
import editing.TextSelectionEditor
import wallet.ActionEventHolder
import geometry.PackedOffset
import app.coroutines.CoroutineBlock
import gestures.DeltaConsumer
import handlers.OffsetCallback
import handlers.OffsetHandlerNode
import interaction.Interaction
import java.time.LocalDate
import keys.KeyEventUtils
import keys.KeyEventWrapper
import app.arguments.CaseDispatchFunction
import nodes.LayoutInvalidator
import observers.ObserverHost
import prizes.CompetitionListState
import app.home.DebugEnvironmentHandler
import app.home.DevSettingsViewData
import app.home.HomeBottomTab
import prizes.HomeState
import app.home.HomeViewModel
import app.home.LifestyleCompetitionUiState
import app.home.PrizeFilterViewModel
import prizes.QueryViewModel
import prizes.TextEntryViewModel
import app.ui.actions.LambdaDispatcher
import app.di.PassRewardsState
import app.di.PassRewardsViewModel
import app.di.RewardCardItem
import app.di.RewardViewModel
import app.navigation3.DynamicCompetition
import app.navigation3.HomeRoute
import routes.UnusedRoute
import app.lifestyle.SelectorMapper
import services.PlatformService
import services.ServiceLocals
import app.subscription.EmailEntryLambda
import app.subscription.SubscriberCompetitionsViewModel
import app.subscription.SubscriptionCheckoutState
import app.subscription.SubscriptionCheckoutViewModel
import app.ui3.SwipeState
import text.TextRanges
import textfield.TextFieldKeyInput
import textinput.CommitTextCommand
import app.io2.TextInputValue
import validation.ValidationResult
import app.rewards.BaseViewModel
import app.wallet.WalletTicketRow

/**
 * All constructor arguments except `kind` go straight to FunctionReferenceImpl. `kind` alone
 * decides which branch invoke runs, so one class serves every reference built with it.
 */
class CallbackRouter(arity: Int, receiver: Any?, owner: Class<*>?, name: String?,
        signature: String?, flags: Int, val kind: Int)
    : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * The when has no else branch, and every branch returns directly, so control falls past the
     * when only for an unmatched kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
                // Kind 0 switches press tracking on a SessionController: true initialises
                // interactions, and false ends every recorded press before forgetting it.
                0 -> {
                    val enabled = p1 as Boolean
                    val receiver = this.receiver as SessionController
                    val pressInteractions = receiver.pressInteractions
                    if (enabled) {
                        receiver.initializeInteractions()
                    } else {
                        // Without an interaction source the scan and the launches are skipped, but
                        // the clearing below still runs.
                        if (receiver.interactionSource != null) {
                            val values = pressInteractions.values
                            val metadata = pressInteractions.metadata
                            // metadata holds one 64-bit word per group of eight slots, one byte
                            // per slot. With fewer than two words lastGroup is negative and the
                            // scan is skipped entirely.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    // Groups without any occupied slot are skipped
                                    if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // Worked example with lastGroup 3: for groups 0 to 2 the
                                        // difference is negative, its inv() is non-negative and
                                        // ushr 31 gives 0, so 8 slots are scanned. At group 3,
                                        // inv() of 0 is -1, ushr 31 gives 1, so 7 slots are
                                        // scanned, and the check below ends the loop.
                                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // The low byte of the shifted word describes the
                                            // current slot. A value below 128 marks an occupied
                                            // slot whose interaction sits at index group * 8 +
                                            // slot in values.
                                            if ((word and 0xffL) < 128L) {
                                                val interaction = values[(group shl 3) + slot] as Interaction
                                                // Each occupied press gets its own coroutine with
                                                // CloseRequestAction, last argument 0. These
                                                // launches happen before clear() below, so values is
                                                // read while its entries are still present.
                                                receiver.coroutineScope().launch(block =
                                                        CloseRequestAction(receiver, interaction, null, 0))
                                            }
                                            word = word shr 8
                                        }
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                            // The last interaction, if any, is closed separately with last
                            // argument 1, after all tracked presses.
                            val lastInteraction = receiver.lastInteraction
                            if (lastInteraction != null) {
                                receiver.coroutineScope().launch(block =
                                        CloseRequestAction(receiver, lastInteraction, null, 1))
                            }
                        }
                        // The map and lastInteraction are reset whether or not an interaction
                        // source exists, so a later enable starts from nothing recorded.
                        pressInteractions.clear()
                        receiver.lastInteraction = null
                        receiver.onInteractionsCleared()
                    }
                    return Unit
                }

                // Unlocked cards come before locked ones in the concatenation, so an id present in
                // both resolves to the unlocked card. An unknown id selects nothing.
                1 -> {
                    val cardId = p1 as String
                    val receiver = this.receiver as PassRewardsViewModel
                    val state = receiver.state() as PassRewardsState
                    val card: RewardCardItem? = (state.unlockedCards + state.lockedCards)
                            .find { it.id == cardId }
                    if (card != null) {
                        receiver.selectCard(card)
                    }
                    return Unit
                }

                // Kind 2 applies the state update before launching the postcode coroutine on
                // viewModelScope.
                2 -> {
                    val postcode = p1 as String
                    val receiver = this.receiver as RewardViewModel
                    BaseViewModel.updateState(receiver, LambdaDispatcher(28))
                    receiver.viewModelScope.launch(block = SuspendBlock(receiver, postcode, null,
                            19))
                    return Unit
                }

                // Kind 3 only updates state with the address and starts no coroutine.
                3 -> {
                    val address = p1 as String
                    val receiver = this.receiver as RewardViewModel
                    BaseViewModel.updateState(receiver, AddTicketContinuation(address, 3))
                    return Unit
                }

                4 -> {
                    // A tab that matches the currently selected one posts a reselect event instead
                    // of being selected again.
                    val tab = p1 as HomeBottomTab
                    val receiver = this.receiver as HomeViewModel
                    if (tab.matches((receiver.state() as HomeState).selectedTab)) {
                        receiver.reselectEvents.post(tab)
                    } else {
                        receiver.selectTab(tab)
                    }
                    return Unit
                }

                5 -> {
                    // Kinds 5, 8 and 9 accept any Number and narrow it to Float before passing it
                    // on.
                    val delta = (p1 as Number).toFloat()
                    (this.receiver as SwipeState).onDelta(delta)
                    return Unit
                }

                // Kinds 6 and 7 run identical code and forward the text unchanged.
                6 -> {
                    val text = p1 as String
                    (this.receiver as TextEntryViewModel).onTextChanged(text)
                    return Unit
                }

                7 -> {
                    val text = p1 as String
                    (this.receiver as TextEntryViewModel).onTextChanged(text)
                    return Unit
                }

                // Kinds 8 and 9 return whatever the consumer reports, not Unit.
                8 -> {
                    val delta = (p1 as Number).toFloat()
                    return (this.receiver as DeltaConsumer).consume(delta)
                }

                9 -> {
                    val delta = (p1 as Number).toFloat()
                    return (this.receiver as DeltaConsumer).consume(delta)
                }

                // Kinds 10 and 11 both copy the current DevSettingsViewData. Each places `checked`
                // in a different argument position, so each writes a different field, and the copy
                // replaces the state.
                10 -> {
                    val checked = p1 as Boolean
                    val receiver = this.receiver as DebugEnvironmentHandler
                    BaseViewModel.setState(receiver,
                            DevSettingsViewData.copy((receiver.state() as DevSettingsViewData),
                            null,
                            false,
                            checked,
                            false, 23),
                            null, null, false, 14)
                    return Unit
                }

                11 -> {
                    val checked = p1 as Boolean
                    val receiver = this.receiver as DebugEnvironmentHandler
                    BaseViewModel.setState(receiver,
                            DevSettingsViewData.copy((receiver.state() as DevSettingsViewData),
                            null, false, false, checked, 15),
                            null, null, false, 14)
                    return Unit
                }

                12 -> {
                    val query = p1 as String
                    (this.receiver as QueryViewModel).onQueryChanged(query)
                    return Unit
                }

                // Kind 13 first cancels any job still held from an earlier call, so at most one
                // job started by this branch is active at a time.
                13 -> {
                    val text = p1 as String
                    val receiver = this.receiver as SubscriptionCheckoutViewModel
                    val emailValidationJob = receiver.textJob
                    if (emailValidationJob != null) {
                        emailValidationJob.cancel(null)
                    }
                    // current is read before the update and passed to EmailEntryLambda, so the
                    // coroutine receives the state as it was before this text arrived.
                    val current = receiver.state() as SubscriptionCheckoutState
                    // The new state carries the typed text and resets the validation result to
                    // CLEAN until the launched job runs.
                    BaseViewModel.setState(receiver,
                            SubscriptionCheckoutState.copy(current,
                            null, text,
                            null, null, null,
                            null, false, null,
                            ValidationResult.CLEAN,
                            null, false, false,
                            false, 0, null, null,
                            null, false, 261885),
                            null, null, false, 14)
                    // The job is stored in textJob so that the next call can cancel it.
                    receiver.textJob = receiver.viewModelScope.launch(block =
                            EmailEntryLambda(receiver,
                            text, current, null))
                    return Unit
                }

                // Kind 14 handles one hardware key event for a text field and returns whether it
                // was handled.
                14 -> {
                    val event = (p1 as KeyEventWrapper).nativeEvent
                    val receiver = this.receiver as TextFieldKeyInput
                    val selectionCache = receiver.selectionCache
                    val editable = receiver.editable
                    val action = event.action
                    var handled = true
                    val commitCommand: CommitTextCommand?
                    if (action == 0 && !Character.isISOControl(event.unicodeChar)) {
                        val deadKeyCombiner = receiver.deadKeyCombiner
                        val unicodeChar = event.unicodeChar
                        val codePoint: Int?
                        // A combining accent is held back and merged into the next typed character
                        if ((unicodeChar and Int.MIN_VALUE) != 0) {
                            // The high bit is KeyCharacterMap.COMBINING_ACCENT. Masking it off
                            // stores the bare accent, and nothing is committed for this key.
                            deadKeyCombiner.pendingAccent = unicodeChar and 0x7fffffff
                            codePoint = null
                        } else {
                            val accent = deadKeyCombiner.pendingAccent
                            if (accent != null) {
                                deadKeyCombiner.pendingAccent = null
                                // getDeadChar returns 0 when the accent cannot combine with the
                                // typed character. In that case the typed character is committed
                                // alone and the accent is dropped. For example, a pending acute
                                // accent followed by 'e' commits é.
                                val deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar)
                                val combined: Int? = if (deadChar == 0) null else deadChar
                                codePoint = combined ?: unicodeChar
                            } else {
                                codePoint = unicodeChar
                            }
                        }
                        if (codePoint != null) {
                            // appendCodePoint writes a supplementary code point as a surrogate
                            // pair, so the committed string may be two chars long.
                            val char = StringBuilder()
                                    .appendCodePoint(codePoint)
                                    .toString()
                            commitCommand = CommitTextCommand(char, 1)
                        } else {
                            commitCommand = null
                        }
                    } else {
                        commitCommand = null
                    }
                    // A character typed into a non-editable field is reported as unhandled and is
                    // not committed.
                    if (commitCommand != null) {
                        if (editable) {
                            receiver.applyCommands(listOf(commitCommand))
                            selectionCache.cachedOffset = null
                        } else {
                            handled = false
                        }
                    } else {
                        // Only events whose KeyEventUtils.type equals 2 are mapped to commands;
                        // all others are unhandled.
                        val type = KeyEventUtils.type(event)
                        if (type == 2) {
                            val keyCommand = receiver.keyMapping.map(event)
                            // Commands that do not edit text run even when the field is not
                            // editable. Commands that edit text require `editable`.
                            if (keyCommand != null && (!keyCommand.editsText || editable)) {
                                // consumed starts true and is shared with KeyCommandAction, which
                                // may change it. Its final value becomes the return value.
                                val consumed = kotlin.jvm.internal.Ref.BooleanRef()
                                consumed.element = true
                                val keyAction = KeyCommandAction(keyCommand, receiver, consumed, 17)
                                val current = receiver.value
                                // The editor starts from the current value, the offset mapping,
                                // the current layout result and the selection cache, and the key
                                // action works on it.
                                val editor: TextSelectionEditor = TextFieldSelectionEditor(current,
                                        receiver.offsetMapping, receiver.layoutState.layoutResult(), selectionCache)
                                keyAction.invoke(editor)
                                // onValueChange fires only when the command changed the selection
                                // or the text, so a command with no effect produces no value
                                // update.
                                if (!TextRanges.equal(editor.selection, current.selection)
                                        || editor.text != current.text) {
                                    val onValueChange = receiver.onValueChange
                                    val selection = editor.selection
                                    onValueChange.invoke(TextInputValue.copy(current,
                                            editor.text, selection, 4))
                                }
                                // Every executed command sets forceNextSnapshot, whether or not
                                // the value changed.
                                val textUndoManager = receiver.undoManager
                                if (textUndoManager != null) {
                                    textUndoManager.forceNextSnapshot = true
                                }
                                handled = consumed.element
                            } else {
                                handled = false
                            }
                        } else {
                            handled = false
                        }
                    }
                    return handled
                }

                // Kinds 15 and 16 copy LoginState with the text in the first or the second copied
                // field respectively, then replace the state.
                15 -> {
                    val text = p1 as String
                    val receiver: BaseViewModel = this.receiver as AccountClosedViewModel
                    val asyncLoginState = receiver.state() as LoginState
                    BaseViewModel.setState(receiver,
                            LoginState.copy(asyncLoginState, text, null, null, 6),
                            null, null, false, 14)
                    return Unit
                }

                16 -> {
                    val text = p1 as String
                    val receiver: BaseViewModel = this.receiver as AccountClosedViewModel
                    val userState = receiver.state() as LoginState
                    BaseViewModel.setState(receiver,
                            LoginState.copy(userState, null, text, null, 5), null, null, false, 14)
                    return Unit
                }

                // Kind 17 only launches CoroutineBlock with the chosen date on viewModelScope.
                17 -> {
                    val day = p1 as LocalDate
                    val receiver = this.receiver as SubscriberCompetitionsViewModel
                    receiver.viewModelScope.launch(block = CoroutineBlock(receiver,
                            day, null, 17))
                    return Unit
                }

                18 -> {
                    val offset = (p1 as PackedOffset).packedValue
                    val receiver = this.receiver as OffsetHandlerNode
                    // The platform service is read from the composition local through the node.
                    // When none is provided, the offset is ignored and no coroutine starts.
                    val service = LayoutInvalidator.currentValueOf(receiver, ServiceLocals.localService)
                            as PlatformService?
                    if (service != null) {
                        val callback = OffsetCallback(receiver, offset)
                        receiver.coroutineScope().launch(block = SuspendTaskBody(receiver, offset,
                                service, callback, null, 7))
                    }
                    return Unit
                }

                19 -> {
                    // The unchecked cast accepts any Function1, which is then added to the
                    // observer registry.
                    val function = p1 as Function1<*, *>
                    (this.receiver as ObserverHost).registry.add(function)
                    return Unit
                }

                // Kind 20 acts only when the sort differs. The same new state goes to setState and
                // to applyFilters, so filtering uses the new sort without reading state again.
                20 -> {
                    val sort = p1 as SortAttribute
                    val receiver = this.receiver as PrizeFilterViewModel
                    val current = receiver.state() as LifestyleCompetitionUiState
                    if (current.sort != sort) {
                        val newState = LifestyleCompetitionUiState.copy(current,
                                null, null,
                                null, null,
                                null, null, false,
                                null, null,
                                null, null, null,
                                null, sort, null,
                                null, 122879)
                        BaseViewModel.setState(receiver, newState, null, null, false, 14)
                        receiver.applyFilters(newState)
                    }
                    return Unit
                }

                // Kind 21 follows the same pattern for the query text; an unchanged query does
                // nothing.
                21 -> {
                    val text = p1 as String
                    val receiver = this.receiver as PrizeFilterViewModel
                    val currentText = receiver.state() as LifestyleCompetitionUiState
                    if (currentText.query != text) {
                        val newText = LifestyleCompetitionUiState.copy(currentText,
                                null, null,
                                null, null,
                                null, null,
                                false, null,
                                null, null, text,
                                null, null, null,
                                null, null, 125951)
                        BaseViewModel.setState(receiver, newText, null, null, false, 14)
                        receiver.applyFilters(newText)
                    }
                    return Unit
                }

                // Kind 22 writes the suggestion into two fields and always refilters, with no
                // equality check.
                22 -> {
                    val suggestion = p1 as String
                    val receiver = this.receiver as PrizeFilterViewModel
                    val newCompetitions = LifestyleCompetitionUiState.copy(
                            receiver.state() as LifestyleCompetitionUiState,
                            null, null, null, null,
                            null, null, false, null,
                            null, null, suggestion, null,
                            suggestion, null, null, null, 125951)
                    BaseViewModel.setState(receiver, newCompetitions, null, null, false, 14)
                    receiver.applyFilters(newCompetitions)
                    return Unit
                }

                // Kind 23 is a predicate. With no filters every text passes; otherwise matchCount
                // must be above zero. For example, matchCount 0 with one filter gives false.
                23 -> {
                    val text = p1 as String
                    val receiver = this.receiver as PrizeFilterViewModel
                    val filters = (receiver.state() as LifestyleCompetitionUiState).filters
                    return filters.isEmpty() || receiver.matchCount(text, filters) > 0
                }

                24 -> {
                    // Kind 24 turns a wallet row's action type into navigation through the
                    // holder's view model.
                    val row = p1 as WalletTicketRow
                    val holder = this.receiver as ActionEventHolder
                    val viewModel = holder.viewModel
                    val actionType = row.actionType
                    val competitionId = row.competitionId
                    when (actionType) {
                        // LOBBY navigates to HomeRoute with options from SelectorMapper(25). CART
                        // navigates to UnusedRoute with CaseDispatchFunction(12).
                        WalletActionType.LOBBY -> {
                            val options = SelectorMapper(25)
                            viewModel.navigateTo(HomeRoute.instance) { options(this) }
                        }
                        WalletActionType.CART -> {
                            viewModel.navigateTo(UnusedRoute.instance) { CaseDispatchFunction(12)(this) }
                        }
                        WalletActionType.VIEW_LIFESTYLE -> {
                            val competitions = (viewModel.state() as CompetitionListState).competitions
                            var byId: Competition? = null
                            // When a competition id is present, it is matched against competition
                            // ids first. If the id is absent or unmatched, the first competition
                            // whose type is "Lifestyle", or whose title equals "Lifestyle"
                            // ignoring case, is used.
                            if (competitionId != null) {
                                val intId = competitionId.toInt()
                                byId = competitions.find { it.id == intId }
                            }
                            val lifestyle = byId ?: competitions
                                    .find { candidate ->
                                        candidate.type == "Lifestyle"
                                                || candidate.title.equals("Lifestyle", true)
                                    }
                            // If neither lookup finds a competition, no navigation happens.
                            if (lifestyle != null) {
                                // The config takes the first prize category, or null when the list
                                // is empty, and treats a null mobile-only flag as false.
                                val config = CompetitionScreenConfig(lifestyle.id,
                                        lifestyle.title,
                                        lifestyle.prizeCategories.firstOrNull(),
                                        lifestyle.isRewardCompetition,
                                        lifestyle.isMobileOnlyCompetition ?: false)
                                viewModel.navigateTo(DynamicCompetition(config))
                                        { CaseDispatchFunction(12)(this) }
                            }
                        }
                        WalletActionType.FREE_COMP -> {
                            val competitions = (viewModel.state() as CompetitionListState).competitions
                            var byId: Competition? = null
                            if (competitionId != null) {
                                val intId = competitionId.toInt()
                                byId = competitions.find { it.id == intId }
                            }
                            // For FREE_COMP the fallback is the first reward competition, and the
                            // config is built with a null prize category.
                            val freeCompetition = byId ?: competitions.find { it.isRewardCompetition }
                            if (freeCompetition != null) {
                                val config = CompetitionScreenConfig(freeCompetition.id,
                                        freeCompetition.title,
                                        null,
                                        freeCompetition.isRewardCompetition,
                                        freeCompetition.isMobileOnlyCompetition ?: false)
                                viewModel.navigateTo(DynamicCompetition(config))
                                        { CaseDispatchFunction(12)(this) }
                            }
                        }
                        // NO_ACTION leaves the view model untouched and returns Unit.
                        WalletActionType.NO_ACTION ->  {
                        }
                        else -> {
                            // Any value other than the four handled ones throws
                            // NoWhenBranchMatchedException.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    return Unit
                }
        }
        // Reached only when kind matched no branch. p1 must then be a Throwable, or the cast
        // fails.
        val error = p1 as Throwable
        (this.receiver as CoroutineLauncherHolder).handleFailure(error)
        return Unit
    }
}
