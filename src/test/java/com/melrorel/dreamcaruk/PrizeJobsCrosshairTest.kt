package com.melrorel.dreamcaruk

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import app.navigation3.SpotTheBall
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J19: tickets added through the add-to-cart sheet stand in the Spot the Ball game; a tap on its photo places the
 * current ticket's crosshair, which the server stores and the ticket's card then shows.
 */
class PrizeJobsCrosshairTest : JobsTest() {
    @Test
    fun aTapOnThePhotoPlacesTheTicketsCrosshair() {
        startApp()
        click("DREAM CAR")
        waitFor("Porsche 911 GT3")
        click("Porsche 911 GT3")
        click("Enter now")
        waitFor("Add to basket")
        click("Add to basket")
        idle(6)
        open(SpotTheBall("c0a80101-0000-4000-8000-000000000101"))
        val before = waitFor("Porsche 911 GT3")
        // The photo spans the screen's width above the tickets: a tap at a quarter of its width and height.
        val view = composeView(activity.window.decorView)!!
        tap(view, view.width / 4f, view.width / 4f)
        val placed = waitFor("X: ")
        assertNoCrash()
        assertTrue(before, "X: " !in before)
        assertTrue(placed, "Porsche 911 GT3" in placed && Regex("X: [0-9.]+ Y: [0-9.]+").containsMatchIn(placed))
    }

    private fun composeView(v: View): View? = (v as? ViewRootForTest)?.view
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeView(g.getChildAt(it)) } }

    private fun tap(view: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(2)
    }
}
