package com.melrorel.dreamcaruk

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation3.Subscription
import app.navigation3.SubscriptionLanding
import app.subscription.DashboardViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The pass subscription pages, reached from home as the app's own code reaches them. */
abstract class PassJobs : PassJobsPaid() {
    /** Clicks the first node showing [label] (JobsTest's click takes the last), through its nearest clickable ancestor. */
    protected fun clickFirst(label: String): String {
        var node = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("'$label' not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return idle()
    }
}

/** The plans list, opened as home's pass button does (Subscription(ftdMode = false)). */
class PassJobsPlansTest : PassJobs() {
    @Test
    fun plansListShowsTheSeedPlans() {
        startApp()
        open(Subscription(false))
        val text = waitFor("BOTB Pass Premium")
        assertNoCrash()
        assertTrue(text, "BOTB Pass Essential" in text && "BOTB Pass Premium" in text)
    }
}

/** Choosing a plan on the list opens its checkout, monthly and yearly: its name, description, price (yearly, a month and saving) and hosted pay page. */
class PassJobsCheckoutTest : PassJobs() {
    @Test
    fun choosingAPlanOpensItsCheckout() {
        startApp()
        logIn()
        open(Subscription(false))
        waitFor("BOTB Pass Premium")
        clickFirst("Subscribe now")
        val monthly = waitFor("Checkout", "BOTB Pass Essential", "£9.99")
        open(Subscription(false))
        waitFor("Yearly plans")
        click("Yearly plans")
        clickFirst("Subscribe now")
        val yearly = waitUntil { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertNoCrash()
        assertTrue(monthly, listOf("Checkout", "BOTB Pass Essential", "3 monthly competitions and 10 free tickets", "£9.99").all { it in monthly })
        assertTrue(yearly, listOf("Checkout", "BOTB Pass Essential", "£99.90").all { it in yearly })
        // Yearly also shows its price a month and saving (the plan's yearly discount, 17%); monthly shows neither.
        assertTrue(yearly, "£8.33 per month" in yearly && "Save 17%" in yearly && "Save " !in monthly)
        assertTrue(shadowOf(webView()!!).lastLoadedUrl, "/universal?token=ps_" in shadowOf(webView()!!).lastLoadedUrl)
    }
}

/**
 * The pass landing page (deep link BOTB_PASS_LP) shows the seed's member content and pass winners, and each entry
 * card the member's plan's own count (Premium: 2 house, no luxury car, 15 Dream Car, 15 Lifestyle, 30 Instant Win).
 */
class PassJobsLandingTest : PassJobs() {
    @Test
    fun landingPageShowsThePassContent() {
        startApp()
        subscribe()
        open(SubscriptionLanding)
        val text = waitFor("Priya K.", "30 entries")
        assertNoCrash()
        assertTrue(text, "Your BOTB Pass" in text && "Priya K.: BMW M4" in text)
        assertTrue(text, listOf("2 entries | to win a", "0 entries | to win 6 Luxury Cars", "15 entries | to pick your Dream Car",
            "15 entries | to choose from", "30 entries | for Instant Win prizes").all { it in text })
        // The page's view model holds the member's savings summary, with the current period's dates.
        val store = navController().currentBackStackEntry!!.viewModelStore
        val savings = store.keys().firstNotNullOf { store[it] as? DashboardViewModel }.currentState.savings
        assertTrue("$savings", savings?.currentPeriodLabel.orEmpty().contains(" - "))
        // The page shows them: Premium's £75 a month of tickets for £24.99 saves £50.01, lifetime and this period.
        val shown = waitFor("£50.01 saved vs direct purchases", "${savings?.currentPeriodLabel} £50.01")
        assertTrue(shown, "£50.01 saved vs direct purchases" in shown && "${savings?.currentPeriodLabel} £50.01" in shown)
    }
}
