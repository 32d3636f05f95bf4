package com.melrorel.dreamcaruk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Remote config's active newspaper page opens by itself at the start, and its button opens the site page. */
class MenuJobsNewspaperTest : MenuJobsTest() {
    @Test
    fun newspaperPageOpensAtTheStartAndItsButtonOpensTheSitePage() {
        remoteConfigValues(mapOf("newspaperPage" to """{"active":true,"maxVersion":"999.0.0","title":"Featured in The Gazette","message":"Read all about it","button_cta":"/winners/tom","button_text":"Read more"}"""))
        startApp()
        val shown = waitFor("Featured in The Gazette", "Read all about it")
        assertTrue(shown, listOf("Featured in The Gazette", "Read all about it").all { it in shown })
        click("Read more")
        assertEquals(baseUrl() + "/winners/tom", loadedUrl())
        assertNoCrash()
    }
}
