/*
 * Acts as both a one-argument function and an OkHttp callback, choosing its behaviour from
 * caseIndex and casting the captured target and argument to whatever that case needs. The cases
 * cover index-based dispatch into lists, call cancellation, listener removal, key and focus
 * handling, layout measurement, checkout completion, lifecycle observer registration, and building
 * lazy list sections for a prize filter and the home competitions list. Both OkHttp callbacks
 * resume the continuation held in argument, so an instance used as a Callback needs that
 * continuation there whatever its caseIndex. A wrong type for target, argument or p1 surfaces as a
 * ClassCastException only when the matching case runs.
 */
package app.compose

import android.support.v4.media.session.b_2
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import app.analytics.SubscriptionEventTrackerImpl
import app.banner.BannerState
import app.category.FilterOption
import app.competition2.CompetitionGroup
import app.competition3.CompetitionHeaders
import app.competition3.CompetitionRow
import app.competition3.CompetitionsTabSlots
import app.competition3.FeaturedCompetitionRow
import app.competition3.GroupHeaderContent
import app.competitions.ListenerRegistry
import app.compose2.MultiCaseFunction1
import app.config3.SubscriptionSuccessConfig
import app.core.StateUpdates
import app.di2.KoinDefinitionFactory
import app.founder.BlackFridayPassComponents
import app.founder.StylePickerDisplay
import app.home.ActiveCompetitionsViewModel
import app.home.DebugEnvironmentHandler
import app.home.DebugEnvironmentState
import app.home.HomeViewModel
import app.home.MainViewModelState
import app.home.PrizesState
import app.home.TabsHeaderContent
import app.input.IdGenerator
import app.input.PointerEvent
import app.input.PointerHandler
import app.io2.DispatchFunction
import app.layout.KeyActionHandler
import app.lifestyle.SelectorMapper
import app.navigation.navigateTo
import app.navigation3.SubscribeSuccessful
import app.raffle2.MultiLambda2
import app.screens.DisposableAction
import app.screens.ScreenSectionContent
import app.subscription.CheckoutClickHandler
import app.subscription.SubscriptionCheckoutState
import app.subscription.SubscriptionCheckoutViewModel
import ui.compose.KeyEventHelper
import account.items.DismissEffect
import app.ui2.SwitchLambda
import app.ui4.InputSource
import app.ui4.PrizeFilterSection
import co.touchlab.kermit.Logger
import com.melrorel.domain.entities.AnalyticsEvent
import com.melrorel.domain.entities.Journey
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.toSubPlanId
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Function and OkHttp callback shared by several call sites; [caseIndex] selects the behaviour.
 */
public class DispatchingLambda(
  public val caseIndex: Int,
  public val target: Any?,
  public val argument: Any?,
) : Function1<Any?, Any?>, Callback {
  @OptIn(ExperimentalFoundationApi::class)
  public override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> {
      // In the index cases p1 is a Number used as a position in the argument list, and an
      // out-of-range index throws IndexOutOfBoundsException; for example p1 = 2 with a
      // three-element list passes both 2 and the third element to the SwitchLambda.
      val index = (p1 as Number).toInt()
      (target as SwitchLambda).invoke(index, (argument as List<*>)[index])
    }
    1 -> {
      // Anything thrown by cancel is caught and discarded, so this case returns Unit even when
      // cancelling fails.
      try {
        (target as Call).cancel()
      } catch (t: Throwable) {
      }
      Unit
    }
    2 -> {
      val index = (p1 as Number).toInt()
      (target as KoinDefinitionFactory).invoke(index, (argument as List<*>)[index])
    }
    3 -> {
      val function = argument as MutableState<Boolean>
      val inputSource = target as InputSource
      // The flag in argument is cleared only when the input has lost focus, and the case returns
      // false on both paths.
      if (!inputSource.isFocused) {
        function.value = false
      }
      false
    }
    4 -> {
      val index = (p1 as Number).toInt()
      (target as MultiLambda2).invoke(index, (argument as List<*>)[index])
    }
    5 -> {
      val comp = target as ListenerRegistry
      val continuation = argument as CancellableContinuation<*>
      // The continuation is removed while holding comp.lock, so the removal is serialised with any
      // other block synchronized on that same lock.
      synchronized(comp.lock) { comp.listeners.remove(continuation) }
      Unit
    }
    6 -> {
      val index = (p1 as Number).toInt()
      val componentImpl = target as DebugEnvironmentHandler
      // The list element at the index must be a Boolean, or the cast throws before anything is
      // stored.
      val checked = (argument as List<*>)[index] as Boolean
      val functionImpl = componentImpl.storage
      // The flag is written first and then read back through isSendingEnabled, so the new state
      // holds what storage reports rather than the raw checked value.
      functionImpl.storage.set("sendEventsOnDebugKey", checked)
      val enabled = functionImpl.isSendingEnabled()
      StateUpdates.updateState(
        componentImpl,
        (componentImpl.currentState() as DebugEnvironmentState).copy(sendEvent = enabled),
      )
      // DismissEffect is emitted only after the state update, so the dismissal follows the new
      // sendEvent value.
      componentImpl.emit(DismissEffect)
      Unit
    }
    7 -> {
      val gridOnly = p1 as LazyListScope
      val s1 = argument as ActiveCompetitionsViewModel
      // Items are added in display order: a header, one picker per distinct make, a second header,
      // one picker per distinct style, the price section, then one item per price range.
      gridOnly.item(content = BlackFridayPassComponents.CenterStartAlignment)
      val prizesState = target as PrizesState
      val prizes = prizesState.subcategories
      // distinct keeps first occurrences in order, so subcategories with makes A, A, B add two
      // pickers, for A then B.
      for (make in prizes.map { it.make }.distinct()) {
        gridOnly.item(content = StylePickerDisplay(make, prizesState, s1, 0))
      }
      gridOnly.item(content = BlackFridayPassComponents.CenterVerticalAlignment)
      val styles = ArrayList<String?>()
      for (prize in prizes) {
        styles.addAll(prize.styles)
      }
      // Styles from every subcategory are flattened before distinct runs, and nulls are skipped
      // afterwards, so a null style appearing several times still adds no item.
      for (style in styles.distinct()) {
        if (style != null) {
          gridOnly.item(content = StylePickerDisplay(style, prizesState, s1, 1))
        }
      }
      gridOnly.item(content = PrizeFilterSection(prizesState, 5))
      for (entry in prizesState.priceRanges().entries) {
        gridOnly.item(content = ScreenSectionContent(entry, prizesState, s1, 6))
      }
      Unit
    }
    8 -> {
      val w2 = p1 as LayoutCoordinates
      val targetImpl = target as MutableIntState
      // The top edge in root coordinates is truncated to an int and the bottom is top plus height;
      // y = 120.7 with height 40 stores 120 and 160.
      targetImpl.intValue = w2.positionInRoot().y.toInt()
      (argument as MutableIntState).intValue = targetImpl.intValue + w2.size.height
      Unit
    }
    9 -> {
      val status = p1 as Boolean
      // The repository refresh and the whole payment path run only when status is true; a false
      // status only reads the checkout state and returns Unit.
      if (status) {
        val homeViewModel = target as HomeViewModel
        val competitionRepository = homeViewModel.competitionRepository
        // The refresh is launched in viewModelScope, so it is cancelled if the view model is
        // cleared first.
        homeViewModel.viewModelScope.launch { competitionRepository.refresh(true) }
      }
      val p1Impl = argument as SubscriptionCheckoutViewModel
      val p1State = p1Impl.currentState() as SubscriptionCheckoutState
      if (status) {
        val compImpl = p1Impl.subscriptionEventTracker as SubscriptionEventTrackerImpl
        // The plan name is lowercased before toSubPlanId maps it.
        val string = p1Impl.subscriptionPlan.name.lowercase().toSubPlanId()
        val double = p1State.planPrice
        val string2 = p1State.billingPeriod
        val string3 = p1State.userStatus
        val boolean = p1Impl.isUpsell
        val string4 = p1Impl.subscriptionPlan.productId
        // The activation user id falls back to the email, then to an empty string when both are
        // null.
        val userId = p1State.userId ?: p1State.email ?: ""
        Logger.d("PaymentCompleted", tag = "SubscriptionEvent")
        // isUpsell picks both the event and the journey: an upsell gives UpsellPaymentCompleted
        // with POPUP, otherwise PaymentCompleted with DIRECT.
        val event: AnalyticsEvent.Subscription =
          if (boolean) {
            AnalyticsEvent.Subscription.UpsellPaymentCompleted(string, double, string2, string3)
          } else {
            AnalyticsEvent.Subscription.PaymentCompleted(string, double, string2, string3)
          }
        val journey = if (boolean) Journey.POPUP else Journey.DIRECT
        val activated =
          AnalyticsEvent.Subscription.Activated(string4, string, string2, string3, userId, journey)
        // Kept so the success screen can report the activation later
        compImpl.storage.set("success_payment_event", activated)
        compImpl.track(event)
        // Navigation comes last, after the activation is stored and the payment event tracked, and
        // hands the plan, email, monthly flag and upsell flag to the success screen.
        navigateTo(
          p1Impl,
          SubscribeSuccessful(
            SubscriptionSuccessConfig(
              p1Impl.subscriptionPlan,
              p1State.email,
              p1State.isMonthly,
              p1Impl.isUpsell,
            ),
          ),
          CheckoutClickHandler(p1Impl, 0),
        )
      }
      Unit
    }
    10 -> {
      val key = p1 as KeyEvent
      val compImpl = target as InputModeHolder
      // Back key released while a selection is shown clears the selection
      if (compImpl.mode() == InputMode.Selection && key.nativeKeyEvent.keyCode == 4) {
        // Only the KeyUp of the back key is consumed; its KeyDown returns false and is not handled
        // here.
        if (key.type == KeyEventType.KeyUp) {
          (argument as PrizeSelectionHolder).clear(null)
          true
        } else {
          false
        }
      } else {
        false
      }
    }
    11 -> {
      val key = p1 as KeyEvent
      val nativeKey = key.nativeKeyEvent
      val functionImpl = target as FocusDirector
      // The device can be null, for example for injected events, and then nothing is handled and
      // the case returns false.
      val device = nativeKey.device
      var handled = false
      // D-pad capable device that is physical, or an HDMI source; keyboards (257) are ignored
      if (device != null &&
        (device.supportsSource(513) && (!device.isVirtual || nativeKey.source == 33554433))
      ) {
        // Only KeyDown acts, so one press and release moves focus once.
        if (key.type == KeyEventType.KeyDown && nativeKey.source != 257) {
          // Key codes 19-23: D-pad up, down, left, right and center
          if (KeyEventHelper.isKey(19, nativeKey)) {
            // handled carries handleMove's own result, so a move that fails leaves the key
            // unconsumed.
            handled = (functionImpl as FocusMoveHandler).handleMove(FocusDirection.Up, true)
          } else if (KeyEventHelper.isKey(20, nativeKey)) {
            handled = (functionImpl as FocusMoveHandler).handleMove(FocusDirection.Down, true)
          } else if (KeyEventHelper.isKey(21, nativeKey)) {
            handled = (functionImpl as FocusMoveHandler).handleMove(FocusDirection.Left, true)
          } else if (KeyEventHelper.isKey(22, nativeKey)) {
            handled = (functionImpl as FocusMoveHandler).handleMove(FocusDirection.Right, true)
          } else if (KeyEventHelper.isKey(23, nativeKey)) {
            val actionHolder = (argument as InputModeHolder).actionHolder
            if (actionHolder != null) {
              (actionHolder as KeyActionHandler).perform()
            }
            // The center key counts as handled even when no action holder is set.
            handled = true
          }
        }
      }
      handled
    }
    12 -> {
      val index = (p1 as Number).toInt()
      (target as Function1<Any?, Any?>).invoke((argument as List<*>)[index])
    }
    13 -> {
      val index = (p1 as Number).toInt()
      (target as MultiCaseFunction1).invoke((argument as List<*>)[index])
    }
    14 -> {
      val index = (p1 as Number).toInt()
      (target as DispatchFunction).invoke((argument as List<*>)[index])
    }
    15 -> {
      val index = (p1 as Number).toInt()
      (target as SelectorMapper).invoke((argument as List<*>)[index])
    }
    16 -> {
      (target as Function1<Any?, Any?>).invoke((argument as FilterOption).value)
      Unit
    }
    17 -> {
      val index = (p1 as Number).toInt()
      (target as SelectorMapper).invoke((argument as List<*>)[index])
    }
    18 -> {
      val index = (p1 as Number).toInt()
      val coroutineScope = target as CoroutineScope
      val page = argument as BannerState
      // p1 is the target page, and the animation runs as a coroutine in the given scope rather
      // than blocking the caller.
      coroutineScope.launch { page.animateScrollToPage(index) }
      Unit
    }
    19 -> {
      val uri = p1 as ValueCallback<*>
      (argument as MutableState<ValueCallback<*>?>).value = uri
      (target as FileChooserLauncher).launch("*/*")
      Unit
    }
    20 -> {
      val state = (p1 as Number).toInt()
      val launcher = target as WebView
      val callback = argument as MutableIntState
      // View.post queues the DispatchRunnable on the WebView's UI thread instead of running it on
      // the calling thread.
      launcher.post(
        DispatchRunnable(state, callback),
      )
      Unit
    }
    21 -> {
      val callback = p1 as PointerEvent
      val id =
        synchronized(IdGenerator.lock) {
          val next = IdGenerator.nextId
          IdGenerator.nextId = next + 1
          next
        }
      val p1Impl = target as Function1<*, *>
      val p2 = argument as Function1<*, *>
      PointerHandler(id, callback, p1Impl, p2)
    }
    22 -> {
      val p1Impl = argument as HomeViewModel
      // The observer reacts only to ON_RESUME and ignores every other lifecycle event.
      val checked = LifecycleEventObserver { _, event -> if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) p1Impl.onResume() }
      val p2Impl = target as LifecycleOwner
      // The observer is attached immediately, and the returned DisposableAction keeps the owner
      // and the observer.
      p2Impl.lifecycle.addObserver(checked)
      DisposableAction(
        16,
        p2Impl,
        checked,
      )
    }
    else -> {
      // Builds the home list; every key passed to item or stickyHeader must be unique within the
      // LazyList, since Compose rejects duplicate keys.
      val gridOnly = p1 as LazyListScope
      val targetImpl = target as MainViewModelState
      val optimizedCompetitions = targetImpl.optimizedCompetitions
      val competitionGroups = targetImpl.competitionGroups

      if (optimizedCompetitions != null) {
        gridOnly.item(
          key = "comps-banner",
          content = ScreenSectionContent(optimizedCompetitions, argument as HomeViewModel, targetImpl, 14),
        )
      }

      // The tabs are a sticky header, so they stay pinned while the list scrolls beneath them.
      gridOnly.stickyHeader(key = "tabs", content = TabsHeaderContent(targetImpl, 1))

      gridOnly.item(key = "winners-feed", content = CompetitionsTabSlots.winnersFeed)

      // The section header has 8 dp horizontal padding, 24 dp above and 4 dp below, at full width.
      val headerModifier =
        Modifier.padding(horizontal = 8.dp)
          .padding(top = 24.dp, bottom = 4.dp)
          .fillMaxWidth()
      b_2.N(gridOnly, CompetitionHeaders.featuredHeader, headerModifier)

      val featuredGroup = targetImpl.featuredGroup
      if (featuredGroup != null) {
        val groupTitle = (featuredGroup.key as CompetitionGroup).key
        val group = featuredGroup.key as CompetitionGroup
        val competitions = featuredGroup.value as List<Competition>
        val isLoggedIn = targetImpl.isLoggedIn
        val isLoading = targetImpl.isLoading
        val isSubscriber = targetImpl.isSubscriber
        val isDarkTheme = targetImpl.isDarkTheme
        val enteredCompetitionIds = targetImpl.enteredCompetitionIds
        val popUpStrategy = targetImpl.activity2

        // Only the first competition with typeId 1 becomes featuredComp, and every typeId 1 entry
        // is left out of the rows below.
        val featuredComp = competitions.firstOrNull { it.typeId == 1 }

        // Placeholder card (id -9999) built from the first competition
        var comps: Competition? = null
        // A placeholder is made only when activity2 is set and the featured group has at least one
        // competition.
        if (popUpStrategy != null) {
          val first = competitions.firstOrNull()
          if (first != null) {
            comps = first.copy(id = -9999)
          }
        }

        // Any existing -9999 entry is filtered out as well, so the placeholder appears at most
        // once.
        val sortedList =
          competitions
            .filter { it.typeId != 1 && it.id != -9999 }
            .toMutableList()
        if (comps != null) {
          // The insertion point is 4 minus one if a featured card exists, or the end of the list
          // when fewer than five cards would be shown; with a featured card and 6 others it goes
          // in at index 3, with no featured card and 3 others it is appended at index 3.
          val offset = if (featuredComp != null) 1 else 0
          var position = 4 - offset
          if (sortedList.size + offset >= 5) {
            if (position < 0) {
              position = 0
            }
          } else {
            position = sortedList.size
          }
          val size = sortedList.size
          // Clamping to size means add never receives an index past the end of the list.
          sortedList.add(if (position > size) size else position, comps)
        }

        gridOnly.item(key = groupTitle, content = GroupHeaderContent(featuredComp, sortedList, group, 11))

        gridOnly.item(key = "$groupTitle-DC", content = DrawCountdownContent(featuredComp, isLoggedIn, 4))

        // Rows hold two cards each, and the last row holds one when the count is odd; the key uses
        // the first card's position in the unfiltered list, so a row starting with the placeholder
        // gets index -1 in its key.
        for (items in sortedList.chunked(2)) {
          gridOnly.item(
            key = "$groupTitle-${competitions.indexOf(items.first())}",
            content =
              FeaturedCompetitionRow(
                items,
                comps,
                popUpStrategy,
                isLoggedIn,
                isLoading,
                isSubscriber,
                isDarkTheme,
                enteredCompetitionIds,
              ),
          )
        }
      }

      for (entry in competitionGroups.entries) {
        // A group's header is chosen by its position among the map keys, and getOrNull leaves
        // groups past the end of groupHeaders without a header.
        val index = competitionGroups.keys.indexOf(entry.key)
        if (index > -1) {
          val header = CompetitionHeaders.groupHeaders.getOrNull(index)
          if (header != null) {
            val slot =
              Modifier.padding(horizontal = 8.dp)
                .padding(top = 24.dp, bottom = 4.dp)
                .fillMaxWidth()
            b_2.N(gridOnly, header, slot)
          }
        }
        val groupTitle = (entry.key as CompetitionGroup).key
        val group = entry.key as CompetitionGroup
        val competitions = entry.value as List<Competition>
        val isLoggedIn = targetImpl.isLoggedIn
        val isLoading = targetImpl.isLoading
        val isSubscriber = targetImpl.isSubscriber
        val isDarkTheme = targetImpl.isDarkTheme
        val enteredCompetitionIds = targetImpl.enteredCompetitionIds
        // Empty groups and groups of type subscriberCompetitions get the emptyGroup slot under
        // their key instead of a title and rows.
        if (competitions.isNotEmpty() && group.type != "subscriberCompetitions") {
          gridOnly.item(key = groupTitle, content = GroupTitleContent(group, 15))
          for (items in competitions.chunked(2)) {
            gridOnly.item(
              key = "$groupTitle-${competitions.indexOf(items.first())}",
              content = CompetitionRow(items, isLoggedIn, isLoading, isSubscriber, isDarkTheme, enteredCompetitionIds),
            )
          }
        } else {
          gridOnly.item(key = groupTitle, content = CompetitionsTabSlots.emptyGroup)
        }
      }

      gridOnly.item(key = "spacerUnderComps", content = CompetitionsTabSlots.spacer)
      Unit
    }
  }

  public override fun onFailure(call: Call, e: IOException) {
    // A cancelled call does not resume the continuation with the IOException.
    if (!call.isCanceled()) {
      val continuation = argument as CancellableContinuation<Response>
      continuation.resumeWith(Result.failure(e))
    }
  }

  public override fun onResponse(call: Call, response: Response) {
    // A response resumes the continuation directly, including after cancellation, and the
    // coroutine receives the Response object itself.
    val continuation = argument as CancellableContinuation<Response>
    continuation.resumeWith(Result.success(response))
  }
}
