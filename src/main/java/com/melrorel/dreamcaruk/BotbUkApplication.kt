/*
 * Starts the app process. It turns on StrictMode logging and initializes Firebase, Hawk and Koin.
 * It then registers the update notification channel, queues two chained update workers, launches
 * startup coroutines on the shared Koin scope, starts conversion tracking, swaps the Kermit log
 * writers and configures the Zenvoto SDK before subscribing to an update topic. The class also
 * serves as Coil's image loader factory, building a loader on the OkHttpClient from
 * lazyAppDependencies. Koin must be started before any KoinScope lookup, and Firebase before the
 * messaging subscription, so the order of steps in onCreate matters.
 */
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


import com.zenvoto.Zenvoto
import com.zenvoto.common.feature.InnerFeature
import com.zenvoto.config.ZenvotoConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.orhanobut.hawk.Hawk

import app.di2.AppInjection
import app.di2.CacheProvider

import okhttp3.OkHttpClient

import androidx.work.WorkManager
import androidx.work.OneTimeWorkRequest
import com.telmerix.corelib.autoupdate.workers.CheckUpdateAvailableWorker
import com.telmerix.corelib.autoupdate.workers.SignalAppUpdateToUserWorker

import app.raffle2.ServiceStartTask


import kotlinx.coroutines.launch

import app.logging.LogcatWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.MutableLoggerConfig
import co.touchlab.kermit.Severity
import co.touchlab.kermit.LogWriter

import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory

import androidx.emoji2.text.EmojiCompat

import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder

import org.koin.core.component.get
import org.koin.core.context.startKoin

import coil.disk.DiskCache
import coil.memory.MemoryCache
import java.io.File

import app.config2.AppConfigProvider

import app.core2.KoinScope
import app.update.telemetry.UpdateLifecycleTelemetry


import attribution.ConversionTracker



/**
 * Because the Application implements ImageLoaderFactory, Coil calls newImageLoader to build the
 * single app-wide image loader when it first needs one.
 */
class BotbUkApplication : Application(), ImageLoaderFactory {

    /**
     * Builds the loader from one shared OkHttpClient. Only the bitmap decoder is registered, and both
     * caches are created lazily.
     */
    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoader.Builder(this)
        // lazyAppDependencies is synchronized, so every caller gets the same OkHttpClient instance.
        val appDependencies = lazyAppDependencies.value as OkHttpClient
        builder.okHttpClient(appDependencies)

        val loaders = ArrayList<Any>()
        val registrySources = ArrayList<Any>()
        val argumentMappers = ArrayList<Any>()
        val routers = ArrayList<Any>()

        val events = ArrayList<Any>()
        // This is the only component added. The other four lists stay empty.
        events.add(BitmapFactoryDecoder.Factory())

        // Each collected entry is cast to Decoder.Factory as it is added, so any other kind of
        // object in events would throw ClassCastException here.
        builder.components(ComponentRegistry.Builder().apply { events.forEach { add(it as Decoder.Factory) } }.build())
        // The cache lambdas run only when Coil first touches each cache. CacheProvider's result is
        // cast at that point, so a wrong type fails then rather than at build time.
        builder.memoryCache { CacheProvider(this, 0)() as MemoryCache }
        builder.diskCache { CacheProvider(this, 1)() as DiskCache }

        // Keeps every option at the builder's defaults except respectCacheHeaders, which is always
        // forced to false.
        builder.respectCacheHeaders(false)

        return builder.build()
    }

    override fun onCreate() {
        // Both StrictMode policies detect every check and only log violations. They are installed
        // before super.onCreate so the startup work below is covered too.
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

        // On API 36 and newer a throwaway WebView is created and destroyed. Any exception is
        // swallowed so a failing WebView does not abort startup.
        if (Build.VERSION.SDK_INT >= 36) {
            try {
                val applicationContext: Context = getApplicationContext()
                WebView(applicationContext).destroy()
            } catch (ignored: Exception) {
            }
        }

        // Firebase must be initialized before the messaging subscription at the end of this
        // method.
        FirebaseApp.initializeApp(this)

        // Initialize Hawk.
        Hawk.init(applicationContext).build()

        // Initialize Koin dependency injection framework.
        startKoin(KoinSetup(this, 10))

        // KoinScope is read only after startKoin, because the get call below resolves from the
        // started Koin context.
        val appStartup = KoinScope.INSTANCE

        // Notification channel for new app version notices.
        val notificationChannel = NotificationChannel(
            "new_app_version",
            "new app version",
            NotificationManager.IMPORTANCE_HIGH,
        )
        notificationChannel.description = "Notifies you when a new version is available."
        val notificationManager = getSystemService(NotificationManager::class.java)
        // getSystemService can return null, in which case the channel is simply not created.
        notificationManager?.createNotificationChannel(notificationChannel)

        EmojiCompat.init(this)

        val taskManager = WorkManager.getInstance(this)
        // pruneWork deletes finished work records before this start's chain is enqueued. Each
        // launch enqueues a fresh chain, and the second worker runs only after the first one
        // succeeds.
        taskManager.pruneWork()
        // The update check of each start: the version remote config announces (SignalAppUpdateToUserWorker), then the
        // notice on the new_app_version channel that opens the installer (CheckUpdateAvailableWorker).
        taskManager.beginWith(OneTimeWorkRequest.from(SignalAppUpdateToUserWorker::class.java))
            .then(OneTimeWorkRequest.from(CheckUpdateAvailableWorker::class.java)).enqueue()

        val startupService = appStartup.get<UpdateLifecycleTelemetry>()
        val startupScope = KoinScope.scope
        // The service is started only once.
        if (startupService.started.compareAndSet(false, true)) {
            startupScope.launch(block = ServiceStartTask(20, null, startupService))
        }
        // These three tasks run on the shared Koin scope, so they are not tied to any activity's
        // lifecycle.
        startupScope.launch(block = BackgroundTask(2, 2, null))
        startupScope.launch(block = BackgroundWork(2, 5, null))
        startupScope.launch(block = BackgroundTask(2, 4, null))

        // The lazy is read immediately, so AppInjection(this, 0) runs here. A thrown exception,
        // including a failed cast to ConversionTracker, is logged instead of stopping startup.
        val lazyHttpExecutor = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppInjection(this, 0))
        try {
            (lazyHttpExecutor.value as ConversionTracker).startConversionTracking()
        } catch (exception: Exception) {
            val message = exception.toString()
            val level = Severity.Error
            // Kermit severities are ordered from Verbose up to Assert, so the message is processed
            // only when the configured minimum is Error or lower.
            if (Logger.config.minSeverity <= level) {
                Logger.processLog(level, "", null, message)
            }
        }

        // Cache in the app's cache directory.
        val context: Context = applicationContext
        val absolutePath = context.cacheDir.absolutePath
        val cacheDirectory = File(absolutePath)
        DiskCache.Builder().directory(cacheDirectory).build()

        // This replaces all log writers with the analytics logcat writer. Anything logged earlier went to
        // the previous writers.
        val logOutputs = arrayOf<LogWriter>(LogcatWriter(1))
        // The cast assumes the global Kermit config is mutable, and the new list is written while
        // holding the config's own monitor.
        val logConfig = Logger.config as MutableLoggerConfig
        val outputList = listOf(*logOutputs)
        synchronized(logConfig) {
            logConfig.logWriterList = outputList
        }

        // As above, the lazy is forced at once and its value must be an AppConfigProvider. Unlike
        // conversion tracking, a failure here is not caught, so the exception propagates out of
        // onCreate.
        val lazyKeysDQ = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppInjection(this, 1))
        val zenvotoFeatureRegistry = listOf(InnerFeature.APP_EVENT_CACHE)

        // Zenvoto is configured with the application code from that config, and APP_EVENT_CACHE is
        // its only listed feature.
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
            .addOnFailureListener { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    companion object {
        const val defaultCode = 0
    }

    /**
     * The property is created at construction, before onCreate, but AppInjection(this, 2) runs
     * only on the first read in newImageLoader. Its value must be an OkHttpClient.
     */
    private val lazyAppDependencies =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppInjection(this, 2))
}
