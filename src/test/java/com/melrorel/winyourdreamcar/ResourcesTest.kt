/*
 * Checks, under Robolectric with a plain Application, that the app's packaged resources resolve:
 * its package name, a formatted string, a colour, a font and a drawable.
 */
package com.melrorel.winyourdreamcar

import android.app.Application
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // resources only: the app's own start is AppStartTest's
class ResourcesTest {
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun appResourcesLoadFromTheLinkedApk() {
        assertEquals("com.melrorel.winyourdreamcar", context.packageName)
        // The view_all string is formatted with the argument 3.
        assertEquals("View all (3)", context.getString(R.string.view_all, 3))
        // The literal 0xFF0057FF exceeds Int's range, so Kotlin makes it a Long; toInt() turns it
        // into the signed ARGB Int that getColor returns.
        assertEquals(0xFF0057FF.toInt(), context.getColor(R.color.primary))
        assertNotNull(ResourcesCompat.getFont(context, R.font.jost_bold))
        assertNotNull(context.getDrawable(R.drawable.close_dialog))
    }
}
