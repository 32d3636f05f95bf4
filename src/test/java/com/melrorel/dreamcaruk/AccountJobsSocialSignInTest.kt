package com.melrorel.dreamcaruk

import android.app.Activity
import android.content.Intent
import app.navigation3.Login
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * The log-in tab's social providers run the app's own flow up to the provider's answer, and only the server's
 * answer signs anybody in. Twitter's browser sign-in is not available (Firebase stand-in) and Google finds no
 * account on this device: nobody is signed in. Facebook's log-in activity answers with an access token: one the
 * server knows no account for leads to sign-up, seed fay's signs her in.
 */
class AccountJobsSocialSignInTest : JobsTest() {
    /**
     * Taps "Log in with Facebook" and lets Facebook's log-in activity, which the tap starts, come back at once with a
     * log-in holding [token] (no idling in between: the sign-in spinner's frames are slow under Robolectric).
     */
    private fun facebookAnswers(token: String) {
        var button = nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Log in with Facebook" } == true }
        while (button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent!!
        button.config[SemanticsActions.OnClick].action!!()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertTrue("Facebook's log-in activity was not started", started != null)
        val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val accessToken = AccessToken(token, request.applicationId, "fb-user", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val result = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
    }

    @Test
    fun socialProvidersSignInOnlyWhomTheServerKnows() {
        startApp()
        open(Login())
        waitFor("Log in with Twitter")
        click("Log in with Twitter")
        click("Log in with Google")
        assertTrue(!loggedIn())
        facebookAnswers("facebook-nobody-token")
        val signUp = waitFor("First name")
        assertTrue(signUp, "First name" in signUp && "I accept the terms and conditions" in signUp && !loggedIn())
        open(Login())
        waitFor("Log in with Facebook")
        facebookAnswers("facebook-fay-token")
        val home = waitFor("DREAM CAR")
        assertTrue(home, "DREAM CAR" in home && loggedIn())
        assertNoCrash()
    }
}
