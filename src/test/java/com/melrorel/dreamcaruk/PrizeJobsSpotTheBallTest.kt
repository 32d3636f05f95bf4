package com.melrorel.dreamcaruk

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation3.SpotTheBall
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Tickets added through the add-to-cart sheet stand in the Spot the Ball game: a tap on its photo places the
 * current ticket's crosshair, which the server stores and the ticket's card shows; Next moves to the next ticket, a
 * tap with the entry slot current adds a ticket, the remove control takes the current one out of the cart, and the
 * cart control opens the basket.
 */
class PrizeJobsSpotTheBallTest : PrizeJobsTest() {
    @Test
    fun theGamePlacesMovesOnAddsAndRemovesTicketsAndOpensTheBasket() {
        startApp()
        click("DREAM CAR")
        waitFor("Porsche 911 GT3")
        click("Porsche 911 GT3")
        click("Enter now")
        waitFor("Add to basket")
        click("+")
        waitFor("2 tickets")
        click("Add to basket")
        idle(6)
        open(SpotTheBall("c0a80101-0000-4000-8000-000000000101"))
        waitFor("Porsche 911 GT3")
        val before = idle(10) // the photo arrives from the server
        // The photo spans the screen's width above the tickets; it is 16 pixels wide and the server stores its pixels.
        tap(8f, 2f)
        val placed = waitFor("X: 8.0 Y: 2.0")
        click("X: 8.0 Y: 2.0") // the first ticket again, then on to the next one
        click("Next")
        tap(12f, 4f)
        val next = waitFor("X: 12.0 Y: 4.0")
        tap(4f, 12f) // the entry slot is current now: a third ticket
        val added = waitFor("X: 4.0 Y: 12.0")
        click("X: 8.0 Y: 2.0")
        clickTag("stbRemove")
        val removed = idle(6)
        // The basket is a site page: its web view's spinner animates without end, so the looper runs a task at a time.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        nodes().first { "Cart" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.parent!!
            .config[SemanticsActions.OnClick].action!!()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) { if (looper.isIdle) looper.idleFor(Duration.ofMillis(16)) else looper.runOneTask() }
        assertNoCrash()
        // Two tickets and the entry slot; the first placed where tapped, in the photo's pixels.
        assertTrue(before, before.split(" | ") == List(3) { "Porsche 911 GT3" })
        assertTrue(placed, "X: " !in before && "X: 8.0 Y: 2.0" in placed)
        // Next made the second ticket current, so the tap placed it and left the first one's answer.
        assertTrue(next, "X: 8.0 Y: 2.0" in next && "X: 12.0 Y: 4.0" in next)
        // The tap with the entry slot current added a third ticket and left the second one's answer.
        assertTrue(added, listOf("X: 8.0 Y: 2.0", "X: 12.0 Y: 4.0", "X: 4.0 Y: 12.0").all { it in added })
        assertTrue(removed, "X: 8.0 Y: 2.0" !in removed && "X: 12.0 Y: 4.0" in removed)
        assertTrue(navController().currentDestination?.route.orEmpty().startsWith("b_o_t_b_web_view"))
    }

    private fun composeView(v: View): View? = (v as? ViewRootForTest)?.view
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeView(g.getChildAt(it)) } }

    /** A tap on the photo at its pixel ([x], [y]). */
    private fun tap(x: Float, y: Float) {
        val view = composeView(activity.window.decorView)!!
        val scale = view.width / 16f
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x * scale, y * scale, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x * scale, y * scale, 0))
        idle(2)
    }
}
