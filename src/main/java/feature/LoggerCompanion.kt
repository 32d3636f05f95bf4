package feature

import account.AccountLoadUseCase
import account.AccountUpdateUseCase
import account.AccountUseCase
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.ui.platform.LocalContext
import api.ApiClient
import app.config2.ApiConfig
import api.ApiProvider
import api.OptimizeApiProvider
import attribution.AttributionTracker
import bootstrap.SingleDefinitions
import com.appsflyer.AppsFlyerLib
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.telmerix.corelib.data.cache.KeyedTimedCache
import com.telmerix.corelib.data.repositoryimpl.VerificationRepository
import com.telmerix.corelib.data.utils.OptimizeApiProviderInterface
import com.telmerix.corelib.domain.models.business.CommunicationVerificationType
import com.telmerix.corelib.domain.models.business.VerificationStatusResponseDto
import competitions.CompetitionDetailUseCase
import competitions.CompetitionDrawUseCase
import competitions.CompetitionEntryUseCase
import competitions.CompetitionFilterUseCase
import competitions.CompetitionListUseCase
import competitions.CompetitionResultUseCase
import competitions.CompetitionSearchUseCase
import competitions.CompetitionWinnersUseCase
import consent.ConsentManager
import device.DeviceIdProvider
import device.DeviceInfo
import entries.EntryUseCase
import http.HttpClientProvider
import http.HttpInterceptor
import locale.LocaleProvider
import modules.AppEnvironment
import modules.BoundDefinitions
import modules.ConfigDefinitions
import modules.ConstructorDefinitions
import modules.ExtraDefinitions
import modules.FactoryDefinitions
import modules.ProviderDefinitions
import network.NetworkClient
import notifications.NotificationService
import okhttp3.Request
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import payments.PaymentUseCase
import profile.ProfileLoadUseCase
import profile.ProfileSaveUseCase
import referrals.ReferralLinkUseCase
import referrals.ReferralStatsUseCase
import reporting.ReportingService
import rewards.RewardClaimUseCase
import rewards.RewardListUseCase
import rewards.RewardStatusUseCase
import session.SessionStore
import settings.SettingsStore
import storage.PreferenceStorage
import tickets.TicketUseCase
import tracking.TrackingService
import usecases.CheckStatusUseCase
import usecases.ClearCacheUseCase
import usecases.DeleteItemUseCase
import usecases.FetchContentUseCase
import usecases.GetBalanceUseCase
import usecases.GetConfigUseCase
import usecases.GetDetailsUseCase
import usecases.GetFiltersUseCase
import usecases.GetHistoryUseCase
import usecases.GetItemsUseCase
import usecases.GetMessagesUseCase
import usecases.LoadPageUseCase
import usecases.LoadSummaryUseCase
import usecases.ObserveChangesUseCase
import usecases.RefreshDataUseCase
import usecases.RegisterEventUseCase
import usecases.SaveSelectionUseCase
import usecases.SendRequestUseCase
import usecases.SubmitFormUseCase
import usecases.SyncStateUseCase
import usecases.TrackActionUseCase
import usecases.UpdateProfileUseCase
import usecases.UpdateSettingsUseCase
import usecases.ValidateInputUseCase
import usecases.VerifyUserUseCase
import wallet.WalletUseCase
import work.WorkScheduler

/**
 * Single-argument function whose behaviour is selected by [index]: state copies,
 * Koin module definitions and small UI callbacks.
 */
class LoggerCompanion(@JvmField val index: Int) : (Any?) -> Any? {

    /**
     * The Definition<T> casts are unchecked because of erasure. A definition that produces the
     * wrong type is accepted here and only fails when the instance is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Every branch casts arg, so an argument of the wrong type throws ClassCastException
        // instead of returning a value.
        return when (index) {
            // Indices 0 and 1 differ only in which boolean is true and in the final int, and index
            // 2 passes an empty list instead. Keep the three in step when the parameter list of
            // copyWithDefaults changes.
            0 -> ScreenState.copyWithDefaults(arg as ScreenState, null, null, null, false, true, null, null, false, false, 991)
            1 -> ScreenState.copyWithDefaults(arg as ScreenState, null, null, null, false, false, null, null, false, true, 511)
            2 -> ScreenState.copyWithDefaults(arg as ScreenState, null, null, null, false, false, null, emptyList<Any?>(), false, false, 639)
            // Indices 3 and 4 are a pair that set the last boolean to true and to false with the
            // same final 31.
            3 -> DialogState.copyWithDefaults(arg as DialogState, null, null, null, null, null, true, 31)
            4 -> DialogState.copyWithDefaults(arg as DialogState, null, null, null, null, null, false, 31)
            5 -> {
                val module = arg as Module
                module.single(definition = SingleDefinitions(5) as Definition<TrackingService>)
                module.single(definition = SingleDefinitions(6) as Definition<ReportingService>)
                Unit
            }
            6 -> {
                val config = arg as z.l0_2
                config.a = 1332
                config.a(0, 0.0f).b = c1.s.b
                // Unlike index 7, this case passes a literal 666 and never reads config.a back
                // after assigning 1332.
                config.a(666, 290.0f)
                Unit
            }
            7 -> {
                val config = arg as z.l0_2
                config.a = 1332
                config.a(666, 0.0f).b = c1.s.b
                // config.a was set to 1332 just above, so this call passes 1332, not the 666 used
                // by the previous call.
                config.a(config.a, 290.0f)
                Unit
            }
            8 -> {
                // Cast-only callbacks return Unit (true at index 21), but they still throw if the
                // argument has another type.
                arg as m3.v0_2
                Unit
            }
            9 -> {
                // The packed corner value is 0x41C8000041C80000, the raw bits of 25.0f
                // (0x41C80000) in both halves. The 0xffffffffL mask stops toLong's sign extension
                // from filling the high half when the low float is negative.
                val drawScope = arg as k2.f_2
                // Corner radius of 25 on both axes, packed into one long
                k2.f_2.r0(
                    drawScope, i2.c0_2.c(i2.c0_2.b, 0.8f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L,
                    (25.0f.toRawBits().toLong() shl 32) or (25.0f.toRawBits().toLong() and 0xffffffffL),
                    null, 0.0f, 246
                )
                Unit
            }
            10 -> {
                arg as k2.f_2
                Unit
            }
            11 -> com.zenvoto.core.util.a(arg as MatchResult)
            12 -> com.zenvoto.core.util.b(arg as MatchResult)
            13 -> com.zenvoto.core.util.c(arg as MatchResult)
            14 -> DestinationStyle.Animated.None.a(arg as y.m)
            15 -> DestinationStyle.Animated.None.b(arg as y.m)
            // No cast here, so any argument type is passed straight through to KeyedTimedCache.
            16 -> KeyedTimedCache.mapEntry(arg)
            17 -> KeyedTimedCache.mapKey(arg)
            18 -> VerificationRepository.mapStatusResponse(arg as VerificationStatusResponseDto)
            19 -> VerificationRepository.mapVerificationType(arg as CommunicationVerificationType)
            20 -> {
                // The branch is chosen per device at call time from the leanback system feature.
                // The feature string must match exactly, otherwise every device takes the first
                // branch.
                val scope = arg as k1.w1_2
                // Leanback marks TV devices
                if (!(k1.g_2.B(scope, LocalContext) as Context).packageManager
                        .hasSystemFeature("android.software.leanback")
                ) {
                    d0.c_2.c
                } else {
                    d0.f_2.b
                }
            }
            21 -> {
                arg as v2.g0_2
                true
            }
            22 -> {
                // A cast to non-null Long also fails on null, not only on a wrong type.
                arg as Long
                Unit
            }
            23 -> {
                val value = arg as v2.g0_2?
                !(value != null && value.a == 2)
            }
            24 -> {
                arg as Float
                Unit
            }
            25 -> {
                val module = arg as Module
                // binds makes this one singleton resolvable as ApiProvider and
                // OptimizeApiProviderInterface too, and all three lookups return the same
                // instance.
                module.single(definition = SingleDefinitions(26) as Definition<OptimizeApiProvider>) binds
                    arrayOf(ApiProvider::class, OptimizeApiProviderInterface::class)
                Unit
            }
            26 -> {
                val module = arg as Module
                // single definitions are created lazily on first resolution, so the order of lines
                // within a module does not decide construction order.
                module.single(definition = SingleDefinitions(17) as Definition<SharedPreferences>)
                module.single(definition = SingleDefinitions(18) as Definition<PreferenceStorage>)
                module.single(definition = SingleDefinitions(19) as Definition<SessionStore>)
                module.single(definition = SingleDefinitions(20) as Definition<HttpClientProvider>)
                module.single(definition = SingleDefinitions(21) as Definition<HttpInterceptor>)
                // bind lets the same ApiClient singleton also satisfy requests for NetworkClient.
                module.single(definition = BoundDefinitions(2, 0) as Definition<ApiClient>)
                    .onOptions(null) bind NetworkClient::class
                // Qualified with a name, so lookups must pass the same qualifier. An unqualified
                // get<LoginManager>() does not find it.
                module.single(named("loginManager"), definition = SingleDefinitions(22) as Definition<LoginManager>)
                module.single(named("callbackManager"), definition = SingleDefinitions(23) as Definition<CallbackManager>)
                module.single(definition = SingleDefinitions(24) as Definition<FirebaseAuth>)
                module.single(definition = SingleDefinitions(25) as Definition<WorkScheduler>)
                Unit
            }
            27 -> {
                val module = arg as Module
                module.single(definition = ConfigDefinitions(26) as Definition<DeviceInfo>)
                module.single(definition = ProviderDefinitions(1) as Definition<DeviceIdProvider>)
                module.single(definition = ProviderDefinitions(2) as Definition<ApiConfig>)
                module.single(definition = ProviderDefinitions(3) as Definition<ConsentManager>)
                module.single(definition = ProviderDefinitions(4) as Definition<LocaleProvider>)
                // These String, Int and Boolean singles differ only by qualifier. Dropping or
                // misspelling a name makes them collide, or makes a get() with that name fail.
                module.single(named("appVersion"), definition = ProviderDefinitions(5) as Definition<String>)
                module.single(named("appID"), definition = ProviderDefinitions(6) as Definition<String>)
                module.single(named("buildNumber"), definition = ProviderDefinitions(7) as Definition<Int>)
                module.single(named("isDebug"), definition = ProviderDefinitions(8) as Definition<Boolean>)
                module.single(named("telvonexRequest"), definition = ProviderDefinitions(9) as Definition<Request>)
                module.single(definition = ConfigDefinitions(27) as Definition<AppsFlyerLib>)
                module.single(definition = ConfigDefinitions(28) as Definition<AttributionTracker>)
                module.single(definition = ConfigDefinitions(29) as Definition<NotificationService>)
                module.single(definition = ProviderDefinitions(0) as Definition<AppEnvironment>)
                Unit
            }
            28 -> {
                val module = arg as Module
                // factory builds a new instance on each resolution, unlike the single definitions
                // in the other modules.
                module.factory(definition = ProviderDefinitions(10) as Definition<AccountUseCase>)
                module.factory(definition = ConstructorDefinitions(2, 9) as Definition<FetchContentUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 14) as Definition<ValidateInputUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 15) as Definition<UpdateProfileUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 16) as Definition<UpdateSettingsUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 17) as Definition<PaymentUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 18) as Definition<CompetitionListUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 19) as Definition<CheckStatusUseCase>).onOptions(null)
                module.factory(definition = ProviderDefinitions(21) as Definition<GetConfigUseCase>)
                module.factory(definition = ConstructorDefinitions(2, 20) as Definition<SubmitFormUseCase>).onOptions(null)
                module.factory(definition = FactoryDefinitions(0) as Definition<EntryUseCase>)
                module.factory(definition = FactoryDefinitions(1) as Definition<TicketUseCase>)
                module.factory(definition = FactoryDefinitions(2) as Definition<ProfileLoadUseCase>)
                module.factory(definition = FactoryDefinitions(3) as Definition<ProfileSaveUseCase>)
                module.factory(definition = ConstructorDefinitions(2, 21) as Definition<ClearCacheUseCase>).onOptions(null)
                module.factory(definition = ExtraDefinitions(2) as Definition<GetItemsUseCase>).onOptions(null)
                module.factory(definition = FactoryDefinitions(4) as Definition<RefreshDataUseCase>)
                module.factory(definition = FactoryDefinitions(5) as Definition<RewardListUseCase>)
                module.factory(definition = FactoryDefinitions(6) as Definition<GetDetailsUseCase>)
                module.factory(definition = FactoryDefinitions(7) as Definition<LoadPageUseCase>)
                module.factory(definition = ConstructorDefinitions(2, 0) as Definition<GetHistoryUseCase>).onOptions(null)
                module.factory(definition = ProviderDefinitions(11) as Definition<SaveSelectionUseCase>)
                module.factory(definition = ConstructorDefinitions(2, 1) as Definition<GetFiltersUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 2) as Definition<CompetitionResultUseCase>).onOptions(null)
                module.factory(definition = ProviderDefinitions(12) as Definition<RegisterEventUseCase>)
                module.factory(definition = ConstructorDefinitions(2, 3) as Definition<LoadSummaryUseCase>).onOptions(null)
                module.factory(definition = ProviderDefinitions(13) as Definition<CompetitionDetailUseCase>)
                module.factory(definition = ProviderDefinitions(14) as Definition<VerifyUserUseCase>)
                module.factory(definition = ProviderDefinitions(15) as Definition<AccountLoadUseCase>)
                module.factory(definition = ProviderDefinitions(16) as Definition<AccountUpdateUseCase>)
                module.factory(definition = ProviderDefinitions(17) as Definition<ObserveChangesUseCase>)
                module.factory(definition = ProviderDefinitions(18) as Definition<GetMessagesUseCase>)
                module.factory(definition = ProviderDefinitions(19) as Definition<TrackActionUseCase>)
                module.factory(definition = ProviderDefinitions(20) as Definition<DeleteItemUseCase>)
                module.factory(definition = ConstructorDefinitions(2, 4) as Definition<WalletUseCase>).onOptions(null)
                module.factory(definition = ProviderDefinitions(22) as Definition<RewardClaimUseCase>)
                module.factory(definition = ProviderDefinitions(23) as Definition<RewardStatusUseCase>)
                module.factory(definition = ProviderDefinitions(24) as Definition<CompetitionSearchUseCase>)
                module.factory(definition = ProviderDefinitions(25) as Definition<CompetitionEntryUseCase>)
                module.factory(definition = ConstructorDefinitions(2, 5) as Definition<CompetitionFilterUseCase>).onOptions(null)
                module.factory(definition = ProviderDefinitions(26) as Definition<GetBalanceUseCase>)
                module.factory(definition = ConstructorDefinitions(2, 6) as Definition<ReferralLinkUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 7) as Definition<ReferralStatsUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 8) as Definition<FeatureUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 10) as Definition<CompetitionDrawUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 11) as Definition<CompetitionWinnersUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 12) as Definition<SyncStateUseCase>).onOptions(null)
                module.factory(definition = ConstructorDefinitions(2, 13) as Definition<SendRequestUseCase>).onOptions(null)
                module.factory(definition = ProviderDefinitions(27) as Definition<FeatureLoadUseCase>)
                module.factory(definition = ProviderDefinitions(28) as Definition<FeatureSaveUseCase>)
                module.factory(definition = ProviderDefinitions(29) as Definition<FeatureResetUseCase>)
                Unit
            }
            else -> {
                // Reached for index 29 and above and for negative indices, so every unexpected
                // index registers SettingsStore and requires a Module argument.
                val module = arg as Module
                module.single(definition = SingleDefinitions(27) as Definition<SettingsStore>)
                Unit
            }
        }
    }
}
