package com.melrorel.dreamcaruk

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config2.ApiConfig
import app.navigation3.AppScreen
import app.navigation3.Navigate
import app.navigation3.NavigationDispatcher
import app.navigation3.Subscription
import app.navigation3.SubscriptionLanding
import com.facebook.internal.FacebookInitProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The pass subscription pages (issue 16), reached from home as the app's own code reaches them; one class per job
 * because a second start in one JVM finds Koin's closed root scope. */
@RunWith(RobolectricTestRunner::class)
abstract class PassJobs {
    protected val crashes = mutableListOf<Throwable>()

    /** AppStartTest's start, up to home with the seed competitions. */
    protected fun startApp(): Activity {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(activity, 20) { "DREAM CAR" in it }
        return activity
    }

    /** Idles the main looper until [done] holds for the screen's text (at most [steps] half-seconds). */
    protected fun idle(activity: Activity, steps: Int, done: (String) -> Boolean = { false }): String {
        var text = ""
        repeat(steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val now = AppStartTest.screenText(activity.window.decorView)
            if (now != text) println("SCREEN: $now")
            text = now
            if (done(text)) return text
        }
        return text
    }

    /** Hands the app's NavigationDispatcher a Navigate, as the app's view models do. */
    protected fun navigate(screen: AppScreen) {
        val dispatcher = KoinJavaComponent.get<NavigationDispatcher>(NavigationDispatcher::class.java)
        CoroutineScope(Dispatchers.Main).launch { dispatcher.dispatchNavigation(Navigate(screen)) }
    }

    /** Clicks the first node whose text is [label] (its own or its nearest clickable ancestor's action). */
    protected fun click(activity: Activity, label: String) {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }) n
            else n.children.firstNotNullOfOrNull(::find)
        var node = find(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            ?: error("no node '$label'")
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("'$label' not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    protected fun assertNoCrash() {
        val appCrashes = crashes.filterNot { e -> e.stackTrace.any { it.className.startsWith("com.google.firebase.sessions.") } }
        assertTrue("crashed: $appCrashes", appCrashes.isEmpty())
    }

    companion object {
        @JvmStatic protected val server = StubServer()

        @JvmStatic @BeforeClass
        fun startServer() {
            server.start(0)
            System.setProperty(ApiConfig.LOCAL_SERVER_PROPERTY, server.baseUrl())
            System.setProperty("app.server.webSocketUrl", server.webSocketUrl())
        }

        @JvmStatic @AfterClass
        fun stopServer() {
            stopKoin()
            server.stop()
        }
    }
}

/** J29: the plans list, opened as home's pass button does (Subscription(ftdMode = false)). */
class PassJobsPlansTest : PassJobs() {
    @Test
    fun plansListShowsTheSeedPlans() {
        val activity = startApp()
        navigate(Subscription(false))
        val text = idle(activity, 20) { "BOTB Pass Premium" in it }
        assertNoCrash()
        assertTrue(text, "BOTB Pass Essential" in text && "BOTB Pass Premium" in text)
    }
}

/** J30: choosing a plan on the list opens its checkout. */
class PassJobsCheckoutTest : PassJobs() {
    @Test
    fun choosingAPlanOpensItsCheckout() {
        val activity = startApp()
        navigate(Subscription(false))
        idle(activity, 20) { "BOTB Pass Premium" in it }
        click(activity, "Subscribe now")
        val text = idle(activity, 20) { "£9.99" in it && "Subscribe now" !in it }
        assertNoCrash()
        assertTrue(text, listOf("Checkout", "BOTB Pass Essential", "£9.99").all { it in text })
    }
}

/** J35: the pass landing page (deep link BOTB_PASS_LP) shows the seed's member content and pass winners. */
class PassJobsLandingTest : PassJobs() {
    @Test
    fun landingPageShowsThePassContent() {
        val activity = startApp()
        navigate(SubscriptionLanding)
        val text = idle(activity, 20) { "Priya K." in it }
        assertNoCrash()
        assertTrue(text, "Your BOTB Pass" in text && "Priya K.: BMW M4" in text)
    }
}
