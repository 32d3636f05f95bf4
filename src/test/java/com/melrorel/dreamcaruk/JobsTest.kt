package com.melrorel.dreamcaruk

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import androidx.navigation.internal.NavControllerImpl
import app.config2.ApiConfig
import app.navigation3.AppScreen
import app.navigation3.Login
import app.navigation3.Navigate
import app.navigation3.NavigationDispatcher
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/**
 * What every job's test shares: the app started as AppStartTest starts it, against the local stand-in server, and a
 * user's hands on its Compose semantics tree. The start leaves process-wide state behind (Koin's global context, held
 * by the app's own singletons), so each job's test is a class of its own (one JVM per test class).
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobsTest {
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()
    private val crashes = mutableListOf<Throwable>()

    /** Starts the app as AppStartTest does and waits until home shows the seed competitions. */
    protected fun startApp(): String {
        // Crashlytics' handler ends the process on an uncaught exception; the test shows it instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return waitFor("DREAM CAR")
    }

    /** Half-second steps of the main looper, each with a little real time for the app's network threads. */
    protected open fun idle(halfSeconds: Int = 4): String {
        repeat(halfSeconds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        return screen()
    }

    /** The screen's text once it shows all of [texts], waiting up to 60 s of wall-clock time for the server. */
    protected fun waitFor(vararg texts: String): String {
        val end = System.currentTimeMillis() + 60_000
        var text = idle(1)
        while (!texts.all { it in text } && System.currentTimeMillis() < end) text = idle(1)
        return text
    }

    /** The text of every open window (the activity's, then its dialogs'), printed when it changes. */
    protected fun screen(): String = windows().joinToString(" | ") { AppStartTest.screenText(it) }
        .also { if (it != lastScreen) println("SCREEN: $it"); lastScreen = it }
    private var lastScreen = ""

    /** The root views of the open windows, the activity's first and its dialogs' after it. */
    @Suppress("UNCHECKED_CAST")
    protected fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        val decor = activity.window.decorView
        return listOf(decor) + views.filter { it !== decor && it.isAttachedToWindow }
    }

    /** Every semantics node of every open window, in reading order. */
    protected fun nodes(): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return windows().mapNotNull(::root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.labels(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Clicks, as a tap would, the nearest clickable node around the last node labelled [text] (its text or content
     * description), else around the first whose label contains it; a lazy list is scrolled on until one shows.
     */
    protected fun click(text: String): String {
        var found: SemanticsNode? = null
        for (scroll in 0..10) {
            val all = nodes()
            found = all.lastOrNull { text in it.labels() } ?: all.firstOrNull { n -> n.labels().any { text in it } }
            if (found != null) break
            all.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                ?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 400f) ?: break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        var node = found ?: error("no '$text' on screen: ${screen()}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("'$text' is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return idle()
    }

    /** Clicks the node tagged [tag] (an icon button has no text). */
    protected fun clickTag(tag: String): String {
        val node = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            ?: error("no tag '$tag' on screen: ${screen()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        return idle()
    }

    /** Types into the [index]th text field of the screen. */
    protected fun type(index: Int, text: String) {
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle(1)
    }

    /** Navigates the way the app's view models do: a Navigate through the NavigationDispatcher. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    protected fun open(screen: AppScreen): String {
        val dispatcher = KoinJavaComponent.get<NavigationDispatcher>(NavigationDispatcher::class.java)
        GlobalScope.launch(Dispatchers.Main) { dispatcher.dispatchNavigation(Navigate(screen)) }
        return idle(6)
    }

    /** Logs in through the app's own log-in form (seed accounts: stubs/server/README.md) and waits for home. */
    protected fun logIn(email: String = "alice@example.com", password: String = "Alice!2026"): String {
        open(Login())
        type(0, email)
        type(1, password)
        return click("Log in")
    }

    /** The session check every view model runs (a non-empty .BOTB cookie in the app's store). */
    protected fun loggedIn() = kotlinx.coroutines.runBlocking {
        (KoinJavaComponent.get<app.auth.CheckLocalSessionAction>(app.auth.CheckLocalSessionAction::class.java)
            .loadAsync(null, null) as app.result.Success).value
    }

    /**
     * Fails on the app's uncaught exceptions. Firebase's session client and performance transport fail on their own
     * threads here (no binder, no API key): those are the host's, so only the others count.
     */
    protected fun assertNoCrash() {
        val appCrashes = crashes.filterNot { e -> e.stackTrace.any { it.className.startsWith("com.google.firebase.") } }
        assertTrue("crashed: $appCrashes", appCrashes.isEmpty())
    }

    /** MainContent's NavHostController (it observes the activity's lifecycle, set by the NavHost). */
    protected fun navController(): NavController {
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
            .get(activity.lifecycle) as Iterable<*>
        val impl = observers.map { (it as Map.Entry<*, *>).key!! }.firstNotNullOf { o ->
            o.javaClass.declaredFields.firstNotNullOfOrNull { f -> f.isAccessible = true; f.get(o) as? NavControllerImpl }
        }
        return NavControllerImpl::class.java.getDeclaredField("navController").apply { isAccessible = true }.get(impl) as NavController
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

/**
 * Remote Config's [values] as the app's FirebaseRemoteConfig serves them on a device whose last fetch succeeded a moment
 * ago: the values as the config's defaults, and Firebase's record of that fetch (its settings file), so that the app's
 * fetchAndActivate answers from local storage instead of Firebase's servers, which a test can't reach. Called before
 * the app starts, as the app fetches once at its start and its screens read that result.
 */
fun remoteConfigValues(values: Map<String, String>) {
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("frc_${FirebaseApp.getInstance().options.applicationId}_firebase_settings", Context.MODE_PRIVATE)
        .edit().putLong("last_fetch_time_in_millis", System.currentTimeMillis()).commit()
    val config = FirebaseRemoteConfig.getInstance()
    Thread { Tasks.await(config.setDefaultsAsync(values)) }.apply { start(); join() }
}

/** The app's id: the implementation name that remote config's tournament and raffle entries are kept for. */
const val IMPLEMENTATION = "com.example.prizeapp"
