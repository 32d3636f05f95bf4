package com.melrorel.dreamcaruk

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Bob's profile is incomplete, so his log-in leads to complete profile; the filled form is saved on the server
 * and the app goes on home, logged in.
 */
class AccountJobsCompleteProfileSaveTest : JobsTest() {
    /** The server's web context for bob, read with a session of the test's own (what the server stored). */
    private fun serverContext(): String {
        val login = URL(server.baseUrl() + "umbraco/00000001/app/LogIn").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("""{"email":"bob@example.com","password":"Bob!2026"}""".toByteArray()) }
        val session = login.headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten().first { it.startsWith(".BOTB=") }.substringBefore(';')
        val context = URL(server.baseUrl() + "umbraco/00000001/app/GetBotBWebContext").openConnection() as HttpURLConnection
        context.setRequestProperty("Cookie", session)
        return context.inputStream.bufferedReader().readText()
    }

    @Test
    fun savingTheFormCompletesTheProfileOnTheServerAndGoesHome() {
        startApp()
        logIn("bob@example.com", "Bob!2026")
        val form = waitFor("I accept the terms and conditions")
        assertTrue(form, "Done" in form && "Save" !in form)
        // The e-mail field is read-only: the others are first name, last name, password, mobile number.
        type(0, "Robert")
        type(1, "Baker")
        type(2, "Bob!2026")
        type(3, "7700900456")
        nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }
            .config[SemanticsActions.OnClick].action!!()
        click("Done")
        val home = waitFor("DREAM CAR")
        assertTrue(home, "I accept the terms and conditions" !in home && loggedIn())
        val context = serverContext()
        assertTrue(context, "\"IsProfileComplete\":true" in context && "\"FirstName\":\"Robert\"" in context)
        assertNoCrash()
    }
}
