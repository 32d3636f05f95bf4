package com.melrorel.dreamcaruk

import coil.Coil
import org.junit.Assert.assertTrue
import org.junit.Test

/** The lobby's prize thumbnails load from the local server through the loader BotbUkApplication builds. */
class PlatformJobsImageTest : JobsTest() {
    @Test
    fun theLobbysThumbnailsLoadThroughTheAppsLoader() {
        startApp()
        click("DREAM CAR")
        waitFor("Porsche 911 GT3")
        val loader = Coil.imageLoader(activity)
        var keys = emptyList<String>()
        repeat(40) { if (keys.none { "/media/prize/911.jpg" in it }) { idle(1); keys = loader.memoryCache!!.keys.map { it.key } } }
        println("IMAGES: $keys")
        assertNoCrash()
        // The seed's thumbnail of the lobby's first prize (ThumbnailImage), not its page link.
        val prize = keys.first { it.startsWith(server.baseUrl()) && it.endsWith("/media/prize/911.jpg") }
        // The server's image for that path is a 16x16 PNG; the loader decoded it into its memory cache.
        val bitmap = loader.memoryCache!!.keys.first { it.key == prize }.let { loader.memoryCache!![it]!!.bitmap }
        assertTrue("${bitmap.width}x${bitmap.height}", bitmap.width == 16 && bitmap.height == 16)
    }
}
