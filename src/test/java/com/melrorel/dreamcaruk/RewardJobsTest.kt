package com.melrorel.dreamcaruk

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.navigation3.Login
import com.melrorel.winyourdreamcar.R
import app.config2.ApiConfig
import app.navigation3.AppScreen
import app.navigation3.BlackFridayLP
import app.navigation3.BlackFridayLeaderboardScreen
import app.navigation3.Navigate
import app.navigation3.NavigationDispatcher
import app.navigation3.RafScreen
import app.navigation3.RaffleScreen
import app.navigation3.RewardsScreen
import com.facebook.internal.FacebookInitProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The reward and gamification jobs (issues 17 and 18), each reached from the started app. The app's start sets
 * process-wide state (Koin's global context), so each job has its own class below, run in its own JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // tall enough that the screens' lists compose all their rows
abstract class RewardJobs {
    private val crashes = mutableListOf<Throwable>()

    private lateinit var activity: MainActivity

    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(n: SemanticsNode = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(n) + n.children.flatMap { nodes(it) }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)

    /** Clicks the innermost clickable node that shows [text]. */
    protected fun click(text: String, last: Boolean = false) {
        val node = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).any { t -> t.equals(text, true) } }
            .let { c -> c.filter { texts(it).size == c.minOfOrNull { n -> texts(n).size } } }
            .let { if (last) it.lastOrNull() else it.firstOrNull() } ?: error("nothing clickable shows '$text': " + screen())
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(4)
    }

    private fun type(index: Int, text: String) {
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle(1)
    }

    protected fun screen() = AppStartTest.screenText(activity.window.decorView)

    /** The screen's text once it shows all of [expected], waiting up to 60 s of wall-clock time for the server. */
    protected fun waitFor(vararg expected: String): String {
        val end = System.currentTimeMillis() + 60_000
        var text = screen()
        while (!expected.all { it in " $text " } && System.currentTimeMillis() < end) {
            idle(1)
            text = screen()
        }
        assertTrue(text, expected.all { it in " $text " })
        return text
    }

    private fun navigate(screen: AppScreen) {
        runBlocking { GlobalContext.get().get<NavigationDispatcher>().dispatchNavigation(Navigate(screen)) }
        idle(10)
    }

    /** Logs in as the seed user alice through the app's log-in form. */
    private fun logIn() {
        navigate(Login())
        waitFor(activity.getString(R.string.password_hint))
        type(0, "alice@example.com")
        type(1, "Alice!2026")
        click(activity.getString(R.string.login), last = true)
        waitFor("DREAM CAR", "Wallet")
    }

    /** Starts the app as AppStartTest does, waits for home, logs in, and opens [screen] through the app's dispatcher. */
    protected fun open(screen: AppScreen) {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("DREAM CAR")
        logIn()
        navigate(screen)
        // Firebase's session client fails on its own thread under Robolectric (see AppStartTest); only the others count.
        val appCrashes = crashes.filterNot { e -> e.stackTrace.any { it.className.startsWith("com.google.firebase.sessions.") } }
        assertTrue("crashed: $appCrashes", appCrashes.isEmpty())
    }

    /** Half-second steps of the main looper, each with a little real time for the app's network threads. */
    protected fun idle(halfSeconds: Int) = repeat(halfSeconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Thread.sleep(100)
    }

    companion object {
        private val server = StubServer()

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

class RewardJobsRaffleTest : RewardJobs() {
    /** The raffle page: how it works and the competitions whose entries earn raffle tickets. */
    @Test fun raffle() {
        open(RaffleScreen)
        waitFor("Subscribers get raffle entries", "Dream Car", "House")
    }
}

class RewardJobsReferAFriendTest : RewardJobs() {
    /** The seed user's referral link shows, Copy puts it on the clipboard, and going on shows the running programme. */
    @Test fun referAFriend() {
        val link = "https://www.prizes.example/raf/u-1001"
        open(RafScreen)
        waitFor(link)
        click("Copy")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals(link, clipboard!!.primaryClip?.getItemAt(0)?.text?.toString())
        // Going on from the first-time offer shows the seed user's progress (3 of 10 friends).
        click(RuntimeEnvironment.getApplication().getString(R.string.invite_friends))
        waitFor("3 / 10 friends invited")
    }
}

class RewardJobsPassRewardsTest : RewardJobs() {
    /** The seed user's member rewards and perks, as the server lists them. */
    @Test fun passRewards() {
        open(RewardsScreen)
        waitFor("£10 off at Partner Shop", "10 free Instant Win tickets", "BOTB cap", "5% cashback")
    }
}

class RewardJobsLeaderboardTest : RewardJobs() {
    /**
     * The leaderboard page for a logged-in user: its table. (Its rows wait for the tournament id from Remote Config's
     * tournamentData, which has no value under the test.)
     */
    @Test fun blackFridayLeaderboard() {
        open(BlackFridayLeaderboardScreen)
        waitFor("Black Friday draw", "POSITION", "USER", "POINTS", "PRIZE")
    }
}

class RewardJobsBlackFridayTest : RewardJobs() {
    /** The Black Friday page's "View plans" lists the server's pass plans. */
    @Test fun blackFridayLanding() {
        open(BlackFridayLP)
        waitFor("Our biggest offer of the year", "View plans")
        click("View plans")
        waitFor("BOTB Pass Essential plan", "BOTB Pass Premium plan")
    }
}

class RewardJobsRafFoundersTest : RewardJobs() {
    /** The founder page (menu "Founder"): the seed user's referral link, friends referred and cash per invite. */
    @Test fun rafFounders() {
        open(app.navigation3.ReferralFounders(app.home.RafStatus.FOUNDER))
        waitFor("Founder", "https://www.prizes.example/raf/u-1001", " 3 ", "£5")
    }
}
