package com.melrorel.dreamcaruk

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config2.ApiConfig
import app.config2.ApiServices
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.navigation3.CheckoutScreen
import app.navigation3.NewspaperPage
import com.melrorel.domain.entities.NewsPaperPage
import app.navigation3.LegalMenuScreen
import app.navigation3.AppScreen
import app.navigation3.MenuScreen
import app.navigation3.Navigate
import app.navigation3.NavigationDispatcher
import com.facebook.internal.FacebookInitProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer

class MenuJobsAccountMenuTest : MenuJobsTest() {
    @Test
    fun accountMenuListsItsRowsAndARowOpensItsPage() {
        startApp()
        navigate(MenuScreen)
        val menu = screen()
        assertTrue(menu, listOf("My details", "Winners", "Terms of play").all { it in menu })
        click("My details")
        assertEquals(baseUrl() + "/account/profile", loadedUrl())
    }
}
