/*
 * Packs many small callbacks into one function object whose behaviour is picked by kind. Each
 * callback reads two captured values, state and extra, plus the call argument. Branches cover a
 * category predicate, filter selections kept as immutable maps inside a MutableState, routing a
 * navigation result into HomeViewModel, and adding competition data to winner carousel view data.
 * Several branches are Compose DisposableEffect bodies that register something on entry and undo
 * it in onDispose. Kind 8 builds a nested kind-11 handler around the current thread, so actions
 * from that thread run inline and others are launched on a coroutine scope.
 */
package app.lifestyle

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import app.carousel.CarouselController
import app.carousel.CarouselHolder
import app.carousel.CarouselHost
import app.carousel.CarouselObserver
import app.carousel.PromoItem
import app.carousel.PromoState
import app.category.DoubleRange
import app.category.FilterKey
import app.category.FilterOption
import app.dispatch.HandlerDispatcher
import app.home.CategoryItem
import app.home.DailyWinnersState
import app.home.HomeViewModel
import app.home.NavigateCheckerResult
import app.home.NavigateResult
import app.home.WinnerCarouselViewModel
import app.navigation3.LifestyleViewModel
import app.observer.StateObserver
import app.rewards.BaseViewData
import app.snapshot.ObserverOwner
import app.winners.LastWinnerHolder
import app.zoom.ZoomableLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each branch casts state, extra and params to the types it needs, so building a handler with a
 * kind and mismatched values throws ClassCastException on the first call; any kind outside 0..15
 * goes to the image-view branch.
 */
internal class EventHandler2(
    private val kind : Int,
    val state: Any?,
    val extra: Any?
) : (Any?) -> Any? {
    /**
     * The result type depends on kind: Boolean for 0, a BaseViewData copy for 4, a
     * DisposableEffectResult for the effect kinds, a String for 13, a View for the last branch and
     * Unit for the rest.
     */
    override fun invoke(params: Any?): Any? {
        return when (kind) {
            0 -> {
                val counts = state as Map<String, Int>
                val typeLabel = extra as (String, Map<String, Int>) -> Int
                val item = params as CategoryItem
                // Empty counts give false without calling typeLabel; otherwise the item passes
                // only when typeLabel returns 0 for its internalName.
                counts.isNotEmpty() && typeLabel(item.internalName, counts) == 0
            }
            1 -> {
                val counter = state as FilterSection
                val map = extra as MutableState<Map<FilterKey, Set<FilterOption>>>
                val select = params as FilterOption
                val key = counter.filter.key
                val keys = map.value[key] ?: emptySet()
                // Toggles the option inside this filter's set, e.g. {A} with A tapped becomes {}
                // and with B tapped becomes {A, B}; an emptied set stays in the map under its key.
                val next = if (select in keys) keys - select else keys + select
                // Writes a new map rather than changing the old one, so the MutableState gets a
                // new value and its readers see the change.
                map.value = map.value + (key to next)
                Unit
            }
            2 -> {
                val counter = state as RangeFilterSection
                val map = extra as MutableState<Map<FilterKey, Set<FilterOption>>>
                val suggestion = params as DoubleRange
                map.value =
                    map.value + (counter.filter.key to setOf(suggestion))
                Unit
            }

            3 -> {
                val stats = state as HomeViewModel
                val coordinator = extra as LifestyleViewModel
                val result = params as NavigateResult?
                if (result != null) {
                    stats.handleResult(result)
                } else {
                    // With no result, a NavigateCheckerResult is built from the coordinator's
                    // current referral and affiliation flags, so handleResult always gets a value.
                    stats.handleResult(
                        NavigateCheckerResult(
                            isBottomReferred = coordinator.isBottomReferred,
                            isAffiliated = coordinator.isAffiliated
                        )
                    )
                }
                Unit
            }

            4 -> {
                val computePreview = state as WinnerCarouselViewModel
                val onStartTimer = extra as LastWinnerHolder
                val result = params as BaseViewData<DailyWinnersState?>
                // Null data falls back to the view model's empty data, so the copy below always
                // has feedItems to update.
                val currentData = result.data ?: computePreview.createEmptyData()
                val activeCompetitionsMap =
                    onStartTimer.competitions.associateBy { it.id }
                result.copy(
                    data = currentData.copy(
                        feedItems = computePreview.applyCompetitionThumbnails(
                            items = currentData.feedItems,
                            activeCompetitionsById = activeCompetitionsMap,
                        ),
                        activeCompetitions = activeCompetitionsMap,
                    ),
                )
            }

            5 -> {
                val dispatcher = state as HandlerDispatcher
                val block = extra as Runnable
                // Drops any still-pending posts of this same Runnable from the dispatcher's
                // handler; the Runnable must be the same instance that was posted.
                dispatcher.handler.removeCallbacks(block)
                Unit
            }

            6 -> {
                val promoState = state as PromoState
                val promoViewModel = extra as PromoItem
                params as DisposableEffectScope
                promoState.registry.register(promoViewModel)
                promoState.isActive.value = true
                params.onDispose {
                    promoState.registry.unregister(promoViewModel)
                }
            }

            7 -> {
                val scope = state as CoroutineScope
                val carouselController = extra as CarouselController
                params as DisposableEffectScope
                // The timer job belongs to scope; the empty onDispose below does not cancel it, so
                // it runs until scope itself is cancelled.
                scope.launch {
                    carouselController.runTimer()
                }
                params.onDispose { }
            }

            8 -> {
                val mainClient = state as ObserverOwner
                val superescapeFun = extra as CoroutineScope
                params as DisposableEffectScope
                // The thread captured here is the one the nested kind-11 handler compares against
                // later.
                val thread = Thread.currentThread()
                val observer = StateObserver(
                    EventHandler2(11, thread, superescapeFun) as (() -> Unit) -> Unit
                )
                (mainClient as CarouselHost).setStateObserver(observer)
                // Disposal clears all of mainClient's observers, not only the one set above.
                params.onDispose { mainClient.clearObservers() }
            }

            9 -> {
                val carouselController = state as CarouselController
                val carousel = extra as CarouselController
                params as DisposableEffectScope
                carouselController.children.add(carousel)
                // Keeps the child controller in the parent's children only while this effect is in
                // composition.
                params.onDispose { carouselController.children.remove(carousel) }
            }

            10 -> {
                val carouselController = state as CarouselController
                val holder = extra as CarouselHolder
                params as DisposableEffectScope
                // Nothing runs on entry; the holder is released only when the effect leaves
                // composition.
                params.onDispose { carouselController.release(holder) }
            }

            11 -> {
                // state holds the Thread captured by kind 8, compared by identity with the calling
                // thread.
                val scope = extra as CoroutineScope
                val action = params as () -> Unit
                // Runs directly on the captured thread, otherwise hands the action to the scope
                if (state == Thread.currentThread()) action()
                else scope.launch { action() }
                Unit
            }

            12 -> {
                val controller = state as CarouselController
                val holder = extra as CarouselObserver
                params as DisposableEffectScope
                controller.observers.add(holder)
                // Keeps the observer in the controller's list only while this effect is in
                // composition.
                params.onDispose { controller.observers.remove(holder) }
            }

            13 -> {
                val text = state as Ref.IntRef
                val result = extra as Ref.IntRef
                val line = params as MatchResult
                // Keeps the start of the first match and the end of the latest one
                if (text.element == -1) {
                    text.element = line.range.first
                }
                // range.last + 1 gives an exclusive end, e.g. matches at 2..4 then 7..9 leave the
                // first ref at 2 and the second at 10; the first ref must start at -1 for the
                // start to be recorded.
                result.element = line.range.last + 1
                ""
            }

            14 -> {
                val onDone = state as (String) -> Unit
                val question = extra as String
                // The call argument is ignored; the captured question string is always passed to
                // onDone.
                onDone(question)
                Unit
            }

            15 -> {
                val lifecycle = state as LifecycleOwner
                val player = extra as ExoPlayer
                params as DisposableEffectScope
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        // Plays on ON_START or ON_RESUME and pauses on ON_PAUSE or ON_STOP, so a
                        // pause without a stop resumes playback when the screen resumes.
                        Lifecycle.Event.ON_START -> player.play()
                        Lifecycle.Event.ON_STOP -> player.pause()
                        Lifecycle.Event.ON_PAUSE -> player.pause()
                        Lifecycle.Event.ON_RESUME -> player.play()
                        else -> {}
                    }
                }
                // A Lifecycle observer added after the owner has already started is sent the
                // catch-up events, so the player starts at once if the screen is already resumed.
                lifecycle.lifecycle.addObserver(observer)
                params.onDispose {
                    // Removing the observer on dispose stops later lifecycle events from driving a
                    // player that is no longer shown.
                    lifecycle.lifecycle.removeObserver(observer)
                }
            }

            else -> {
                val context = state as Context
                val image = extra as Drawable
                params as Context
                // Builds a zoomable layout that fills its parent and holds a single image view
                // that shows the drawable fit-centred.
                ZoomableLayout(context).apply {
                    this.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    setMinZoom(1F)
                    setOverPinchable(true)
                    val imageView = AppCompatImageView(context, null)
                    imageView.apply {
                        this.scaleType = ImageView.ScaleType.FIT_CENTER
                        this.setImageDrawable(image)
                    }
                    addView(imageView)
                }
            }
        }
    }
}
