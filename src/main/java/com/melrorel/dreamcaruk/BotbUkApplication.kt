package com.melrorel.dreamcaruk

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.StrictMode
import android.webkit.WebView

import app.flow.BackgroundTask

import app.ui2.KoinSetup

import app.layout.BackgroundWork

import app.cache.LoaderOptions

import com.zenvoto.Zenvoto
import com.zenvoto.common.feature.InnerFeature
import com.zenvoto.config.ZenvotoConfig
import com.zenvoto.di.d_2
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.b_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.orhanobut.hawk.Hawk

import app.di2.AppInjection
import app.di2.CacheFactory

import dn.HttpClient

import app.network.StartupTask

import app.raffle2.ServiceStartTask

import kotlin.collections.x_2

import kotlinx.coroutines.launch

import app.logging.ConsoleOutput
import app.logging.Log
import app.logging.LogConfig
import co.touchlab.kermit.Severity
import app.logging.LogOutput

import app.net.transport.ClientProvider
import app.net.transport.Components
import app.net.transport.Loader
import app.net.transport.LoaderBuilder
import app.net.transport.LoaderFactory

import app.ui.font.ContextInitializer

import app.image.DecoderFactory

import org.koin.core.component.get
import org.koin.core.context.startKoin

import qn.CacheDirectory
import qn.CacheStore

import app.config2.AppConfigProvider

import app.core2.AppStartup
import app.core2.AppStartupService

import t2.ErrorFormatter

import attribution.HttpExecutor

import app.ui6.ListUtils
import app.ui6.LoaderHost

import y9.TaskManager

class BotbUkApplication : Application(), LoaderFactory, LoaderHost {

    /**
     * Builds the loader from one shared HttpClient. Only DecoderFactory is registered, and both
     * caches are created lazily.
     */
    override fun buildConfig(): Loader {
        val builder = LoaderBuilder(this)
        // lazyAppDependencies is synchronized, so every caller gets the same HttpClient instance.
        val appDependencies = lazyAppDependencies.value as HttpClient
        builder.clientProvider = ClientProvider(appDependencies, 0)

        val loaders = ArrayList<Any>()
        val registrySources = ArrayList<Any>()
        val argumentMappers = ArrayList<Any>()
        val routers = ArrayList<Any>()

        val events = ArrayList<Any>()
        // This is the only component added. The other four lists stay empty but are still passed,
        // in this order.
        events.add(DecoderFactory())

        builder.components = Components(
            ListUtils.immutableCopy(loaders),
            ListUtils.immutableCopy(registrySources),
            ListUtils.immutableCopy(argumentMappers),
            ListUtils.immutableCopy(routers),
            ListUtils.immutableCopy(events),
        )
        // Index 0 is the memory cache and index 1 is the disk cache. Each is built on first use,
        // not here.
        builder.memoryCache = lazy(CacheFactory(this, 0))
        builder.diskCache = lazy(CacheFactory(this, 1))

        // Copies every option from the builder's defaults except isDebugMode, which is always
        // forced to false.
        val gMarsConfiguration = builder.options
        builder.options = LoaderOptions(
            appId = gMarsConfiguration.appId,
            appVersion = gMarsConfiguration.appVersion,
            isDebugMode = false,
            activityLifecycleEventProvider = gMarsConfiguration.activityLifecycleEventProvider,
            appBackgroundingManager = gMarsConfiguration.appBackgroundingManager,
        )

        return builder.build()
    }

    override fun onCreate() {
        // These policies are set before super.onCreate() so they also cover later startup work.
        // Violations are only logged, never fatal.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )

        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build()
        )
        super.onCreate()

        // On API 36 and later a WebView is created and destroyed right away. Any exception is
        // swallowed so startup continues.
        if (Build.VERSION.SDK_INT >= 36) {
            try {
                val applicationContext: Context = getApplicationContext()
                WebView(applicationContext).destroy()
            } catch (ignored: Exception) {
            }
        }

        // Firebase must be initialized before Firebase.messaging is used at the end of this
        // method.
        FirebaseApp.initializeApp(this)

        // Initialize Hawk.
        Hawk.init(applicationContext).build()

        // Initialize Koin dependency injection framework.
        startKoin(KoinSetup(this, 10))

        val appStartup = AppStartup

        // Notification channel for new app version notices.
        val notificationChannel = NotificationChannel(
            "new_app_version",
            "new app version",
            NotificationManager.IMPORTANCE_HIGH,
        )
        notificationChannel.description = "Notifies you when a new version is available."
        val notificationManager = getSystemService(NotificationManager::class.java)
        // If this channel id already exists, the system updates its name and description but keeps
        // its importance.
        notificationManager?.createNotificationChannel(notificationChannel)

        ContextInitializer.init(this)

        val taskManager = TaskManager.getInstance(this)
        taskManager.taskExecutor.execute(StartupTask(taskManager))

        val startupService = appStartup.get<AppStartupService>()
        val startupScope = AppStartup.coroutineScope
        // The service is started only once.
        if (startupService.started.compareAndSet(false, true)) {
            startupScope.launch(block = ServiceStartTask(20, null, startupService))
        }
        startupScope.launch(block = BackgroundTask(2, 2, null))
        startupScope.launch(block = BackgroundWork(2, 5, null))
        startupScope.launch(block = BackgroundTask(2, 4, null))

        val lazyHttpExecutor = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppInjection(this, 0))
        // A failure here is logged at Error level, if the configured minimum allows it, and
        // startup continues.
        try {
            (lazyHttpExecutor.value as HttpExecutor).run()
        } catch (exception: Exception) {
            val message = ErrorFormatter.format(exception, Log)
            val level = Severity.Error
            if ((Log.config as LogConfig).minLevel <= level) {
                Log.log("", message, null, level)
            }
        }

        // Cache in the app's cache directory.
        val context: Context = applicationContext
        val absolutePath = context.cacheDir.absolutePath
        val cacheDirectory = CacheDirectory(absolutePath)
        CacheStore(cacheDirectory)

        // This replaces all log writers with the console output. Anything logged earlier went to
        // the previous writers.
        val logOutputs = arrayOf<LogOutput>(ConsoleOutput(1))
        val logConfig = Log.config as LogConfig
        val outputList = x_2.I(logOutputs)
        // The writers are swapped under the config's lock so concurrent loggers never see a
        // partial update.
        synchronized(logConfig) {
            logConfig.writers = outputList
        }

        val lazyKeysDQ = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppInjection(this, 1))
        val zenvotoFeatureRegistry = listOf(InnerFeature.APP_EVENT_CACHE)

        // The application code comes from AppConfigProvider, and only the APP_EVENT_CACHE feature
        // is enabled.
        Zenvoto.setup(
            ZenvotoConfig(
                this,
                (lazyKeysDQ.value as AppConfigProvider).config().applicationCode(),
                null,
                zenvotoFeatureRegistry,
                true,
            )
        )

        // Listen to app update topic.
        Firebase.messaging
            .subscribeToTopic("appUpdateTopic")
            .addOnFailureListener(b_2(1))
    }

    companion object {
        const val defaultCode = 0
    }

    private val lazyModules = lazy(d_2(22))

    private val lazyAppDependencies =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppInjection(this, 2))
}
