package com.melrorel.dreamcaruk

import coil.Coil
import org.junit.Assert.assertTrue
import org.junit.Test

/** J2: a prize's image on the lobby loads from the local server through the loader BotbUkApplication builds. */
class PlatformJobsImageTest : JobsTest() {
    @Test
    fun aPrizeImageLoadsThroughTheAppsLoader() {
        startApp()
        click("DREAM CAR")
        click("Porsche 911 GT3")
        waitFor("Enter now")
        val loader = Coil.imageLoader(activity)
        var keys = emptyList<String>()
        repeat(40) { if (keys.none { "/media/prize/" in it }) { idle(1); keys = loader.memoryCache!!.keys.map { it.key } } }
        println("IMAGES: $keys")
        assertNoCrash()
        val prize = keys.first { it.startsWith(server.baseUrl()) && "/media/prize/" in it }
        // The server's image for that path is a 16x16 PNG; the loader decoded it into its memory cache.
        val bitmap = loader.memoryCache!!.keys.first { it.key == prize }.let { loader.memoryCache!![it]!!.bitmap }
        assertTrue("${bitmap.width}x${bitmap.height}", bitmap.width == 16 && bitmap.height == 16)
    }
}
