/*
 * Packs many small no-argument callbacks into one class. Each instance holds three untyped
 * captured values and a selector, and invoke picks a branch by selector, casts the captures to the
 * types that branch expects and runs it. Values passed in must match the selector's expected
 * types, or the casts throw ClassCastException when the callback fires. Most branches return Unit,
 * but selector 4 returns true, selector 6 a Float, and several others return a delegate's result.
 */
package app.updater

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.auth.AuthViewModel
import app.download.DownloadState
import app.errors.AppError
import app.prizes.PrizeHolder
import app.prizes.ReadyPrize
import app.referral.NavScreen
import app.referral.PagerPage
import com.zenvoto.core.util.FileDownloader
import com.telmerix.corelib.autoupdate.ui.UpdateInstallerActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Nothing is checked at construction, so a wrong capture only shows up when invoke runs.
 */
class SwitchedFunction0(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val selector: Int,
) : Function0<Any?> {

    /**
     * Builds the selector-10 callback, capturing the composer, slot table and inserter as first,
     * second and third.
     */
    constructor(
        composer: androidx.compose.runtime.Composer,
        changeList: o1.a_2,
        group: n1.g_2,
        extra: k1.x0_2,
    ) : this(composer, changeList, group, 10)

    /**
     * Selectors 0 to 17 have their own branches, and every other value, including negatives, falls
     * to the prize-claim branch at the end.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> run {
            val activity = first as UpdateInstallerActivity
            val state = second as DownloadState
            @Suppress("UNCHECKED_CAST")
            val current = (third as State<UpdateInstallerState>).value
            val engine = current.engineDiagnostics
            // Retryable engine diagnostics start a fresh update check. Otherwise the download
            // state must be DownloadState.Error, because its cause is cast out and handed to
            // launchInstaller, and any other state throws ClassCastException here.
            if (engine != null && engine.retryable) {
                activity.model.refreshUpdate()
            } else {
                activity.launchInstaller(at.b_2.A((state as DownloadState.Error).cause))
            }
            Unit
        }
        1 -> FileDownloader.a(
            first as kotlin.jvm.internal.Ref.ObjectRef<*>, second as FileDownloader, third as String,
        )
        2 -> run {
            val composer = first as d0.i_2
            val waiter = second as d0.w3_2
            val holder = third as d0.d_2
        run {
            // Works on the vector from its end: each pass stops when the count is zero or when a
            // non-null value fails the check below, and otherwise resumes the last entry's
            // continuation with Unit.
            loop@ while (true) {
                val entries = composer.P.a
                var index = entries.c
                if (index == 0) break@loop
                if (index == 0) throw NoSuchElementException("MutableVector is empty.")
                index--
                val entry = entries.a[index] as d0.g_2
                val networkPolicyValue = entry.a.invoke() as h2.f_2?
                // A request without bounds is resumed and removed as well.
                if (networkPolicyValue != null && !d0.i_2.b1(composer, networkPolicyValue, 0L, 0L, 3)) break@loop

                val last = composer.P.a
                val lastEntry = (last.l(last.c - 1) as d0.g_2)
                val cont = lastEntry.b
                cont.resumeWith(Result.success(Unit))
            }
        }

            if (composer.Q) {
                val networkPolicyValue = composer.O.invoke() as h2.f_2?
                if (networkPolicyValue != null && d0.i_2.b1(composer, networkPolicyValue, 0L, 0L, 3)) {
                    composer.Q = false
                }
            }
            waiter.e = d0.i_2.Z0(composer, holder, 0L)
            Unit
        }
        3 -> {
            val value = first as String
            @Suppress("UNCHECKED_CAST")
            val onValueChange = second as (String) -> Unit
            @Suppress("UNCHECKED_CAST")
            val valueState = third as MutableState<String>
            // The state is written before the callback runs, so the callback already sees the new
            // text if it reads valueState.
            valueState.value = value
            onValueChange(value)
            Unit
        }
        4 -> {
            val sheet = first as h1.y7_2
            val scope = second as CoroutineScope
            val drawer = third as h1.y7_2
            // Returns true whether or not the drawer expansion is launched, and the expansion
            // itself runs in scope rather than inside invoke.
            if (sheet.d.d.invoke(h1.z7_2.Expanded) as Boolean) {
                scope.launch { drawer.expand() }
            }
            true
        }
        5 -> run {
            val scope = first as CoroutineScope
            @Suppress("UNCHECKED_CAST")
            val onPageChange = second as (PagerPage) -> Unit
            val page = third as PagerPage
            // The page callback runs in a coroutine launched in scope rather than being called
            // directly.
            scope.launch { onPageChange(page) }
            Unit
        }
        6 -> {
            val navDir = first as NavScreen
            val animState = second as z.c_2
            @Suppress("UNCHECKED_CAST")
            val pendingNav = third as androidx.compose.runtime.MutableState<NavScreen>
            // For the first direction the result is the value from animState while Congrats is
            // pending, and 1f otherwise. For the second it is that value while WhatToDo is
            // pending, and 0f otherwise. Ordinals above 1 throw.
            when (navDir.ordinal) {
                0 -> if (pendingNav.value == NavScreen.Congrats)
                    (animState.e() as Number).toFloat() else 1f
                1 -> if (pendingNav.value == NavScreen.WhatToDo)
                    (animState.e() as Number).toFloat() else 0f
                else -> throw NoWhenBranchMatchedException()
            }
        }
        7 -> {
            val scope = first as CoroutineScope
            @Suppress("UNCHECKED_CAST")
            val onClose = second as () -> Unit
            @Suppress("UNCHECKED_CAST")
            val expanded = third as androidx.compose.runtime.MutableState<Boolean>
            scope.launch { onClose() }
            Unit
        }
        8 -> {
            val carouselState = first as h1.cc_2
            val scope = second as CoroutineScope
            @Suppress("UNCHECKED_CAST")
            val showCarousel = third as androidx.compose.runtime.MutableState<Boolean>
            // showCarousel is set to false right after the launch, without waiting for the
            // launched work to finish.
            if (carouselState.b()) {
                scope.launch { carouselState.b() }
                showCarousel.value = false
            }
            Unit
        }
        9 -> {
            val listState = first as k1.a0_2
            val layoutState = second as j0.x_2
            val itemProvider = third as j0.b_2
            val scope = listState.value as j0.g_2
            j0.h_2(layoutState, scope, itemProvider, a7.g1_2(layoutState.e.f.value as IntRange, scope))
        }
        10 -> run {
            val composer = first as androidx.compose.runtime.Composer
            val capturedSlotTable = second as o1.a_2
            val capturedInserter = third as n1.g_2
            val reader = composer.M
            val prev = reader.b
            // Each field swapped in below is restored in a matching finally, innermost first, so
            // the composer and its reader return to their earlier values however the block exits.
            try {
                reader.b = capturedSlotTable
                val prevInserter = composer.G
                val prevPendingInserters = composer.o
                val prevProviderUpdates = composer.v
                composer.o = null
                composer.v = null
                try {
                    composer.G = capturedInserter
                    val prevFlag = reader.e
                    try {
                        reader.e = false
                        throw NullPointerException()
                    } finally {
                        reader.e = prevFlag
                    }
                } finally {
                    composer.G = prevInserter
                    composer.o = prevPendingInserters
                    composer.v = prevProviderUpdates
                }
            } finally {
                reader.b = prev
            }
        }
        11 -> {
            // Both states are read and the thunk in third is called at invoke time, so each call
            // uses the latest values.
            val pendingHandler = (first as MutableState<*>).value as mq.o_2
            @Suppress("UNCHECKED_CAST")
            val interstitialTrigger = (second as MutableState<*>).value as (Any?) -> Any?
            @Suppress("UNCHECKED_CAST")
            val choiceIndex = ((third as () -> Any?)() as Number).toInt()
            m0.l_2(pendingHandler, interstitialTrigger, choiceIndex)
        }
        12 -> run {
            val holder = first as n0.g_2
            val queue = n0.g_2.Z0(holder, second as b3.r1_2, third as androidx.lifecycle.f1)
            var networkPolicyValue: Any? = null
            // A null queue skips the bounds work, and the branch returns null.
            if (queue != null) {
                val prostheses = holder.K
                if (y3.s.a(prostheses.R, d0.j_2.a)) {
                    g0.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                val bounds = prostheses.a1()
                // flips the sign bit of each packed 32-bit half
                networkPolicyValue = queue.i(prostheses.d1(queue, bounds, 0L) xor -0x7FFFFFFF80000000L)
            }
            networkPolicyValue
        }
        13 -> {
            val city = first as n1.b_2?
            val params = second as n1.l_2
            val driver = third as o1.l0_2
            // With a non-null first value, params.a receives params.c(city) minus params.t before
            // merging. A null value skips that step.
            if (city != null) {
                val delta = params.c(city)
                params.a(delta - params.t)
            }
            val merged = at.b_2.k(params, null, params.t, null) as List<*>
            val numericGroupOffset = (merged.lastOrNull() as a2.c_2?)?.c
            val outgoing = driver.d(numericGroupOffset) as List<*>
            var tail: List<Any?> = outgoing
            // When the last merged entry has a non-null offset and outgoing is not empty, the last
            // outgoing entry is rebuilt with that offset as its third field. An empty merged list
            // gives a null offset and skips this.
            if (numericGroupOffset != null && outgoing.isNotEmpty()) {
                val lastOutgoing = tail.last() as a2.c_2
                @Suppress("UNCHECKED_CAST")
                tail = tail.dropLast(1)
                tail = tail + listOf(
                    a2.c_2(
                        lastOutgoing.a,
                        lastOutgoing.b,
                        numericGroupOffset,
                    ),
                )
            }
            // Outgoing entries come first and merged ones follow, so the rebuilt entry sits just
            // before the first merged entry.
            val stitched = tail + merged
            a2.a_2(stitched, driver.h())
        }
        14 -> {
            val currentActivity = first as Activity?
            val vm = second as AuthViewModel
            val ctx = third as Context
            // With no current activity nothing happens. Otherwise an empty serverClientId fails
            // require with IllegalArgumentException before any request is built.
            if (currentActivity == null) {
                Unit
            } else {
                require(vm.serverClientId.isNotEmpty()) { "serverClientId should not be empty" }

                val webClientIdOption = li.b_2(vm.serverClientId)

                val requestCredentialsRequest = f5.j0_2(
                    mutableListOf(webClientIdOption).toList()
                )
                // Launching in viewModelScope ties the sign-in request to the AuthViewModel, so it
                // is cancelled when that view model is cleared.
                vm.viewModelScope.launch {
                    GoogleSignInRequest(ctx, currentActivity, requestCredentialsRequest, vm)
                }
                Unit
            }
        }
        15 -> {
            (first as u1.b_2).a()
            val counterHolder = second as e3.a_2
            val intHolder = third as kotlin.jvm.internal.Ref.IntRef
            val counter: AtomicInteger = counterHolder.c as u1.a_2
            val localIndex = intHolder.element
            var prev: Int
            // Bits 27 to 30 of the counter hold an index, and the counter drops by one only when
            // that index equals intHolder.element. Otherwise the same value is written back.
            // Example: prev = (2 shl 27) + 5 with element 2 gives next = (2 shl 27) + 4.
            // compareAndSet retries if another thread changed the counter in between.
            do {
                prev = counter.get()
                val threadIndex = (prev ushr 27) and 0xf
                val next = if (threadIndex == localIndex) prev - 0b1 else prev
            } while (!counter.compareAndSet(prev, next))
            Unit
        }
        16 -> {
            @Suppress("UNCHECKED_CAST")
            val turnState = first as MutableState<Any?>
            @Suppress("UNCHECKED_CAST")
            val historyState = second as MutableState<Any?>
            @Suppress("UNCHECKED_CAST")
            val errorState = third as MutableState<Any?>
            // Resets all three states together: no current turn, an empty history map and
            // AppError.EmptyState as the error.
            turnState.value = null
            historyState.value = emptyMap<Any?, Any?>()
            errorState.value = AppError.EmptyState
            Unit
        }
        17 -> {
            @Suppress("UNCHECKED_CAST")
            val dismissFn = first as (Boolean, Boolean) -> Unit
            @Suppress("UNCHECKED_CAST")
            val soundEnabled = second as MutableState<Boolean>
            @Suppress("UNCHECKED_CAST")
            val soundCopy = third as MutableState<Boolean>
            // Both sound flags are set to true before dismissFn runs, so whatever dismissFn
            // triggers already sees them on.
            soundEnabled.value = true
            soundCopy.value = true
            dismissFn(true, true)
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val dismiss = first as () -> Unit
            @Suppress("UNCHECKED_CAST")
            val onClaim = second as (f5.p0_2) -> Unit
            val holder = third as PrizeHolder
            // dismiss runs before the cast. A holder that is not a ReadyPrize is still dismissed,
            // and then the cast throws ClassCastException before onClaim is called.
            dismiss()
            val prize = holder as ReadyPrize
            onClaim(f5.p0_2(prize.first, prize.second))
            Unit
        }
    }
}
