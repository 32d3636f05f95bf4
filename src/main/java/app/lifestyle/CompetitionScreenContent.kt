/*
 * Builds the composable content for two competition screens: a lifestyle competition screen with
 * Details, Collections and Filters tabs, and a subscriber competition details screen. Each factory
 * returns a lambda that takes a NavigationEntry. Inside it, a screen-scoped view model is resolved
 * from Koin with the given key and parameters, and its start, resume and dispose hooks are tied to
 * first composition, ON_RESUME and disposal. Both screens also read the activity-scoped
 * MainViewModel and use its default state until data arrives. In the lifestyle screen, the tab
 * content writes to local mutable states (tab, filter title, back action, scroll target, sort
 * sheet flag), and this function turns them into the app bar setup and list scrolling.
 */
package app.lifestyle

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melrorel.domain.entities.SortAttribute
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.winyourdreamcar.R

import components.AppScreenScaffold
import components.NavigationIconType
import components.TopAppBarConfig

import effects.ScreenDisposedEffect

import events.OnLifecycleEventEffect

import kotlinx.coroutines.launch

import navigation.NavigationEntry

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

import sheets.AppModalBottomSheet

import testing.screenTestTag

import theme.toComposeColor

import app.home.CompetitionDetailsViewModel
import viewmodels.EmptyResults
import app.home.LifestyleCompetitionUiState
import viewmodels.MainViewModel
import app.home.PrizeFilterViewModel
import app.home.SubscriberCompetitionDetailsState

/**
 * The key and the spread parameters array go to Koin, so each entry resolves its own
 * PrizeFilterViewModel. The long fallback LifestyleCompetitionUiState is used until the view
 * model's state carries data.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun lifestyleCompetitionContent(
    key: String?,
    parameters: Array<out Any?>,
    competition: Competition
): @Composable (NavigationEntry) -> Unit = {
    val filterViewModel = koinViewModel<PrizeFilterViewModel>(
        key = key,
        parameters = { parametersOf(*parameters) }
    )

    LaunchedEffect(filterViewModel) { filterViewModel.onScreenStarted() }

    OnLifecycleEventEffect(Lifecycle.Event.ON_RESUME) { filterViewModel.onScreenResumed() }

    ScreenDisposedEffect { filterViewModel.onScreenDisposed() }

    val activityViewModel = koinViewModel<MainViewModel>(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity
    )

    val activityUiState = activityViewModel.state.collectAsStateWithLifecycle().value.data
        ?: MainViewModel.defaultState()

    val filterUiState = filterViewModel.state.collectAsStateWithLifecycle().value.data
        ?: LifestyleCompetitionUiState(
            emptyList(),
            emptyList(),
            null,
            emptyList(),
            null,
            null,
            true,
            emptyList(),
            emptyList(),
            EmptyResults,
            "",
            emptyList(),
            null,
            SortAttribute.DEFAULT,
            null,
            null,
            emptyMap()
        )

    LaunchedEffect(activityUiState.isLoggedIn) {
        // This effect is keyed only on isLoggedIn. Filters are built from the current
        // lifestyleCompetitions on first composition and again whenever login state changes. A
        // change to lifestyleCompetitions alone does not restart the effect.
        filterViewModel.setupPrizeFilters(lifestyleCompetitions = activityUiState.lifestyleCompetitions)
    }

    val onCompetitionSelected = { selected: Competition -> activityViewModel.onCompetitionSelected(selected) }

    val onCompetitionEntered = { selected: Competition -> activityViewModel.onCompetitionEntered(selected) }

    val selectedTabState = remember { mutableStateOf<CompetitionScreenTab>(CompetitionScreenTab.Details) }

    val showSortFiltersBottomSheet = remember { mutableStateOf(false) }

    val filtersTitleState = remember { mutableStateOf("") }

    val filtersBackActionState = remember { mutableStateOf<(() -> Unit)?>(null) }

    val lazyListState = rememberLazyListState()

    val coroutineScope = rememberCoroutineScope()

    // Height of the sticky header, kept clear when scrolling the list
    val stickyHeaderOffset = with(LocalDensity.current) { 56.dp.roundToPx() }

    val scrollTargetState = remember { mutableStateOf<String?>(null) }

    LaunchedEffect(scrollTargetState.value, filterUiState.competitions) {
        // The effect restarts on both keys. A target set before any results exist is therefore
        // applied once competitions load. The target string is only tested for null, so the scroll
        // always goes to item 0.
        if (scrollTargetState.value != null && filterUiState.competitions.isNotEmpty()) {
            // The offset is the header height, negated. At a density of 2.0, 56.dp becomes 112 px,
            // so the offset is -112.
            lazyListState.animateScrollToItem(index = 0, scrollOffset = -stickyHeaderOffset)
            // Clearing the target stops the effect from scrolling again when competitions change
            // later. It also lets the tab content request the same scroll again.
            scrollTargetState.value = null
        }
    }

    val initialFilterHandled = remember { mutableStateOf(false) }

    LaunchedEffect(filterUiState.filterKey) {
        // The first filterKey seen at composition is only recorded, so opening the screen does not
        // move the list. Each later filter change snaps to the top without animation. The flag
        // lives in remember, so it resets if this content leaves composition.
        if (initialFilterHandled.value) {
            if (filterUiState.competitions.isNotEmpty()) {
                lazyListState.scrollToItem(index = 0, scrollOffset = -stickyHeaderOffset)
            }
        } else {
            // This branch runs only once per composition lifetime of the flag.
            initialFilterHandled.value = true
        }
    }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val onShowInfoSheet: () -> Unit = { coroutineScope.launch { sheetState.show() } }

    if (showSortFiltersBottomSheet.value) {
        // The sheet is composed only while the flag is true, and dismissing it clears the flag. A
        // chosen sort goes straight to onSortChanged.
        LifestyleSortFiltersBottomSheet(
            selectedSortAttribute = filterUiState.selectedSortAttribute,
            onSortSelected = filterViewModel::onSortChanged,
            onSheetDismissed = { showSortFiltersBottomSheet.value = false }
        )
    }

    LifestyleInfoBottomSheet(
        sheetState = sheetState,
        onDismissRequest = {},
        onConfirm = {
            coroutineScope.launch {
                // Both steps run in one coroutine, so the hide animation finishes before the
                // scroll starts.
                sheetState.hide()
                if (filterUiState.competitions.isNotEmpty()) {
                    // There is no header offset here, unlike the filter and scroll-target scrolls.
                    lazyListState.animateScrollToItem(index = 0)
                }
            }
        }
    )

    val appBarTitle = when (selectedTabState.value) {
        // On Filters, the title is whatever the tab content wrote into filtersTitleState. It falls
        // back to the default filters string while that value is empty.
        CompetitionScreenTab.Details -> competition.title
        CompetitionScreenTab.Collections -> stringResource(id = R.string.lifestyle_collections_tab)
        CompetitionScreenTab.Filters -> filtersTitleState.value.ifEmpty {
            stringResource(id = R.string.lifestyle_filters_title)
        }
    }

    val appBarNavigationIcon: (() -> Unit)? = when (selectedTabState.value) {
        // Details has no handler of its own. Its back arrow comes from the Back icon type set in
        // topAppBarConfig below.
        CompetitionScreenTab.Details -> null
        CompetitionScreenTab.Collections -> {
            { selectedTabState.value = CompetitionScreenTab.Details }
        }

        // A back action registered by the filters content (for example, for a nested filter level)
        // takes priority. Without one, back returns to Details.
        CompetitionScreenTab.Filters -> filtersBackActionState.value
            ?: { selectedTabState.value = CompetitionScreenTab.Details }
    }

    // The filters tab is at its root while its title is still the default one
    val isFiltersRoot = if (selectedTabState.value == CompetitionScreenTab.Filters) {
        // The root is detected by string equality with the localized default title. Any other
        // title written by the filters content counts as a nested level.
        filtersTitleState.value == stringResource(id = R.string.lifestyle_filters_title)
    } else {
        false
    }

    val showCloseIcon = selectedTabState.value == CompetitionScreenTab.Collections || isFiltersRoot

    val topAppBarConfig = if (selectedTabState.value == CompetitionScreenTab.Details) {
        // Only Details gets the Back icon type, a large title and the bottom navigation. The other
        // tabs use the default TopAppBarConfig.
        TopAppBarConfig(navigationIconType = NavigationIconType.Back)
    } else {
        TopAppBarConfig()
    }

    val isAppBarTitleTypeLarge = selectedTabState.value == CompetitionScreenTab.Details

    val showAppBottomNavigation = selectedTabState.value == CompetitionScreenTab.Details

    val onCloseIconClicked: (() -> Unit)? = if (showCloseIcon) {
        { selectedTabState.value = CompetitionScreenTab.Details }
    } else {
        // A close icon is shown only on Collections and at the filters root. In those cases
        // onNavigationIconClicked is passed null, so close is the only way back to Details.
        null
    }

    AppScreenScaffold(
        withAppBottomNavigation = true,
        isAppBarTitleTypeLarge = isAppBarTitleTypeLarge,
        appBarTitle = appBarTitle,
        showCloseIcon = showCloseIcon,
        showAppBottomNavigation = showAppBottomNavigation,
        topAppBarConfig = topAppBarConfig,
        onNavigationIconClicked = if (showCloseIcon) null else appBarNavigationIcon,
        onCloseIconClicked = onCloseIconClicked
    ) {
        // The mutable states are passed as objects, not values. This lets the tab content switch
        // tabs, set the filter title and back action, request a scroll and open the sort sheet.
        // Each write recomposes this function, which rebuilds the app bar.
        LifestyleCompetitionTabsContent(
            lazyListState = lazyListState,
            uiState = filterUiState,
            onCompetitionSelected = onCompetitionSelected,
            onCompetitionEntered = onCompetitionEntered,
            onShowInfoSheet = onShowInfoSheet,
            filterViewModel = filterViewModel,
            mainViewModelState = activityUiState,
            activityViewModel = activityViewModel,
            selectedTabState = selectedTabState,
            showSortFiltersBottomSheet = showSortFiltersBottomSheet,
            coroutineScope = coroutineScope,
            scrollTargetState = scrollTargetState,
            filtersTitleState = filtersTitleState,
            filtersBackActionState = filtersBackActionState
        )
    }
}

/**
 * Uses the same Koin key, parameters and lifecycle wiring as the lifestyle screen, with
 * CompetitionDetailsViewModel. Its state is collected with collectAsState rather than the
 * lifecycle-aware variant, and that State object is also handed down as detailsViewState. A
 * fallback SubscriberCompetitionDetailsState is used while data is null.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun subscriberCompetitionDetailsContent(
    key: String?,
    parameters: Array<out Any?>,
    competition: Competition
): @Composable (NavigationEntry) -> Unit = {
    val viewModel = koinViewModel<CompetitionDetailsViewModel>(
        key = key,
        parameters = { parametersOf(*parameters) }
    )

    LaunchedEffect(viewModel) { viewModel.onScreenStarted() }

    OnLifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onScreenResumed() }

    ScreenDisposedEffect { viewModel.onScreenDisposed() }

    val uiState = viewModel.state.collectAsState()

    val detailsState = uiState.value.data
        ?: SubscriberCompetitionDetailsState(emptyList(), emptyList(), "", null, false, null, null)

    val activityViewModel = koinViewModel<MainViewModel>(
        viewModelStoreOwner = LocalActivity.current as ComponentActivity
    )

    val activityUiState = activityViewModel.state.collectAsStateWithLifecycle().value.data
        ?: MainViewModel.defaultState()

    val lifestyleCompetitions = activityUiState.lifestyleCompetitions

    // Subscriber competitions other than the one shown on this screen
    val otherCompetitions = remember(lifestyleCompetitions, competition.id) {
        // Picks the map entry whose key's key is "subscriberCompetitions" and drops the
        // competition shown here by id. If there is no such entry, the result is empty. For
        // example, entries with ids 1 and 2 on a screen for id 1 give just the one with id 2. The
        // list is recomputed only when the map or the competition id changes.
        lifestyleCompetitions.entries
            .firstOrNull { it.key.key == "subscriberCompetitions" }
            ?.value
            ?.filter { it.id != competition.id }
            ?: emptyList()
    }

    val coroutineScope = rememberCoroutineScope()

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    AppModalBottomSheet(
        containerColor = R.color.white.toComposeColor(),
        sheetState = sheetState,
        showDragHandle = false
    ) {
        // The sheet content and SubscriberCompetitionDetails receive the same sheetState and
        // coroutineScope, so both act on this single sheet.
        SubscriberCompetitionSheetContent(
            uiState = detailsState,
            coroutineScope = coroutineScope,
            sheetState = sheetState
        )
    }

    AppScreenScaffold(
        withAppBottomNavigation = true,
        modifier = Modifier.screenTestTag("SubscriberCompetitionDetails").fillMaxSize(),
        topAppBarConfig = TopAppBarConfig(navigationIconType = NavigationIconType.Back),
        appBarActions = {
            SubscriberCompetitionAppBarActions(
                uiState = detailsState,
                mainViewModelState = activityUiState,
                detailsViewModel = viewModel
            )
        }
    ) {
        // The details get both the resolved detailsState and the raw uiState State, along with the
        // list of other subscriber competitions.
        SubscriberCompetitionDetails(
            uiState = detailsState,
            coroutineScope = coroutineScope,
            sheetState = sheetState,
            mainViewModelState = activityUiState,
            competition = competition,
            detailsViewModel = viewModel,
            otherCompetitions = otherCompetitions,
            detailsViewState = uiState
        )
    }
}
