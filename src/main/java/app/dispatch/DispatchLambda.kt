/*
 * Bundles about twenty unrelated callbacks into one Function1 type. The constructor fixes kind and
 * captured, and each invoke casts captured, and usually the argument o, to the types that kind
 * expects. It then cancels work, updates a view model, navigates, builds a list key, or builds or
 * adjusts drawing objects. A kind paired with the wrong captured or argument type fails at runtime
 * with ClassCastException. Most kinds return Unit, but kinds 3, 5, 7, 11 and 16 return a computed
 * value, and kind 11 creates a kind-10 instance of this same class to do its drawing.
 */
package app.dispatch

import account.AccountViewModel
import address.AddressEntry
import addressform.AddressFormViewModel
import addressform.SaveAddressTask
import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import com.melrorel.domain.entities.prizes.InTheHeadlightPrize
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import destinations.DefaultScreen
import destinations.Destinations
import destinations.NavigationOptions
import app.navigation3.PrizeDetailsScreen
import destinations.RootDestination
import effects.DisposeActions
import files.FileLinkHolder
import home.DreamCarEntry
import home.DreamCarListState
import home.DreamCarPagerViewModel
import home.HomeNavigator
import lambdas.IndexedFunction
import navigation.NavigationActions
import navigator.AppNavigator
import navoptions.NavOptionFunction
import okhttp3.internal.connection.RealCall
import subscription.BillingPeriod
import app.subscription.SubscriptionCheckoutState
import app.subscription.SubscriptionCheckoutViewModel
import subscription.SubscriptionPlansViewModel
import app.subscription.SubscriptionsViewModel
import subscriptionevents.PlanSelected
import text.StringJoins
import java.io.File
import viewstate.ViewStates

/**
 * A `Function1` whose [kind] selects which of several small callbacks runs; [captured] is the value
 * that callback works on.
 */
class DispatchLambda : Function1<Any?, Any?> {

    /**
     * Fixed at construction; values 0 to 19 pick a branch in invoke, and any other value falls
     * through to the HomeNavigator navigation.
     */
    val kind: Int
    /**
     * Public and mutable, so it can be replaced after construction; invoke reads it afresh on
     * every call.
     */
    var captured: Any? = null

    /**
     * No-arg form: kind 17 with captured left null, so invoke still casts o to Boolean but then
     * only returns Unit.
     */
    constructor() {
        kind = 17
    }

    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            // Cancels the captured OkHttp call; o is ignored.
            0 -> {
                (captured as RealCall).cancel()
                Unit
            }
            1 -> {
                val address = o as AddressEntry
                val viewModel = captured as AddressFormViewModel
                // All five fields are read into locals before the coroutine starts, so the save
                // uses the values of the entry passed in.
                val postcode = address.postcode
                val addressLine1 = address.addressLine1
                val addressLine2 = address.addressLine2
                val town = address.town
                val county = address.county
                // The view state is updated synchronously, before the save task is launched.
                ViewStates.update(viewModel, IndexedFunction(29))
                viewModel.viewModelScope.launch(
                    block = SaveAddressTask(postcode, addressLine1, addressLine2, town, county, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
                Unit
            }
            2 -> {
                val headlightPrize = o as InTheHeadlightPrize
                val prize = headlightPrize.prize
                // A headlight prize whose prize is null does nothing and still returns Unit.
                if (prize != null) {
                    NavigationActions.navigate(
                        captured as AppNavigator,
                        PrizeDetailsScreen(prize, null, true),
                        NavOptionFunction(12)
                    )
                }
                Unit
            }
            3 -> {
                // Any Number is accepted; toInt truncates, so 2.9 selects item 2.
                val index = (o as Number).toInt()
                // getOrNull means an index outside items, such as -1 or items.size, yields null
                // instead of throwing.
                val item = (captured as DreamCarListState).items.getOrNull(index)
                // Keys differ by type: a DreamCarEntry with car id 42 gives "dream_car_42", a
                // missing item gives the Int index itself, and any other item gives its toString.
                if (item is DreamCarEntry) {
                    StringJoins.concat("dream_car_", item.car.id)
                } else if (item == null) {
                    index
                } else {
                    item.toString()
                }
            }
            4 -> {
                val index = (o as Number).toInt()
                (captured as DreamCarPagerViewModel).onPageSelected(index)
                Unit
            }
            5 -> {
                // The orientation is set first, and the DisposeActions object built afterwards is
                // the value returned.
                val activity = captured as Activity
                activity.requestedOrientation = -1
                DisposeActions(activity, 9)
            }
            6 -> {
                (captured as k1.e_2).cancel()
                Unit
            }
            7 -> {
                var modifier = o as androidx.compose.ui.Modifier
                // Nullable cast: a null height returns the modifier unchanged, and so does a null
                // result from the sizing calls.
                val height = captured as y3.h_2?
                if (height != null) {
                    val value = height.a
                    val sized = h0.l2_2.g(h0.l2_2.e(modifier, 1.0f), value)
                    if (sized != null) {
                        modifier = sized
                    }
                }
                modifier
            }
            8 -> {
                g2.m.a(captured as g2.m)
                Unit
            }
            9 -> {
                val viewModel = captured as SubscriptionCheckoutViewModel
                // Toggles the period: a monthly state selects YEARLY, and anything else selects
                // MONTHLY.
                viewModel.selectBillingPeriod(
                    if ((viewModel.currentState() as SubscriptionCheckoutState).isMonthly()) BillingPeriod.YEARLY
                    else BillingPeriod.MONTHLY
                )
                Unit
            }
            10 -> {
                val drawScope = o as k2.f_2
                // Used by kind 11, where captured is the brush built there and o is supplied by
                // the caller.
                k2.f_2.a0(drawScope, captured as i2.x0_2, 0L, 0L, 0.0f, null, 0, 126)
                Unit
            }
            11 -> {
                val cacheScope = o as f2.g_2
                val brushes = i2.v_2.Companion
                // Start x and end x are both half of the high float, start y is 0 and end y is the
                // low float; with 200 and 100 the line runs from (100, 0) to (100, 100).
                val width = Float.fromBits((cacheScope.a.f() shr 32).toInt())
                val f = 2f
                // x and y are packed into one long: x in the high 32 bits, y in the low 32 bits
                val start = ((width / f).toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xffffffffL)
                val endX = Float.fromBits((cacheScope.a.f() shr 32).toInt()) / f
                val endY = Float.fromBits((cacheScope.a.f() and 0xffffffffL).toInt())
                val endXBits = endX.toRawBits().toLong()
                val end = (endY.toRawBits().toLong() and 0xffffffffL) or (endXBits shl 32)
                // captured is copied into a new array of length 4 before it is passed on.
                val brush = i2.u_2.d(brushes, (captured as Array<Pair<*, *>>).copyOf(4), start, end, 8)
                // The brush is handed to a kind-10 instance, which draws it when invoked; the
                // result of cacheScope.a is returned.
                val drawBrush = DispatchLambda(brush, 10)
                cacheScope.a(f2.f_2(drawBrush, 0))
            }
            12 -> {
                val plan = o as SubscriptionPlan
                (captured as SubscriptionsViewModel).selectPlan(plan)
                Unit
            }
            13 -> {
                val matrix = (o as i2.z0_2).a
                val node = captured as z2.y_2
                // The matrix is applied only when node.n() is true; otherwise o is still cast and
                // nothing else happens.
                if (node.n()) {
                    z2.b0_2.i(node).h(node, matrix)
                }
                Unit
            }
            14 -> {
                (captured as AccountViewModel).refresh()
                Unit
            }
            15 -> {
                val planKey = o as String
                (captured as SubscriptionPlansViewModel).onEvent(PlanSelected(planKey))
                Unit
            }
            16 -> {
                val file = o as File
                // Uri.fromFile gives a file-scheme URI string; the call's own result is returned
                // rather than Unit.
                android.support.v4.media.session.b_2.g0(
                    (captured as FileLinkHolder).target,
                    Uri.fromFile(file).toString()
                )
            }
            17 -> {
                val enabled = o as Boolean
                // The state's c field takes the Boolean on each call; a null captured makes this a
                // no-op.
                val state = captured as v2.d0_2?
                if (state != null) {
                    state.c = enabled
                }
                Unit
            }
            18 -> {
                val animationScope = o as androidx.compose.animation.core.Animatable<*, *>
                (captured as WebView).scrollTo(0, (animationScope.value as Number).toFloat().roundToInt())
                Unit
            }
            19 -> {
                val options = o as NavigationOptions
                (captured as Function0<*>).invoke()
                NavigationOptions.popUpTo(options, RootDestination, 6)
                Unit
            }
            else -> {
                // Reached for any kind outside 0 to 19, including negative values.
                Destinations.navigateTo(captured as HomeNavigator, DefaultScreen(null, 7, null))
                Unit
            }
        }
    }

}
