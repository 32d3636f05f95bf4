/*
 * Builds one Koin definition per kind. Koin calls invoke with the resolving scope and parameters,
 * and it returns the object for that kind. Most objects are built from other definitions fetched
 * through scope.get; some are platform singletons, and some are aliases that resolve another named
 * definition. Two private helpers supply the persisted device id for kind 1 and the Optimize
 * configuration that kinds 14 and 15 share. Any kind outside 0 to 26, negative ones included,
 * falls through to ContentRepositoryImpl.
 */
package app.di2

import analytics2.AnalyticsTracker
import analytics2.KeyValueStorage
import analytics2.PushNotificationStatusProvider
import analytics2.RequestBuilder
import app.auth2.FacebookAuthRepository
import app.auth2.FirebaseTokenRepository
import app.config2.ApiServices
import app.content2.ContentRepositoryImpl
import app.deposit.DepositPolicy
import app.deposit.StorageBackedSource
import app.di3.AppDependencies
import app.di3.DependencyProvider
import app.domain.Analytics
import app.domain.AnalyticsConsent
import app.competitions.LocalRepository
import app.network2.NetworkAuthRepository
import app.network2.NetworkCall
import app.network2.PaymentApiRepository
import app.network2.PrizeRepository
import app.network2.PostcodeLookupRepositoryImpl
import app.network2.SpotTheBallRepositoryImpl
import app.tracking.DeviceIdentifiers
import app.tracking.FirebaseEventTracker
import com.android.installreferrer.api.InstallReferrerClient
import com.appsflyer.AppsFlyerLib
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telmerix.corelib.data.api.OptimizeApi
import com.telmerix.corelib.data.api.configs.AppsFlyerConfig
import com.telmerix.corelib.data.api.configs.OptimiseConfig
import com.telmerix.corelib.data.eventLogger.AppsFlyerEventTracker
import com.telmerix.corelib.data.repositoryimpl.TelvonexWSRepository
import com.telmerix.corelib.data.repositoryimpl.optimize.ConversionApiRepository
import com.telmerix.corelib.data.repositoryimpl.optimize.SessionTokenRepository
import com.telmerix.corelib.data.utils.OptimizeApiProviderInterface
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Request
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Koin definitions of the network, sign-in and tracking module (ModuleDispatcher kinds 1 and
 * 2), selected by [kind].
 */
class ModuleDefinitions(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Dependencies are resolved only when a branch runs, so declaration order does not matter, but
     * every type fetched here must be registered or scope.get fails at resolution time.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        // The Firebase token repository only needs the FirebaseAuth definition.
        0 -> FirebaseTokenRepository(scope.get<FirebaseAuth>())
        // The gamification socket: the request, version and debug flag are the named values of
        // LoggerCompanion(27); label and brand come from the environment setting.
        1 -> {
            // The cast assumes the registered DependencyProvider is an AppDependencies; any other
            // implementation throws ClassCastException here.
            val telvonex = (scope.get<DependencyProvider>() as AppDependencies).sessionStores.telvonex
            // Arguments are positional; label and brand come from the telvonex session store, and
            // deviceId may write a new id to storage the first time this resolves.
            TelvonexWSRepository(
                scope.get<Request>(named("telvonexRequest")),
                scope.get<String>(named("appVersion")),
                scope.get<RequestBuilder>(),
                telvonex.labelName,
                telvonex.brandKey,
                deviceId(scope),
                scope.get<PushNotificationStatusProvider>(),
                scope.get<Boolean>(named("isDebug")),
            )
        }
        // Built with the Android context and the AppsFlyer SDK's process-wide instance.
        2 -> DeviceIdentifiers(scope.androidContext(), AppsFlyerLib.getInstance())
        // Kinds 3 to 6, 16, 26 and the default each wrap the same ApiServices; they differ only in
        // the repository class around it.
        3 -> NetworkCall(scope.get<ApiServices>())
        4 -> PostcodeLookupRepositoryImpl(scope.get<ApiServices>())
        5 -> PrizeRepository(scope.get<ApiServices>())
        6 -> SpotTheBallRepositoryImpl(scope.get<ApiServices>())
        // Returns Firebase's process-wide instance, not a new object per resolution.
        7 -> FirebaseRemoteConfig.getInstance()
        // The same remote-config repository as ServiceDefinitionsOne(7); this later registration
        // replaces that one.
        8 -> ServiceDefinitionsOne(7).invoke(scope, params)
        // Both Facebook collaborators are resolved by name, so they must be registered under the
        // callbackManager and loginManager qualifiers.
        9 -> FacebookAuthRepository(
            scope.get<FirebaseAuth>(),
            scope.get<CallbackManager>(named("callbackManager")),
            scope.get<LoginManager>(named("loginManager")),
        )
        // The user's analytics consent is granted on the Firebase tracker.
        10 -> scope.get<AnalyticsConsent>(named("firebaseEventTracker"))
        // SupervisorJob keeps one failed child from cancelling its siblings or the scope itself;
        // each resolution of this kind creates a new scope.
        11 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // Only builds the referrer client; connecting it to the install referrer service is left
        // to the code that receives it.
        12 -> InstallReferrerClient.newBuilder(scope.androidContext()).build()
        // Each provideOptimizeApi call builds a new Retrofit instance for the given base URL with
        // the Gson converter.
        13 -> object : OptimizeApiProviderInterface {
            override fun provideOptimizeApi(baseUrl: String, tag: String, logBody: Boolean): OptimizeApi =
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(OptimizeApi::class.java)
        }
        // The four untyped scope.get calls let Koin infer each type from the constructor's
        // parameters, and optimiseConfig builds a fresh config on every resolution.
        14 -> ConversionApiRepository(
            optimiseConfig(scope),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
        // Shares the Optimize API provider of kind 13 and the same config shape as kind 14.
        15 -> SessionTokenRepository(
            scope.get<KeyValueStorage>(),
            scope.get<OptimizeApiProviderInterface>(),
            optimiseConfig(scope),
            scope.get(),
        )
        16 -> PaymentApiRepository(scope.get<ApiServices>())
        // The Firebase tracker reads the shared key-value storage; kinds 10, 18, 21 and 22 reach
        // it again through the firebaseEventTracker name.
        17 -> FirebaseEventTracker(scope.get<KeyValueStorage>())
        // Update telemetry is reported through the Firebase tracker.
        18 -> scope.get<AnalyticsTracker>(named("firebaseEventTracker"))
        // Needs the CoroutineScope registered as appScope and the isDebug flag, both resolved when
        // this tracker is first built.
        19 -> AppsFlyerEventTracker(
            scope.androidContext(),
            // No AppsFlyer dev key is configured in this build; 5 s is the SDK's own default.
            AppsFlyerConfig("", scope.get<Boolean>(named("isDebug")), 5),
            scope.get<KeyValueStorage>(),
            scope.get<CoroutineScope>(named("appScope")),
        )
        // An alias: it resolves the tracker registered as appsFlyerEventTracker instead of
        // building a second one.
        20 -> scope.get<AppsFlyerEventTracker>(named("appsFlyerEventTracker"))
        // The SDK trackers.
        21 -> listOf(
            scope.get<AnalyticsTracker>(named("firebaseEventTracker")),
            scope.get<AnalyticsTracker>(named("appsFlyerEventTracker")),
        )
        // The trackers that analytics.AnalyticsTracker hands each event to: Firebase and the attribution SDK.
        22 -> listOf(
            scope.get<Analytics>(named("firebaseEventTracker")),
            scope.get<AppsFlyerEventTracker>(named("appsFlyerEventTracker")),
        )
        // DepositPolicy takes no dependencies; kind 25 lists it with StorageBackedSource.
        23 -> DepositPolicy()
        // Backed by the shared key-value storage.
        24 -> StorageBackedSource(scope.get<KeyValueStorage>())
        // The app's own trackers.
        25 -> listOf(scope.get<DepositPolicy>(), scope.get<StorageBackedSource>())
        // Needs both the API services and the local session repository.
        26 -> NetworkAuthRepository(scope.get<ApiServices>(), scope.get<LocalRepository>())
        else -> ContentRepositoryImpl(scope.get<ApiServices>())
    }

    /** The id stored under AppDependencies.deviceIdKey; a new one is stored on first use. */
    private fun deviceId(scope: Scope): String {
        val storage = scope.get<KeyValueStorage>()
        // Same AppDependencies cast as in kind 1; a different provider type throws here.
        val key = (scope.get<DependencyProvider>() as AppDependencies).deviceIdKey
        // Reads the stored id; when none is stored, a random UUID is written back before
        // returning, so later resolutions reuse it. For example, empty storage yields a new UUID
        // on the first call and that same string afterwards.
        return storage.get<String>(key, null) ?: UUID.randomUUID().toString().also { storage.set(key, it) }
    }

    /** Optimize calls go to the active environment's host as this app (id and version). */
    private fun optimiseConfig(scope: Scope) = OptimiseConfig(
        scope.get<ApiServices>().getActiveEnvironment().getBaseUrl(),
        "",
        scope.get<String>(named("appID")),
        scope.get<String>(named("appVersion")),
        "",
    )
}
