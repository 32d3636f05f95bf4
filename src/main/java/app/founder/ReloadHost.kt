/*
 * Shows HostScreen inside an enabled ContentContainer with no error spinner style. It passes
 * HostScreen a MainViewModel taken from the hosting AppCompatActivity when one is found, so the
 * screen shares that activity-scoped instance. Otherwise the nearest LocalViewModelStoreOwner
 * supplies it.
 */
package app.founder

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.di3.ActionContext
import app.main.MainViewModel
import app.ui.compose.ContentContainer
import app.util.findActivity
import org.koin.androidx.compose.koinViewModel

/**
 * checkNotNull throws IllegalStateException when neither an AppCompatActivity nor a
 * LocalViewModelStoreOwner is available.
 */
internal val reloadHost: @Composable (ActionContext) -> Unit = {
    // Prefer the hosting activity as view model owner, else the nearest LocalViewModelStoreOwner
    val context = LocalContext.current
    val activity = when (context) {
        is ComponentActivity -> context as? AppCompatActivity
        is ContextWrapper -> context.baseContext.findActivity() as? AppCompatActivity
        else -> null
    }
    val owner: ViewModelStoreOwner = activity ?: checkNotNull(LocalViewModelStoreOwner.current)
    val viewModel: MainViewModel = koinViewModel(viewModelStoreOwner = owner)

    ContentContainer(
        enabled = true,
        errorSpinnerStyle = null,
        content = {
            HostScreen(viewModel)
        }
    )
}
