package app.di2

import android.app.Application
import app.config2.AppConfigProvider
import attribution.ConversionTracker
import okhttp3.OkHttpClient
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named

/**
 * The lazy look-ups of BotbUkApplication, each resolved through Koin on first use: kind 0 the
 * conversion tracker, kind 1 the SDK set-up values, any other kind the image loader's OkHttpClient.
 */
class AppInjection(private val application: Application, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> application.get<ConversionTracker>()
        1 -> application.get<AppConfigProvider>()
        // The only OkHttpClient the modules define is the APK download client.
        else -> application.get<OkHttpClient>(named("apkDownloadClient"))
    }
}
