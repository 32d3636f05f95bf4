package app.di2

import analytics2.KeyValueStorage
import androidx.activity.ComponentActivity
import app.competitions.LocalRepository
import app.home.BackgroundViewModel
import app.home.MainViewModel
import app.home.NavigationViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The lazy look-ups of MainActivity, resolved through Koin on first use: kind 0 the local session
 * repository, 1 the key-value storage, 2 to 4 the activity's view models (navigation, main,
 * background).
 */
class ActivityLookup(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.get<LocalRepository>()
        1 -> activity.get<KeyValueStorage>()
        2 -> activity.getViewModel<NavigationViewModel>()
        3 -> activity.getViewModel<MainViewModel>()
        else -> activity.getViewModel<BackgroundViewModel>()
    }
}
