/*
 * Renders the Facebook, Google and Twitter sign-in buttons, plus a themed wrapper around the
 * sign-in screen. Each button is an Icon2 with a provider logo and Roboto Regular text. Its label
 * is the log-in string when isLogin is true and the sign-in string otherwise. Facebook hands its
 * click to the caller's launchFb callback. Google and Twitter launch googleSignIn or TwitterSignIn
 * in a coroutine tied to the composable and pass along the SignInViewModel.
 */
@file:JvmName("SignInButtons")

package app.signin

import android.app.Activity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tasks.LoginParcelable
import app.tasks.SignInViewModel
import com.melrorel.winyourdreamcar.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import org.koin.compose.koinInject
import app.ui.theme.fontFamilyRes
import app.ui.theme.AppTheme
import kotlinx.coroutines.launch

@Composable
fun facebookSignInButton(
    isLogin: Boolean, launchFb: () -> Unit
) {
    // The click only forwards to launchFb, so everything that happens after the tap is decided by
    // the caller.
    Icon2(
        text = if (isLogin) {
            stringResource(R.string.log_in_with_facebook)
        } else {
            stringResource(R.string.sign_in_with_facebook)
        },
        painter = painterResource(
            R.drawable.ic_facebook
        ), onClick = { launchFb() }, textFontFamily = fontFamilyRes(
            R.font.roboto_regular
        )
    )
}

@Composable
fun googleSignInButton(
    vm: SignInViewModel, isLogin: Boolean
) {
    val context = LocalContext.current
    // This is null when the composable is hosted in a context that is not an Activity; then the
    // context itself starts the Credential Manager request.
    val activity: Activity? = context as? Activity
    // Coroutines started from clicks use this remembered scope, so they are cancelled when the
    // button leaves the composition.
    val scope = rememberCoroutineScope()
    Icon2(
        modifier = Modifier.padding(top = 8.dp), text = if (isLogin) {
            stringResource(R.string.log_in_with_google)
        } else {
            stringResource(R.string.sign_in_with_google)
        },
        painter = painterResource(
            R.drawable.ic_google
        ), onClick = {
            scope.launch { googleSignIn(vm, activity ?: context) }
        }, textFontFamily = fontFamilyRes(
            R.font.roboto_regular
        )
    )
}

@Composable
fun twitterSignInButton(
    vm: SignInViewModel,
    isLogin: Boolean,
) {
    val context = LocalContext.current
    // A new provider builder is made on every recomposition, and the click handler captures the
    // one from the latest composition.
    val provider = OAuthProvider.newBuilder("twitter.com")
    // FirebaseAuth is resolved from the Koin container, and the lookup throws if no FirebaseAuth
    // definition is registered.
    val firebaseAuth = koinInject<FirebaseAuth>()
    val scope = rememberCoroutineScope()
    // This is read during composition, not at click time. The click passes the pending result seen
    // by the most recent recomposition, which is null when no sign-in is in flight.
    val pending = firebaseAuth.pendingAuthResult
    Icon2(
        modifier = Modifier.padding(top = 8.dp), text = if (isLogin) {
            stringResource(R.string.log_in_with_twitter)
        } else {
            stringResource(R.string.sign_in_with_twitter)
        },
        painter = painterResource(
            R.drawable.ic_twitter
        ), onClick = {
            scope.launch { TwitterSignIn(pending, vm, firebaseAuth, context, provider) }
        }, textFontFamily = fontFamilyRes(
            R.font.roboto_regular
        )
    )
}

@Composable
fun SignInScaffold(isLogin: Boolean, loginParcelable: LoginParcelable) {
    // SignInScreen takes its arguments as an untyped array, so the parcelable becomes its only
    // element.
    val parameters = arrayOf<Any?>(loginParcelable)
    AppTheme {
        SignInScreen(parameters, isLogin)
    }
}
