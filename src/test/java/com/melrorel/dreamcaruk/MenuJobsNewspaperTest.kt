package com.melrorel.dreamcaruk

import app.navigation3.NewspaperPage
import com.melrorel.domain.entities.NewsPaperPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MenuJobsNewspaperTest : MenuJobsTest() {
    @Test
    fun newspaperPageShowsItsTextAndItsButtonOpensTheSitePage() {
        startApp()
        // What ConfigSyncCoroutine sends when remote config holds an active newspaper page.
        val page = NewsPaperPage(active = true, title = "As seen in the papers", message = "Read all about it", buttonCta = "/about/press", buttonText = "Read more")
        open(NewspaperPage(page))
        val shown = screen()
        assertTrue(shown, listOf("As seen in the papers", "Read all about it").all { it in shown })
        click("Read more")
        assertEquals(baseUrl() + "/about/press", loadedUrl())
    }
}
