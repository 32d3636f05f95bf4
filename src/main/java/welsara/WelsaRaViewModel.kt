package welsara

import androidx.lifecycle.viewModelScope
import androidx.compose.ui.geometry.Offset
import app.competition2.CartEmitter
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.ticket.STBPoint
import com.melrorel.domain.entities.ticket.Ticket
import com.melrorel.domain.entities.ticket.toEntry
import app.result.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import navigation.Cart
import app.navigation3.NavigationDispatcher
import app.navigation3.SpotTheBall
import stb.lookup.SpotTheBallCodeLookup
import stb.lookup.SpotTheBallEntryLookup
import stb.lookup.SpotTheBallIndexLookup
import stb.lookup.SpotTheBallStringLookup
import stb.lookup.SpotTheBallTicketLookup
import stb.lookup.StbEntryLookup
import stb.lookup.TicketData

/** The Spot the Ball screen's data (SpotTheBallData). */
typealias WelsaRaData = SpotTheBallData

/**
 * ViewModel for the Spot the Ball screen.
 */
class WelsaRaViewModel(
    private val getSpotTheBallSetupDataUseCase: SpotTheBallStringLookup,
    private val getSpotTheBallTicketsUseCase: SpotTheBallCodeLookup,
    private val setTicketCoordinatesUseCase: SpotTheBallTicketLookup,
    private val clearTicketCoordinatesUseCase: SpotTheBallEntryLookup,
    internal val getCartTotalUseCase: CartEmitter,
    private val removeTicketUseCase: SpotTheBallIndexLookup,
    private val addTicketUseCase: StbEntryLookup,
    private val guid: String,
    dispatch: NavigationDispatcher
) : BaseViewModel<WelsaRaData>(dispatch) {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit waits
     * until every active collector has taken it.
     */
    private val _events = MutableSharedFlow<WelsaRaEvent>()
    val events: SharedFlow<WelsaRaEvent> = _events

    internal val currentData: SpotTheBallData get() = currentState

    internal fun replaceData(data: SpotTheBallData, isLoading: Boolean? = null) = updateState(data, isLoading = isLoading)

    private fun SpotTheBallData.buttonState(type: ButtonType) = getButtonState(type)

    /** The setup use case's steps as the screen runs them: the setup load, and the next unplayed ticket. */
    private suspend fun SpotTheBallStringLookup.loadData() = loadSetupData()

    private fun SpotTheBallStringLookup.setNextTicket() = selectNextTicket()

    /**
     * Sets up the initial button states and starts loading the screen data.
     *
     * TICKETS and HIDE start unselected, UNDO starts disabled and the guideline
     * buttons (PLACE_GUIDELINE, EXIT_GUIDELINE, GUIDELINE_COLOR) start hidden.
     */
    init {
        replaceData(
            currentData.copy(
                buttonStates = ButtonType.entries.map {
                    // The when covers every ButtonType, so a new type will not compile until it
                    // gets an initial state here. replaceItem only swaps entries already in the
                    // list, so a type left out here could never be updated.
                    when (it) {
                        ButtonType.INFO -> ButtonState(type = ButtonType.INFO)
                        ButtonType.TICKETS -> ButtonState(type = ButtonType.TICKETS, isSelected = false)
                        ButtonType.DRAW -> ButtonState(type = ButtonType.DRAW)
                        ButtonType.HIDE -> ButtonState(type = ButtonType.HIDE, isSelected = false)
                        ButtonType.UNDO -> ButtonState(type = ButtonType.UNDO, isEnabled = false)
                        ButtonType.SETTINGS -> ButtonState(type = ButtonType.SETTINGS)
                        ButtonType.EXIT -> ButtonState(type = ButtonType.EXIT)
                        ButtonType.PLACE_GUIDELINE -> ButtonState(type = ButtonType.PLACE_GUIDELINE, isVisible = false)
                        ButtonType.EXIT_GUIDELINE -> ButtonState(type = ButtonType.EXIT_GUIDELINE, isVisible = false)
                        ButtonType.GUIDELINE_COLOR -> ButtonState(type = ButtonType.GUIDELINE_COLOR, isVisible = false)
                    }
                }
            )
        )
        // Runs in viewModelScope, so loading stops if the ViewModel is cleared first.
        viewModelScope.launch {
            getSpotTheBallSetupDataUseCase.loadData()
        }
    }

    /**
     * Submits the coordinates chosen for the given ticket.
     */
    suspend fun submitTicketCoordinates(ticket: Ticket, point: STBPoint) {
        // On success the returned tickets are shown and the next ticket is selected. Any failure
        // shows the default error with no message and no retry.
        setTicketCoordinatesUseCase.execute(
            TicketData(ticket, point),
            null,
            { loadTickets(selectNext = true) },
            { showError() }
        )
    }

    /**
     * Loads the image and next competition of this Spot the Ball competition, then its tickets.
     */
    private suspend fun loadSetupData() {
        when (val result = getSpotTheBallSetupDataUseCase(guid, null)) {
            is ApiResult.Success -> {
                replaceData(currentData.copy(stbImageUrl = result.value.imagePath, nextCompetitionId = result.value.nextCompetitionId))
                loadTickets(selectNext = true)
            }
            is ApiResult.Failure -> showError()
        }
    }

    /**
     * Loads the user's tickets in this competition and shows them.
     */
    internal suspend fun loadTickets(selectNext: Boolean) {
        getSpotTheBallTicketsUseCase.execute(guid, null, { tickets -> onTicketsLoaded(tickets, selectNext) }, { showError() })
    }

    /**
     * Emits an error event with an optional message and retry action.
     */
    fun showError(messageRes: Int? = null, onRetry: (() -> Unit)? = null) {
        viewModelScope.launch {
            _events.emit(WelsaRaEvent.ShowError(messageRes, onRetry))
        }
    }

    /**
     * Creates the default Spot the Ball state.
     */
    override fun createEmptyData(): WelsaRaData {
        return initialData()
    }

    private fun initialData(): WelsaRaData = WelsaRaData(
        currentCrosshairPosition = Offset.Zero,
        settingsShowLens = false,
        settingsLensSensitivity = 1.0f,
        nextCompetitionId = null,
        tickets = ArrayList(),
        currentTicket = null,
        existingGuidelines = emptySet(),
        temporaryGuideline = Guideline.Default,
        showOverlay = true,
        scale = 1.0f,
        buttonStates = emptyList(),
        stbImageUrl = null
    )

    /**
     * Updates the scale factor for coordinate transformation.
     *
     * @param newScale The calculated scale factor.
     */
    fun setScale(newScale: Float) {
        // There is no range check; the value is stored as given.
        replaceData(
            currentData.copy(
                scale = newScale,
            )
        )
    }

    /**
     * Selects the next available ticket.
     *
     * The method prefers the first unplayed ticket. If all tickets are already
     * played, it falls back to the last ticket so the current selection is not
     * left empty.
     */
    fun selectNextTicket() {
        val currentState = currentData
        // An empty ticket list leaves the selection unchanged and emits no event.
        val nextTicket = currentState.tickets.firstOrNull { !it.isPlayed }
            ?: currentState.tickets.lastOrNull()

        nextTicket?.let {
            replaceData(currentState.copy(currentTicket = it))
            viewModelScope.launch {
                // indexOf gives the position of the first ticket equal to the chosen one, in the
                // same list that was just stored.
                _events.emit(WelsaRaEvent.TicketSelected(currentState.tickets.indexOf(it)))
            }
        }
    }

    /**
     * NEXT and PREVIOUS both call setNextTicket; the action itself does not choose a direction.
     */
    fun handleAction(action: NextAction) {
        when (action) {
            NextAction.PLACE -> viewModelScope.launch {
                // The crosshair's position becomes the current ticket's answer; a ghost ticket
                // (the entry slot) is added first.
                val ticket = currentData.currentTicket ?: return@launch
                val point = STBPoint(currentData.currentCrosshairPosition.x, currentData.currentCrosshairPosition.y)
                if (ticket.isGhost) {
                    addTicketUseCase.execute(ticket.toEntry(), null, { added -> submitTicketCoordinates(added, point) }, { showError() })
                } else {
                    submitTicketCoordinates(ticket, point)
                }
            }

            NextAction.REPLACE -> viewModelScope.launch {
                // Clears the current ticket's answer so that it can be placed again.
                val ticket = currentData.currentTicket ?: return@launch
                clearTicketCoordinatesUseCase.execute(ticket.toEntry(), null, { loadTickets(selectNext = false) }, { showError() })
            }

            NextAction.GOTO_UNPLAYED -> selectNextTicket()

            NextAction.CONTINUE -> currentData.nextCompetitionId?.let { navigateTo(SpotTheBall(it)) }

            NextAction.CHECKOUT -> navigateTo(Cart) { launchSingleTop = true }

            NextAction.NEXT, NextAction.PREVIOUS -> {
                // In draw mode, confirm the temporary guideline and leave draw mode first
                val drawButtonState = currentData.buttonState(ButtonType.DRAW)
                // Confirming turns DRAW off through syncDrawControls, so the same call still moves
                // on to the next ticket.
                if (drawButtonState?.isSelected == true) {
                    val data = currentData
                    setSelectedItems(
                        data.existingGuidelines + data.temporaryGuideline
                    )
                    syncDrawControls()
                }
                // This must read the state again; the earlier drawButtonState would still show
                // DRAW as selected.
                val state = currentData.buttonState(ButtonType.DRAW)?.isSelected ?: false
                if (!state) {
                    viewModelScope.launch {
                        getSpotTheBallSetupDataUseCase.setNextTicket()
                    }
                }
            }

            NextAction.SELECT -> {
                // Handle Select button click to select the current ticket
                selectNextTicket()
            }

            NextAction.OPEN_CART -> {
                // Handle Open button click for navigating to the cart screen
                navigateTo(Cart) { launchSingleTop = true }
            }

            NextAction.CLOSE -> {
                // Open the Spot the Ball screen for the current competition, once its image is set
                currentData.stbImageUrl?.let { imageUrl ->
                    val closeDestination = SpotTheBall(guid)
                    // Without an image URL, CLOSE does nothing.
                    navigateTo(closeDestination) { launchSingleTop = true }
                }
            }
        }
    }

    fun handleSectionClick(buttonType: ButtonType) {
        when (buttonType) {
            ButtonType.INFO -> {
                toggleInfo()
            }

            ButtonType.TICKETS -> {
                currentData.buttonState(ButtonType.TICKETS)?.let { buttonState ->
                    replaceItem(
                        buttonState.copy(isSelected = !buttonState.isSelected)
                    )
                }
            }

            ButtonType.DRAW -> {
                // Toggle DRAW mode and update all button visibility
                syncDrawControls()
            }

            ButtonType.HIDE -> {
                toggleHide()
            }

            ButtonType.UNDO -> {
                // Remove the last confirmed guideline
                val selectedGuidelines =
                    currentData.existingGuidelines

                // Sets built here with plus and minus keep insertion order, so the last element is
                // the most recently confirmed guideline. With no guidelines, UNDO leaves
                // everything as it is.
                val lastGuideline = selectedGuidelines.lastOrNull()
                if (lastGuideline != null) {
                    setSelectedItems(
                       selectedGuidelines - lastGuideline
                    )
                }
            }

            ButtonType.SETTINGS -> {
                toggleSettings()
            }

            ButtonType.EXIT -> {
                // Leave the screen
                navigateBack()
            }

            ButtonType.PLACE_GUIDELINE -> {
                // Place the small guideline as a full guideline and add to selected items
                val data = currentData
                // A guideline equal to one already confirmed adds nothing to the set, but the
                // temporary guideline is still reset.
                setSelectedItems(data.existingGuidelines + data.temporaryGuideline)
                syncDrawControls() // switch back to draw mode
            }

            ButtonType.EXIT_GUIDELINE -> {
                // Exit guideline placement mode and return to draw mode
                syncDrawControls()
            }

            ButtonType.GUIDELINE_COLOR -> {
                // Cycle the temporary guideline to the next color
                val data = currentData
                val guideline = data.temporaryGuideline
                // getOrElse wraps past the last color to the first. With three colors, ordinal 2
                // asks for index 3, which is out of range, so entries[0] is used.
                val nextColor = GuidelineColor.entries.getOrElse(guideline.color.ordinal + 1) { GuidelineColor.entries[0] }
                replaceData(data.copy(temporaryGuideline = guideline.copy(color = nextColor)))
            }

        }
    }

    /**
     * Removes the current ticket from the cart, then shows the tickets left.
     */
    fun removeTicket() {
        viewModelScope.launch {
            val ticket = currentData.currentTicket ?: return@launch
            removeTicketUseCase.execute(ticket.id, null, { loadTickets(selectNext = true) }, { showError() })
        }
    }

    fun selectTicket(index: Int) {
        val data = currentData
        // An index outside the list clears the current ticket instead of throwing.
        replaceData(
            currentData.copy(
                currentTicket = data.tickets.getOrNull(index),
            )
        )
    }

    /**
     * Toggles the DRAW button selection and updates the related buttons from its previous state.
     *
     * While DRAW was selected, DRAW, HIDE and UNDO stay visible and PLACE_GUIDELINE,
     * EXIT_GUIDELINE and GUIDELINE_COLOR are hidden; otherwise it is the other way round.
     */
    fun syncDrawControls() {
        // Each replaceItem reads currentData again, so earlier updates in this method survive. The
        // copied button states come from this snapshot, which works because each type is replaced
        // only once.
        val currentState = currentData
        // Without a DRAW state nothing changes, including the other buttons.
        val drawButtonState = currentState.buttonState(ButtonType.DRAW) ?: return
        val isDrawSelected = drawButtonState.isSelected

        // Toggle DRAW button selection
        replaceItem(
            drawButtonState.copy(
                isSelected = !isDrawSelected,
                isVisible = isDrawSelected
            )
        )

        // Update HIDE button visibility
        currentState.buttonState(ButtonType.HIDE)?.let { hideButton ->
            replaceItem(hideButton.copy(isVisible = isDrawSelected))
        }

        // Update UNDO button visibility
        currentState.buttonState(ButtonType.UNDO)?.let { undoButton ->
            replaceItem(undoButton.copy(isVisible = isDrawSelected))
        }
        // Update PLACE_GUIDELINE button visibility
        currentState.buttonState(ButtonType.PLACE_GUIDELINE)?.let { placeGuidelineButton ->
            replaceItem(placeGuidelineButton.copy(isVisible = !isDrawSelected))
        }
        // Update EXIT_GUIDELINE button visibility
        currentState.buttonState(ButtonType.EXIT_GUIDELINE)?.let { exitGuidelineButton->
            replaceItem(exitGuidelineButton.copy(isVisible = !isDrawSelected))
        }
        // Update color guideline button visibility
        currentState.buttonState(ButtonType.GUIDELINE_COLOR)?.let { colorGuideline->
            replaceItem(colorGuideline.copy(isVisible = !isDrawSelected))
        }
    }

    fun toggleInfo() {
        currentData.buttonState(ButtonType.INFO)?.let { buttonState ->
            replaceItem(
                buttonState.copy(isSelected = !buttonState.isSelected)
            )
        }
    }

    fun toggleOverlay() {
        val data = currentData
        replaceData(
            data.copy(
                showOverlay = !data.showOverlay
            )
        )
    }

    fun toggleSettings() {
        currentData.buttonState(ButtonType.SETTINGS)?.let { buttonState ->
            replaceItem(
                buttonState.copy(isSelected = !buttonState.isSelected)
            )
        }
    }

    fun toggleHide() {
        currentData.buttonState(ButtonType.HIDE)?.let { buttonState ->
            replaceItem(
                buttonState.copy(isSelected = !buttonState.isSelected)
            )
        }
    }


    /**
     * Replaces a button state in the current data.
     *
     * @param state The new button state to use.
     */
    fun replaceItem(state: ButtonState) {
        val data = currentData
        val builder = data.buttonStates.toMutableList()
        // Every entry of the same type is replaced. When no entry matches, the list is stored
        // unchanged.
        builder.replaceAll { if (it.type == state.type) state else it }
        replaceData(
            data.copy(
                buttonStates = builder
            )
        )
    }



    /**
     * Sets the confirmed guideline line(s) for the current ticket and resets the temporary guideline.
     * Enables UNDO when there is at least one line; disables when removing all lines.
     */
    fun setSelectedItems(items: Set<Guideline>) {
        val data = currentData
        // The temporary guideline resets to Default on every call, UNDO included. The UNDO state
        // is updated after this replaceData, so replaceItem builds on the new guidelines rather
        // than overwriting them.
        replaceData(
            data.copy(
                existingGuidelines = items,
                temporaryGuideline = Guideline.Default
            )
        )
        // UNDO enabled when at least one confirmed line exists
        currentData.buttonState(ButtonType.UNDO)?.let { replaceItem(it.copy(isEnabled = items.isNotEmpty())) }
    }

}
