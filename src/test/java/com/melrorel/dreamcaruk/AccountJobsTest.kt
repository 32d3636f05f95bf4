package com.melrorel.dreamcaruk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.config2.ApiConfig
import app.navigation3.AppScreen
import app.navigation3.Login
import app.navigation3.Navigate
import app.navigation3.NavigationDispatcher
import com.facebook.internal.FacebookInitProvider
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Issue 14's jobs (session, log in and sign up, complete profile, closed account) from the app's start. The start
 * leaves process-wide state behind (Koin's context, held by the app's own singletons), so each job's test is a class
 * of its own and runs in its own JVM.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AccountJobsTest {
    protected lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    protected val activity get() = controller.get()

    private val crashes = mutableListOf<Throwable>()

    protected fun start() {
        // Crashlytics' handler ends the process on an uncaught exception; the test shows it instead.
        org.robolectric.shadows.ShadowLog.stream = System.out
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(10)
    }

    protected fun idle(steps: Int = 6): String {
        repeat(steps) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        return windows().joinToString(" | ") { AppStartTest.screenText(it) }.also { println("SCREEN: $it") }
    }

    /** Navigates the way the app's view models do: a Navigate through the NavigationDispatcher. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    protected fun open(screen: AppScreen): String {
        val dispatcher = KoinJavaComponent.get<NavigationDispatcher>(NavigationDispatcher::class.java)
        GlobalScope.launch(Dispatchers.Main) { dispatcher.dispatchNavigation(Navigate(screen)) }
        return idle()
    }

    /** The root views of the open windows, the activity's first and its dialogs' after it. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        return listOf(activity.window.decorView) + views.filter { it !== activity.window.decorView && it.isAttachedToWindow }
    }

    protected fun nodes(): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return windows().mapNotNull(::root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.text(): String {
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        return texts(this).joinToString(" ")
    }

    /** Types into the [index]th text field of the screen. */
    protected fun type(index: Int, text: String) {
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle(1)
    }

    /** Clicks the last clickable node whose text is [label]. */
    protected fun click(label: String): String {
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.text() == label }
            .config[SemanticsActions.OnClick].action!!()
        return idle()
    }

    @After
    fun stopApp() {
        // Firebase's session client and performance transport fail on their own threads here (no binder, no API
        // key): those are the host's, so only the others count.
        val appCrashes = crashes.filterNot { e -> e.stackTrace.any { it.className.startsWith("com.google.firebase.") } }
        assertTrue("crashed: $appCrashes", appCrashes.isEmpty())
    }

    /** The session check every view model runs (a non-empty .BOTB cookie in the app's store). */
    protected fun loggedIn() = kotlinx.coroutines.runBlocking {
        (KoinJavaComponent.get<app.auth.CheckLocalSessionAction>(app.auth.CheckLocalSessionAction::class.java)
            .loadAsync(null, null) as app.result.Success).value
    }

    protected fun logIn(email: String, password: String): String {
        open(Login())
        type(0, email)
        type(1, password)
        return click("Log in")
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

/** J11: the session cookie of a log-in outlives a restart of the activity. */
class AccountJobsSessionTest : AccountJobsTest() {
    @Test
    fun loggingInKeepsTheSessionAcrossARestartOfTheActivity() {
        start()
        assertTrue(!loggedIn())
        val screen = logIn("alice@example.com", "Alice!2026")
        // Back on home, with the server's session cookie kept.
        assertTrue(screen, "DREAM CAR" in screen && loggedIn())
        controller.recreate()
        idle()
        assertTrue(loggedIn())
    }
}

/** J14: the auth lobby's e-mail log-in. */
class AccountJobsLobbyTest : AccountJobsTest() {
    @Test
    fun aWrongPasswordShowsTheLoginFailedMessage() {
        start()
        val screen = logIn("alice@example.com", "wrong")
        assertTrue(screen, "Login failed." in screen && !loggedIn())
    }
}

/** J54: a closed account's log-in. */
class AccountJobsClosedTest : AccountJobsTest() {
    @Test
    fun aClosedAccountShowsTheReopenDialogAndCanBeReopened() {
        start()
        val screen = logIn("closed@example.com", "Closed!2026")
        assertTrue(screen, "Reopen your account" in screen && !loggedIn())
        val after = click("OK")
        assertTrue(after, "Reopen your account" !in after && loggedIn())
    }
}

/** J54: a suspended account's log-in. */
class AccountJobsSuspendedTest : AccountJobsTest() {
    @Test
    fun aSuspendedAccountShowsTheSuspendedDialog() {
        start()
        val screen = logIn("suspended@example.com", "Suspended!2026")
        assertTrue(screen, "Account suspended" in screen && !loggedIn())
    }
}

/** J11: logging out through home's own handler ends the session. */
class AccountJobsLogoutTest : AccountJobsTest() {
    @Test
    fun loggingOutClearsTheSession() {
        start()
        logIn("alice@example.com", "Alice!2026")
        assertTrue(loggedIn())
        activity.getViewModel<app.home.HomeViewModel>().onLogout()
        idle()
        assertTrue(!loggedIn())
    }
}

/** J15: a logged-in account with missing details is sent to complete its profile when the app starts again. */
class AccountJobsCompleteProfileTest : AccountJobsTest() {
    @Test
    fun anIncompleteProfileOpensCompleteProfile() {
        start()
        logIn("bob@example.com", "Bob!2026")
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = idle(10)
        // The complete-profile form, its e-mail field filled with the account's address.
        assertTrue(screen, listOf("First name", "Mobile number", "I accept the terms and conditions").all { it in screen })
        assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "bob@example.com" })
    }
}
