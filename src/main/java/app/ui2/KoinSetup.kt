package app.ui2

import android.app.Application
import app.config2.AppConfigProvider
import app.di2.modules
import app.home.BackgroundViewModel
import app.home.CompetitionViewModel
import app.home.MainViewModel
import app.home.NavigationViewModel
import app.io2.DispatchFunction
import feature.LoggerCompanion
import app.di3.AppDependencies
import app.di3.DependencyProvider
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.KoinApplication
import org.koin.core.qualifier.named
import dialog.ForceUpdateDialogData
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The block BotbUkApplication.onCreate hands to startKoin (kind 10): the application as Android
 * context, then the app's modules (app.di2 [modules], the tracking services, the SDK set-up
 * values, the auto-update module (DispatchFunction kind 7), the update prompts' app data and
 * MainActivity's and the dynamic competition screen's view models).
 */
class KoinSetup(private val application: Application, private val kind: Int) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        // The workers are Koin definitions, so WorkManager builds them through Koin's factory.
        koinApplication.workManagerFactory()
        koinApplication.modules(modules)
        koinApplication.modules(
            module { LoggerCompanion(5).invoke(this) },
            module { DispatchFunction(7).invoke(this) },
            module {
                single { AppConfigProvider() }
                // The fonts, button styles and session configs that the definitions read.
                single<DependencyProvider> { AppDependencies() }
                // The one unqualified String: the implementation name that RemoteConfigRepository matches the
                // remote config's tournament, raffle and refer-a-friend entries with, the app's id.
                single { get<String>(named("appID")) }
                // The app's name (its launcher label) and version, as the update prompts show them.
                single {
                    val context = androidContext()
                    ForceUpdateDialogData(
                        context.applicationInfo.loadLabel(context.packageManager).toString(),
                        get(named("appVersion")),
                    )
                }
                viewModel { NavigationViewModel(get()) }
                viewModel { MainViewModel(get()) }
                viewModel { BackgroundViewModel(get()) }
                // The dynamic competition screen's view model, for the competition it is opened with.
                viewModel { params -> CompetitionViewModel(params.get(), get()) }
            },
        )
    }
}
