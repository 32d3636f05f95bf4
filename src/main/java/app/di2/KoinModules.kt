// Koin's internal module members are used directly below
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di2

import app.ui2.SwitchLambda
import feature.LoggerCompanion
import app.core2.InstallerLookup
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import ads.model.AdBannerRepository
import app.competitions.CompetitionDataSource
import app.telvonex.SessionTimer
import app.telvonex.TelvonexWsHolderA
import app.telvonex.TelvonexWsHolderB
import app.telvonex.TelvonexWsHolderC
import app.telvonex.TelvonexWsHolderD
import app.telvonex.TelvonexWsHolderF
import app.telvonex.TelvonexWsHolderG
import app.telvonex.TelvonexWsHolderH
import app.telvonex.TelvonexReferralHolder
import app.telvonex.TelvonexSessionResponseUseCase
import app.telvonex.TelvonexFeedHolder
import app.telvonex.TelvonexEventHub
import app.telvonex.TelvonexUserResponseUseCase
import app.telvonex.RaffleController
import app.competition2.ContentListUseCase
import app.competition2.ContentFetchAction
import app.competition2.AuthenticationStatusHolder
import app.competition2.ContentSnapshotUseCase
import app.competition2.ClockTicker
import app.competition2.TimeEmitter
import app.competition2.EnvironmentLoader
import app.competition2.EnvironmentSource
import app.competition2.EnvironmentSaver
import app.competition2.UatProdConfig
import app.competition2.CompetitionsLoader
import app.competition2.StraplineTextsUseCase
import app.competition2.SharedPrefsMigration
import app.competition2.UkUserCheck
import app.competition2.CartEmitter
import app.competition2.UrlDestinationUseCase
import app.competition2.ProfileCompletionUseCase
import app.competition2.AccountValidityUseCase
import app.competition2.UserStatusFlow
import prizes.PrizeRepositoryHolderA
import prizes.PrizeRepositoryHolderB
import app.prize.GetPrizeUseCase
import app.prize.StringFetchStep
import app.prize.CompetitionFetchStep
import app.prize.IntFetchStep
import app.prize.UnitFetchStep
import app.prize.SecondUnitFetchStep
import app.prize.RewardTicketStep
import app.prize.PrizeStatsStep
import app.prize.PrizeSpecStep
import app.prize.WatchStatsStep
import app.prize.CompetitionPrizesUseCase
import app.prize.PrizeDetailsUseCase
import app.analytics2.PriceFormatter
import app.analytics2.AnalyticsTracker
import app.analytics2.FirebaseRemoteConfigUseCase
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.GetAdditionalPrizesUseCase
import app.analytics2.LocalRepoHolder
import app.analytics2.DeeplinkStore
import app.analytics2.WalletPageDetailsFlow
import app.analytics2.WalletIdLookupFlow
import app.analytics2.StorageHolder
import app.analytics2.AnalyticsHolder
import app.analytics2.UserAgentProvider
import app.analytics2.AnalyticsEventsHolder
import app.cart.ReleaseCartAction
import app.cart.AddTicketsAction
import app.cart.AddMultiTicketsAction
import app.cart.PlayTorsaVikTicketsAction
import app.checkout.GetMarketingPreferencesUseCase
import app.checkout.SubmitMarketingPreferencesUseCase
import app.checkout.HideMarketingPreferencesUseCase
import app.coroutines2.VoucherRequest
import app.deeplink.DeepLinkDeliveryHolder
import app.script.ScriptBridgeCallbacks
import app.validation.ValidationAdapter
import app.push.NotificationChannelSetup
import app.push.SetZenvotoContact
import app.push.FetchPushTokenAction
import app.auth.CheckLocalSessionAction
import app.auth.EmailLoginUseCase
import app.auth.ReopenAccountUseCase
import app.auth.SocialLoginUseCase
import app.auth.SetLoggedOutStatusAction
import app.auth.SetAuthenticatedStatusAction
import app.auth.CredentialErrorMapper
import app.auth.SetProfileCompletedUseCase
import app.auth.SocialAuthSignOutUseCase
import app.auth.SocialAuthLoginUseCase
import app.auth.SocialAuthUnlinkUseCase
import app.auth.LogoutUseCase
import app.account.StageEnvConfig
import app.account.CountryPrefixLoader
import app.account.AccountStringCase
import app.account.CompleteProfileCase
import app.account.UpdateAffiliateCase
import app.rewards.actions.RewardsFetchAction
import app.rewards.actions.SavingsFetchAction
import app.rewards.actions.RewardParamsAction
import app.rewards.actions.StateHolder
import app.rewards.actions.RepositoryFetchAction
import app.rewards.actions.AddressDetailAction
import app.rewards.actions.SuspendStringAction
import app.repository.CancelSubscriptionUseCase
import app.repository.UpdateSubscriptionUpsellWidgetUseCase
import app.repository.GetAllSubscriptionsUseCase
import app.repository.GetCurrentSubscriptionUseCase
import app.repository.GetFounderDetailsUseCase
import app.repository.GetFoundersUseCase
import app.repository.GetLeaderBoardUseCase
import app.repository.GetPlayedAndLostCompsUseCase
import app.repository.GetPreSubscriptionModalUseCase
import app.repository.GetReferralDetailsUseCase
import app.repository.GetManagementPageUseCase
import app.repository.GetSubscriptionPostalEntryTextUseCase
import app.repository.GetInvoicesUseCase
import app.repository.ReactivateSubscriptionUseCase
import app.repository.FetchContentCall
import app.repository.SnoozeSubCancellationUseCase
import app.repository.SnoozeSubPastDueUseCase
import app.repository.BotbPassCampaignFetcher
import app.repository.PaymentSessionManager
import app.delivery.DeliveryUseCase
import app.delivery.OrderUseCase
import app.delivery.DeliveryStore
import app.delivery.SubscriberCompetitionsContentUseCase
import app.sync3.GetPrizeByUrlUseCase
import app.sync3.BlacklistUrlChecker
import app.analytics3.EventSendingPolicy
import app.lantalin.InstantWinsUseCase
import app.lantalin.LantaLinUseCase
import app.lantalin.RemoteCountUseCase
import app.lantalin.LantaLinResultUseCase
import app.referral2.ReferAFriendToggle
import app.referral2.ReferAFriendAction
import app.referral2.ReferralWatcher
import attribution.ConversionTracker
import stb.lookup.SpotTheBallCodeLookup
import stb.lookup.SpotTheBallStringLookup
import stb.lookup.SpotTheBallTicketLookup
import stb.lookup.SpotTheBallEntryLookup
import stb.lookup.SpotTheBallIndexLookup
import stb.lookup.StbEntryLookup
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.module

/**
 * Builds the list of Koin modules the app loads, and through registerBeans adds root-scope
 * definitions to a given module by calling Koin's internal Module members step by step. Each
 * module(...) call runs its declaration before it returns, so building the list already fills
 * every module. Koin later loads them in list order. Every registerBeans block follows one path: a
 * factory object chosen by family and index becomes a BeanDefinition, is wrapped as a single or
 * factory instance factory, and is indexed on the module by its exact class. Singletons are also
 * queued for start when the module asks for that.
 */
val modules: List<Module> = run {
    // Modules are built in this order; the list orders them differently.
    val fifthModule = module { LoggerCompanion(27)(this) }
    // LoggerCompanion(28) builds a value that is then invoked with the module under construction,
    // so whatever it declares lands in firstModule. Across these lines LoggerCompanion receives
    // each of 25 to 29 once. The list is built only once, on the first use of anything in this
    // file.
    val firstModule = module { LoggerCompanion(28)(this) }
    // secondModule is built third, after fifthModule and firstModule, yet it is listed second. Any
    // side effect of a declaration happens in build order, because module(...) runs the
    // declaration on the spot, and never in list order.
    val secondModule = module { LoggerCompanion(29)(this) }
    // ModuleDispatcher(0) is passed as the declaration itself, so module(...) creates an empty
    // Module and runs it on that module at once. No createdAtStart argument is given here or in
    // any other module(...) call in this run, so Koin's default of false applies to all eight.
    val fourthModule = module(moduleDeclaration = ModuleDispatcher(0))
    // thirdModule is built after fourthModule but is listed before it. ModuleDispatcher takes 0, 1
    // and 2, each once, in build order.
    val thirdModule = module(moduleDeclaration = ModuleDispatcher(1))
    // seventhModule is built sixth and listed seventh, so its declaration has already run when
    // eighthModule and sixthModule are built.
    val seventhModule = module(moduleDeclaration = ModuleDispatcher(2))
    // eighthModule is built seventh and is listed eighth, just ahead of
    // InstallerLookup.koinModule, which is listed last but is not built in this run.
    val eighthModule = module { LoggerCompanion(25)(this) }
    // sixthModule is built last of the eight and listed sixth. If any declaration throws while
    // this run executes, the initializer of modules fails. Kotlin keeps this file's top-level
    // property and function in one JVM class, so later calls of registerBeans fail as well.
    val sixthModule = module { LoggerCompanion(26)(this) }
    // Koin loads modules in list order, not in the order they were built above. If two modules
    // declare the same type, qualifier and scope, the later one replaces the earlier when
    // overriding is allowed. When overriding is not allowed, loading fails instead.
    // InstallerLookup.koinModule comes last, so its definition is the one kept in any such clash.
    listOf(
        firstModule,
        secondModule,
        thirdModule,
        fourthModule,
        fifthModule,
        sixthModule,
        seventhModule,
        eighthModule,
        InstallerLookup.koinModule,
    )
}

/**
 * Adds every definition below to the given module, one run block per type. Each BeanDefinition
 * sits in the root scope with no qualifier and no secondary types. That means it resolves from any
 * scope, only by its exact class, for as long as the Koin application lives. Singleton blocks get
 * a SingleInstanceFactory and may be queued for eager creation. Factory blocks get a FactoryInstanceFactory and never
 * are. If the module passed in was created with createdAtStart set, every singleton in this
 * function becomes eager at once.
 */
fun registerBeans(module: Module) {
    // Each run block is self-contained. Its locals can reuse the names factory, beanDefinition and
    // registered without clashing. The KoinDefinition it ends with is the value run returns, and
    // this function drops it, so all registration happens through side effects on module.
    run {
        // The index passed to SingleDefinitionsA travels with the definition, so keep each index
        // paired with its type when moving blocks. The block's position does not matter. Across
        // this function SingleDefinitionsA receives each of 0 to 29 but 26 exactly once. The three blocks
        // at the top use 0, 11 and 22, and the rest follow further down in ascending order.
        val factory = SingleDefinitionsA(0)
        // The arguments follow BeanDefinition's order: scope qualifier, primary type, qualifier,
        // definition, kind and secondary types. The definition is the factory object built just
        // above. Koin calls it with the resolving scope and any parameters each time it has to
        // create an instance.
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AdBannerRepository::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        // also passes the factory to indexPrimaryType and still yields that same object, so
        // registered is exactly what the module indexed. The key combines the primary type, the
        // null qualifier and the root scope qualifier. A later definition with the same three
        // values in this module takes over that key.
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        // _createdAtStart holds the flag given when the module was created. A module made by
        // module(...) without that argument, as every module in the list above is, keeps it false
        // and skips this branch.
        if (module._createdAtStart) {
            // Queuing registered, not a new factory, makes the object created at start the same
            // one that later lookups of AdBannerRepository receive.
            module.prepareForCreationAtStart(registered)
        }
        // The KoinDefinition here only pairs the module with the factory. Building it adds nothing
        // to the module, since indexing has already happened.
        KoinDefinition(module, registered).onOptions(null)
    }

    // SingleDefinitionsA 11 is used here, ahead of its turn. That is why the ascending
    // SingleDefinitionsA blocks below go from 10 straight to 12. A lookup of CompetitionDataSource
    // gets one shared instance, made the first time it is requested unless the module is eager.
    run {
        val factory = SingleDefinitionsA(11)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CompetitionDataSource::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SingleDefinitionsA 22 sits here, so the later run of that family jumps from 21 to 23. If the
    // SessionTimer definition throws, Koin stores no instance, and the next lookup runs the
    // definition again.
    run {
        val factory = SingleDefinitionsA(22)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SessionTimer::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SingleDefinitionsB follows the same layout as SingleDefinitionsA. It uses 3, 14 and 25 here,
    // and its later run covers 0 to 29 without them, so each of 0 to 29 goes to one type in this
    // family.
    run {
        val factory = SingleDefinitionsB(3)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ContentListUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // Index 14 of SingleDefinitionsB is taken here, so the later run of that family goes from 13
    // to 15. ContentFetchAction can be found only by its own class, since the definition binds no
    // secondary types.
    run {
        val factory = SingleDefinitionsB(14)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ContentFetchAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // Index 25 of SingleDefinitionsB is taken here, and the later run skips from 24 to 26. Keep
    // the number paired with AuthenticationStatusHolder if the block moves, or two types would end
    // up on one index and another index on none.
    run {
        val factory = SingleDefinitionsB(25)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AuthenticationStatusHolder::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // PrizeRepositoryHolderB is registered before PrizeRepositoryHolderA. Each is indexed by its
    // own class, so swapping the two blocks changes the order of registration but not what either
    // lookup returns.
    run {
        // DefinitionFactory is always given a second argument of 0 as a byte in this function.
        // Its first argument covers 0 to 28, each once. Indexes 6, 17 and 28 come near the top,
        // and the rest follow later in ascending order.
        val factory = DefinitionFactory(6, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PrizeRepositoryHolderB::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // DefinitionFactory 17 is used here, so the ascending run of that family further down passes
    // from 16 to 18. PrizeRepositoryHolderA is created on its first lookup and then reused by
    // every later caller.
    run {
        val factory = DefinitionFactory(17, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PrizeRepositoryHolderA::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // DefinitionFactory 28 appears only here, and the later run of that family ends at 27. Among
    // the TelvonexWsHolder types, H uses DefinitionFactory, while G, F and A use
    // ServiceDefinitionsTwo and B, C and D use SingleDefinitionsA.
    run {
        val factory = DefinitionFactory(28, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TelvonexWsHolderH::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ServiceDefinitionsTwo starts here at 14 and then runs from 21 to 29 without gaps. Indexes 4
    // to 13 and 15 to 20 come much later, and 0 to 3 near the end, so each of 0 to 29 is used once
    // for this family.
    run {
        val factory = ServiceDefinitionsTwo(14)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TelvonexWsHolderG::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ServiceDefinitionsTwo 21 opens the unbroken stretch from 21 to 29, which runs through the
    // three marketing preference blocks. TelvonexWsHolderF is cached after its first creation,
    // like the other singletons here.
    run {
        val factory = ServiceDefinitionsTwo(21)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TelvonexWsHolderF::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // RaffleController takes ServiceDefinitionsTwo 22. Every caller that asks for RaffleController
    // receives the same object until the Koin application is closed.
    run {
        val factory = ServiceDefinitionsTwo(22)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            RaffleController::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // TelvonexWsHolderA takes ServiceDefinitionsTwo 23. The holder letters do not follow
    // registration order, and only the class decides which definition a lookup reaches.
    run {
        val factory = ServiceDefinitionsTwo(23)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TelvonexWsHolderA::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // GetPrizeUseCase takes index 24. A get of GetPrizeUseCase before this module is loaded into a
    // Koin application finds no definition, because the key becomes visible only once the loaded
    // module's index is merged in.
    run {
        val factory = ServiceDefinitionsTwo(24)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetPrizeUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // PriceFormatter takes index 25 of ServiceDefinitionsTwo. The number 25 also appears for
    // SingleDefinitionsA, SingleDefinitionsB, DefinitionFactory and ServiceDefinitionsOne with
    // other types, so uniqueness holds only within one family.
    run {
        val factory = ServiceDefinitionsTwo(25)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PriceFormatter::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ReleaseCartAction takes index 26. When the module is eager, ReleaseCartAction is created
    // during Koin start instead of at first lookup, so an exception from its definition would then
    // surface at start.
    run {
        val factory = ServiceDefinitionsTwo(26)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ReleaseCartAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // GetMarketingPreferencesUseCase takes index 27 and begins the three marketing preference
    // registrations, which use the consecutive indexes 27, 28 and 29.
    run {
        val factory = ServiceDefinitionsTwo(27)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetMarketingPreferencesUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SubmitMarketingPreferencesUseCase takes index 28. Each of the three marketing preference
    // types has its own key, so a caller that needs all three resolves each one separately.
    run {
        val factory = ServiceDefinitionsTwo(28)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SubmitMarketingPreferencesUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // HideMarketingPreferencesUseCase takes 29, the highest ServiceDefinitionsTwo index. That
    // family resumes at 4 much further down.
    run {
        val factory = ServiceDefinitionsTwo(29)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            HideMarketingPreferencesUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // From here SingleDefinitionsA climbs from 1 upward. It skips only 11 and 22, which the top
    // blocks already used, and 26, which this family never receives in this function.
    run {
        val factory = SingleDefinitionsA(1)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            StraplineTextsUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // CompetitionsLoader takes SingleDefinitionsA 2. All callers share one CompetitionsLoader, so
    // whatever state that object holds is shared among them too.
    run {
        val factory = SingleDefinitionsA(2)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CompetitionsLoader::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // VoucherRequest takes SingleDefinitionsA 3. The SingleDefinitionsA run pauses next for one
    // KoinDefinitionFactory block and resumes at 4.
    run {
        val factory = SingleDefinitionsA(3)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            VoucherRequest::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // DeepLinkDeliveryHolder is the first KoinDefinitionFactory registration. It sits between
    // SingleDefinitionsA 3 and 4, and its position only sets the order of registration.
    run {
        // KoinDefinitionFactory takes each of 8 to 24 once in this function. Its blocks end at
        // KoinDefinition(...) without calling onOptions. Since the other blocks pass null to that
        // call, both forms leave the definition the same.
        val factory = KoinDefinitionFactory(8)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DeepLinkDeliveryHolder::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // TelvonexWsHolderC takes SingleDefinitionsA 4. The next three blocks give 5, 6 and 7 to
    // TelvonexWsHolderD, TelvonexFeedHolder and TelvonexWsHolderB.
    run {
        val factory = SingleDefinitionsA(4)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TelvonexWsHolderC::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // TelvonexWsHolderD takes index 5. A lookup by any supertype of TelvonexWsHolderD finds
    // nothing, since only the class itself is indexed.
    run {
        val factory = SingleDefinitionsA(5)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TelvonexWsHolderD::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // TelvonexFeedHolder takes index 6. It is shared by every caller and is created at the first
    // get unless the module is eager.
    run {
        val factory = SingleDefinitionsA(6)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TelvonexFeedHolder::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // TelvonexWsHolderB takes index 7 and closes the four Telvonex registrations in this stretch
    // of SingleDefinitionsA.
    run {
        val factory = SingleDefinitionsA(7)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TelvonexWsHolderB::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // StageEnvConfig takes index 8. Because the instance is cached, anything its definition reads
    // is read only when the single instance is created, and later lookups reuse that instance.
    run {
        val factory = SingleDefinitionsA(8)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            StageEnvConfig::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // CountryPrefixLoader takes index 9. If two threads ask for it at the same moment before it
    // exists, Koin creates the singleton under a lock, so only one instance results.
    run {
        val factory = SingleDefinitionsA(9)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CountryPrefixLoader::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // AccountStringCase takes index 10, the last SingleDefinitionsA index before the gap left by
    // 11.
    run {
        val factory = SingleDefinitionsA(10)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AccountStringCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // CompleteProfileCase takes index 12. Index 11 went to CompetitionDataSource at the top, so
    // this block directly follows 10.
    run {
        val factory = SingleDefinitionsA(12)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CompleteProfileCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // UserAgentProvider takes index 13. Every injection point receives the same UserAgentProvider
    // object while the Koin application lives.
    run {
        val factory = SingleDefinitionsA(13)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UserAgentProvider::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // CompetitionPrizesUseCase takes index 14. Moving this block elsewhere in the function keeps
    // it working as long as the index stays paired with the type.
    run {
        val factory = SingleDefinitionsA(14)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CompetitionPrizesUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // StringFetchStep takes index 15. The other fetch step types use other families: IntFetchStep
    // and SecondUnitFetchStep use SingleDefinitionsB, while CompetitionFetchStep and UnitFetchStep
    // use DefinitionFactory.
    run {
        val factory = SingleDefinitionsA(15)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            StringFetchStep::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // Indexes 16 to 20 here go, in order, to CheckLocalSessionAction, EmailLoginUseCase,
    // ReopenAccountUseCase, NotificationChannelSetup and SocialLoginUseCase.
    run {
        val factory = SingleDefinitionsA(16)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CheckLocalSessionAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // EmailLoginUseCase takes index 17. One shared instance serves every caller, so two screens
    // asking for it get the same object.
    run {
        val factory = SingleDefinitionsA(17)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            EmailLoginUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ReopenAccountUseCase takes index 18. Like its neighbours, it is found only by its exact
    // class.
    run {
        val factory = SingleDefinitionsA(18)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ReopenAccountUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // NotificationChannelSetup takes index 19. In an eager module it is made during Koin start.
    // Otherwise it waits for its first lookup, and nothing creates it if no one asks.
    run {
        val factory = SingleDefinitionsA(19)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            NotificationChannelSetup::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SocialLoginUseCase takes index 20. It is a separate key from SocialAuthLoginUseCase, which
    // is registered later through KoinDefinitionFactory.
    run {
        val factory = SingleDefinitionsA(20)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SocialLoginUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // RewardsFetchAction takes index 21. The next index, 22, went to SessionTimer at the top, so
    // SavingsFetchAction follows with 23.
    run {
        val factory = SingleDefinitionsA(21)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            RewardsFetchAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SavingsFetchAction takes index 23. A failed first creation leaves no cached value, so a
    // later lookup retries the definition.
    run {
        val factory = SingleDefinitionsA(23)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SavingsFetchAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // RewardParamsAction takes index 24. It shares the rewards package with RepositoryFetchAction
    // and AddressDetailAction, but those two are factories registered near the end.
    run {
        val factory = SingleDefinitionsA(24)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            RewardParamsAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // StateHolder takes index 25, the last SingleDefinitionsA index before the gap at 26. The
    // family resumes at 27 after the ClockTicker factory.
    run {
        val factory = SingleDefinitionsA(25)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            StateHolder::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ClockTicker is the first Kind.Factory block in this function. ServiceDefinitionsOne gives it
    // 25, and in this function that family builds only factories, using 24 to 29 once each.
    run {
        val factory = ServiceDefinitionsOne(25)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ClockTicker::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
        )
        // A factory has no single instance to make ahead of time, so there is no createdAtStart
        // check here. Every get runs the ClockTicker definition again, and Koin keeps no reference
        // to the result.
        val registered = FactoryInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        KoinDefinition(module, registered).onOptions(null)
    }

    // CancelSubscriptionUseCase takes SingleDefinitionsA 27. The jump from 25 follows from 26
    // never going to this family.
    run {
        val factory = SingleDefinitionsA(27)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CancelSubscriptionUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SnoozeSubPastDueUseCase takes index 28. It and SnoozeSubCancellationUseCase are separate
    // keys with separate shared instances.
    run {
        val factory = SingleDefinitionsA(28)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SnoozeSubPastDueUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SnoozeSubCancellationUseCase takes index 29, the highest SingleDefinitionsA index, which
    // completes that family for this function.
    run {
        val factory = SingleDefinitionsA(29)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SnoozeSubCancellationUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // DeliveryUseCase opens the ascending SingleDefinitionsB run at 0. The run skips 3, 14 and 25,
    // which the top of the function already used.
    run {
        val factory = SingleDefinitionsB(0)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DeliveryUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // OrderUseCase takes index 1. It is cached on first use and shared by all later callers.
    run {
        val factory = SingleDefinitionsB(1)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            OrderUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // DeliveryStore takes index 2. Index 3 belongs to ContentListUseCase, so the next block moves
    // on to 4.
    run {
        val factory = SingleDefinitionsB(2)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DeliveryStore::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SubscriberCompetitionsContentUseCase takes index 4. It is registered as a shared singleton
    // in the root scope, not per screen.
    run {
        val factory = SingleDefinitionsB(4)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SubscriberCompetitionsContentUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // UpdateSubscriptionUpsellWidgetUseCase takes index 5. Its one instance lives until the Koin
    // application is closed.
    run {
        val factory = SingleDefinitionsB(5)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdateSubscriptionUpsellWidgetUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ReactivateSubscriptionUseCase takes index 6. The SingleDefinitionsB run pauses next for one
    // ServiceDefinitionsOne factory and resumes at 7.
    run {
        val factory = SingleDefinitionsB(6)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ReactivateSubscriptionUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // This is a factory, so every lookup of GetInvoicesUseCase returns a fresh instance. It is
    // never created at start, even when the module asks for eager singletons.
    run {
        // GetInvoicesUseCase takes ServiceDefinitionsOne 26, one above ClockTicker's 25.
        val factory = ServiceDefinitionsOne(26)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetInvoicesUseCase::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
        )
        // Two injections of GetInvoicesUseCase into the same object still give it two separate
        // instances, since no instance factory here caches the result.
        val registered = FactoryInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        KoinDefinition(module, registered).onOptions(null)
    }

    // TimeEmitter takes SingleDefinitionsB 7. ClockTicker is a factory, but TimeEmitter is cached,
    // so every holder of TimeEmitter sees the same object.
    run {
        val factory = SingleDefinitionsB(7)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TimeEmitter::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // LocalRepoHolder takes index 8. It is created on first lookup, or at start in an eager
    // module, and is then reused.
    run {
        val factory = SingleDefinitionsB(8)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LocalRepoHolder::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // FirebaseRemoteConfigUseCase takes index 9. A lookup of it by an interface it may implement
    // finds nothing, since only this class is indexed.
    run {
        val factory = SingleDefinitionsB(9)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            FirebaseRemoteConfigUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // DeeplinkStore takes index 10. DeepLinkDeliveryHolder is a different class under
    // KoinDefinitionFactory 8, and Koin keeps the two apart by class.
    run {
        val factory = SingleDefinitionsB(10)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DeeplinkStore::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // UatProdConfig takes index 11. StageEnvConfig is registered separately under
    // SingleDefinitionsA, so both can be resolved side by side.
    run {
        val factory = SingleDefinitionsB(11)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UatProdConfig::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ScriptBridgeCallbacks takes index 12. All callers get the same callbacks object.
    run {
        val factory = SingleDefinitionsB(12)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ScriptBridgeCallbacks::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // IntFetchStep takes index 13. Index 14 went to ContentFetchAction, so the next block takes
    // 15.
    run {
        val factory = SingleDefinitionsB(13)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            IntFetchStep::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // LantaLinUseCase takes index 15. LantaLinResultUseCase is a separate key under
    // DefinitionFactory 3.
    run {
        val factory = SingleDefinitionsB(15)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LantaLinUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // RemoteCountUseCase takes index 16. It is shared and cached like the surrounding singletons.
    run {
        val factory = SingleDefinitionsB(16)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            RemoteCountUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // UpdateAffiliateCase takes index 17. Its single instance is created lazily unless the module
    // is eager.
    run {
        val factory = SingleDefinitionsB(17)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UpdateAffiliateCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SpotTheBallCodeLookup takes index 18. The SpotTheBall lookup types use 18, 20, 22, 23 and
    // 24, with SharedPrefsMigration at 19 and CredentialErrorMapper at 21 between them.
    run {
        val factory = SingleDefinitionsB(18)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SpotTheBallCodeLookup::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SharedPrefsMigration takes index 19. As a singleton its definition runs at most once per
    // successful creation, however many callers ask for it.
    run {
        val factory = SingleDefinitionsB(19)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SharedPrefsMigration::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SpotTheBallStringLookup takes index 20. It is indexed by its own class, apart from the other
    // lookup types.
    run {
        val factory = SingleDefinitionsB(20)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SpotTheBallStringLookup::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // CredentialErrorMapper takes index 21. One mapper instance is shared by every caller.
    run {
        val factory = SingleDefinitionsB(21)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CredentialErrorMapper::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SpotTheBallTicketLookup takes index 22. It is cached after its first creation.
    run {
        val factory = SingleDefinitionsB(22)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SpotTheBallTicketLookup::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SpotTheBallEntryLookup takes index 23. StbEntryLookup, two blocks down, is a different class
    // with its own key.
    run {
        val factory = SingleDefinitionsB(23)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SpotTheBallEntryLookup::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SpotTheBallIndexLookup takes index 24. Index 25 belongs to AuthenticationStatusHolder, so
    // StbEntryLookup follows with 26.
    run {
        val factory = SingleDefinitionsB(24)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SpotTheBallIndexLookup::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // StbEntryLookup takes index 26. Its class differs from SpotTheBallEntryLookup, so each gets
    // its own key and its own shared instance.
    run {
        val factory = SingleDefinitionsB(26)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            StbEntryLookup::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // KoinDefinitionFactory blocks are interleaved with SingleDefinitionsB and DefinitionFactory
    // blocks. Block order only sets the order of registration, while lookups go by type.
    run {
        // KoinDefinitionFactory jumps from 8 to 17 here. The indexes 17 to 24 then appear in this
        // part of the function, and 9 to 16 come later.
        val factory = KoinDefinitionFactory(17)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ConversionTracker::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // RewardTicketStep takes SingleDefinitionsB 27. It resumes that family after the
    // ConversionTracker block.
    run {
        val factory = SingleDefinitionsB(27)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            RewardTicketStep::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SetZenvotoContact takes index 28. In an eager module it would be created during Koin start,
    // with any error from its definition raised there.
    run {
        val factory = SingleDefinitionsB(28)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SetZenvotoContact::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SecondUnitFetchStep takes index 29, which completes SingleDefinitionsB for this function.
    run {
        val factory = SingleDefinitionsB(29)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SecondUnitFetchStep::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // CartEmitter opens the ascending DefinitionFactory run at 0. That run skips 6 and 17 and
    // stops at 27, leaving 28 to TelvonexWsHolderH at the top.
    run {
        val factory = DefinitionFactory(0, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CartEmitter::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // UrlDestinationUseCase takes KoinDefinitionFactory 18. It is a cached singleton like the
    // other KoinDefinitionFactory singletons.
    run {
        val factory = KoinDefinitionFactory(18)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UrlDestinationUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // This block takes KoinDefinitionFactory 19. The class is written by the qualified name
    // analytics2.AnalyticsTracker, and the index key comes from whatever class that name resolves
    // to.
    run {
        val factory = KoinDefinitionFactory(19)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            analytics2.AnalyticsTracker::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // UkUserCheck takes KoinDefinitionFactory 20. All callers share one instance.
    run {
        val factory = KoinDefinitionFactory(20)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UkUserCheck::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // FetchPushTokenAction takes KoinDefinitionFactory 21. It is created lazily, on its first
    // lookup, unless the module is eager.
    run {
        val factory = KoinDefinitionFactory(21)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            FetchPushTokenAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // TelvonexEventHub takes KoinDefinitionFactory 22. Every resolver receives the same object, so
    // whatever it holds is common to them all.
    run {
        val factory = KoinDefinitionFactory(22)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TelvonexEventHub::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // PrizeSpecStep takes DefinitionFactory 1. The DefinitionFactory run pauses next for the
    // ValidationAdapter factory.
    run {
        val factory = DefinitionFactory(1, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PrizeSpecStep::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ValidationAdapter is the only factory built from KoinDefinitionFactory. Each request gets a new
    // adapter, and it never takes part in eager start, even in a createdAtStart module.
    run {
        // Index 23 places ValidationAdapter between TelvonexEventHub's 22 and EnvironmentLoader's
        // 24 in the KoinDefinitionFactory numbering.
        val factory = KoinDefinitionFactory(23)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ValidationAdapter::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
        )
        // Like the other factory blocks, this one has no eager-start step. Each get hands out a
        // ValidationAdapter that no other caller holds.
        val registered = FactoryInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        KoinDefinition(module, registered)
    }

    // InstantWinsUseCase takes DefinitionFactory 2. It is a shared singleton.
    run {
        val factory = DefinitionFactory(2, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            InstantWinsUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // LantaLinResultUseCase takes DefinitionFactory 3. LantaLinUseCase is a separate
    // SingleDefinitionsB key, so resolving one never yields the other.
    run {
        val factory = DefinitionFactory(3, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LantaLinResultUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // TelvonexUserResponseUseCase takes DefinitionFactory 4. TelvonexSessionResponseUseCase is
    // registered separately under 20.
    run {
        val factory = DefinitionFactory(4, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TelvonexUserResponseUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // AddTicketsAction takes DefinitionFactory 5. Index 6 was used at the top for
    // PrizeRepositoryHolderB, so AddMultiTicketsAction takes 7.
    run {
        val factory = DefinitionFactory(5, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AddTicketsAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // AddMultiTicketsAction takes DefinitionFactory 7. AddTicketsAction and this type are separate
    // keys with separate instances.
    run {
        val factory = DefinitionFactory(7, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AddMultiTicketsAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SetLoggedOutStatusAction takes DefinitionFactory 8. SetAuthenticatedStatusAction follows
    // with 9.
    run {
        val factory = DefinitionFactory(8, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SetLoggedOutStatusAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SetAuthenticatedStatusAction takes DefinitionFactory 9. Both status actions are singletons,
    // so every caller reaches the same pair of objects.
    run {
        val factory = DefinitionFactory(9, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SetAuthenticatedStatusAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // GetPrizeByUrlUseCase takes DefinitionFactory 10. It is cached after creation.
    run {
        val factory = DefinitionFactory(10, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetPrizeByUrlUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // CompetitionFetchStep takes DefinitionFactory 11. It is found only by this exact class.
    run {
        val factory = DefinitionFactory(11, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            CompetitionFetchStep::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // PrizeStatsStep takes DefinitionFactory 12. WatchStatsStep follows with 13.
    run {
        val factory = DefinitionFactory(12, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PrizeStatsStep::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // WatchStatsStep takes DefinitionFactory 13. It is a shared singleton in the root scope.
    run {
        val factory = DefinitionFactory(13, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            WatchStatsStep::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ProfileCompletionUseCase takes DefinitionFactory 14. SetProfileCompletedUseCase is a
    // different key under ServiceDefinitionsTwo 6.
    run {
        val factory = DefinitionFactory(14, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ProfileCompletionUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // AccountValidityUseCase takes DefinitionFactory 15. It is created once and reused.
    run {
        val factory = DefinitionFactory(15, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AccountValidityUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // GetAdditionalPrizesUseCase takes DefinitionFactory 16. Index 17 belongs to
    // PrizeRepositoryHolderA, so BlacklistUrlChecker takes 18.
    run {
        val factory = DefinitionFactory(16, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetAdditionalPrizesUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // BlacklistUrlChecker takes DefinitionFactory 18. One checker instance serves every caller.
    run {
        val factory = DefinitionFactory(18, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            BlacklistUrlChecker::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // PrizeDetailsUseCase takes DefinitionFactory 19. It is created on first lookup unless the
    // module is eager.
    run {
        val factory = DefinitionFactory(19, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PrizeDetailsUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // TelvonexSessionResponseUseCase takes DefinitionFactory 20. It is shared by all callers.
    run {
        val factory = DefinitionFactory(20, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TelvonexSessionResponseUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // TelvonexReferralHolder takes DefinitionFactory 21. It is indexed apart from ReferralWatcher
    // and the referral use cases.
    run {
        val factory = DefinitionFactory(21, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            TelvonexReferralHolder::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // GetSubscriptionPostalEntryTextUseCase takes DefinitionFactory 22. It is a cached singleton.
    run {
        val factory = DefinitionFactory(22, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetSubscriptionPostalEntryTextUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // BotbPassCampaignFetcher takes DefinitionFactory 23. Its one instance lives as long as the
    // Koin application.
    run {
        val factory = DefinitionFactory(23, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            BotbPassCampaignFetcher::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // EnvironmentLoader takes 24, the top of KoinDefinitionFactory's range. The next block also
    // passes 24, but to DefinitionFactory and for another type, so the two do not meet.
    run {
        val factory = KoinDefinitionFactory(24)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            EnvironmentLoader::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // EnvironmentSource takes DefinitionFactory 24. It is cached and shared like the surrounding
    // singletons.
    run {
        val factory = DefinitionFactory(24, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            EnvironmentSource::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SwitchLambda gets 16. KoinDefinitionFactory, DefinitionFactory, ServiceDefinitionsTwo,
    // SingleDefinitionsA and SingleDefinitionsB also use 16 in this function, each for a different
    // type.
    run {
        // SwitchLambda is used only here in this function. EventSendingPolicy is registered as a
        // plain root-scope singleton like the other blocks, and it ends without an options call,
        // as the KoinDefinitionFactory blocks do.
        val factory = SwitchLambda(16)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            EventSendingPolicy::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // UnitFetchStep takes DefinitionFactory 25. SecondUnitFetchStep is a separate
    // SingleDefinitionsB key.
    run {
        val factory = DefinitionFactory(25, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UnitFetchStep::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // EnvironmentSaver takes DefinitionFactory 26. EnvironmentLoader, EnvironmentSource and
    // EnvironmentSaver each get their own key and instance, under KoinDefinitionFactory and
    // DefinitionFactory.
    run {
        val factory = DefinitionFactory(26, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            EnvironmentSaver::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // AnalyticsTracker takes DefinitionFactory 27, the last index of the ascending
    // DefinitionFactory run. This key is built from the imported AnalyticsTracker class.
    run {
        val factory = DefinitionFactory(27, 0.toByte())
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AnalyticsTracker::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ServiceDefinitionsTwo resumes here at 4. Indexes 4 to 6 come now, and 7 to 13 follow the
    // KoinDefinitionFactory stretch below.
    run {
        val factory = ServiceDefinitionsTwo(4)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AnalyticsEventsHolder::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // StorageHolder takes ServiceDefinitionsTwo 5. It is shared by all callers.
    run {
        val factory = ServiceDefinitionsTwo(5)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            StorageHolder::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // SetProfileCompletedUseCase takes ServiceDefinitionsTwo 6. It is created once and reused.
    run {
        val factory = ServiceDefinitionsTwo(6)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SetProfileCompletedUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // KoinDefinitionFactory resumes here at 9 after reaching 24 above. Together with 8 and 16, this run
    // of blocks fills out the 8 to 24 range with no index repeated.
    run {
        // AnalyticsHolder and AnalyticsEventsHolder are separate classes, so each has its own key
        // and its own shared instance.
        val factory = KoinDefinitionFactory(9)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AnalyticsHolder::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // GetActiveCompetitionsUseCase takes KoinDefinitionFactory 10. It is a cached singleton.
    run {
        val factory = KoinDefinitionFactory(10)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetActiveCompetitionsUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // WalletPageDetailsFlow takes KoinDefinitionFactory 11. It is cached, while WalletIdLookupFlow
    // near the end is a factory that gives each lookup a new object.
    run {
        val factory = KoinDefinitionFactory(11)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            WalletPageDetailsFlow::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // SocialAuthSignOutUseCase takes KoinDefinitionFactory 12. The three SocialAuth types use 12,
    // 13 and 14 in a row.
    run {
        val factory = KoinDefinitionFactory(12)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SocialAuthSignOutUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // SocialAuthLoginUseCase takes KoinDefinitionFactory 13. It is shared by every caller.
    run {
        val factory = KoinDefinitionFactory(13)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SocialAuthLoginUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // SocialAuthUnlinkUseCase takes KoinDefinitionFactory 14. It is found only by its exact class.
    run {
        val factory = KoinDefinitionFactory(14)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SocialAuthUnlinkUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // LogoutUseCase takes KoinDefinitionFactory 15. Index 16 comes later with ReferAFriendAction.
    run {
        val factory = KoinDefinitionFactory(15)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LogoutUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // GetPlayedAndLostCompsUseCase takes ServiceDefinitionsTwo 7. It resumes that family after the
    // KoinDefinitionFactory stretch.
    run {
        val factory = ServiceDefinitionsTwo(7)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetPlayedAndLostCompsUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // FetchContentCall takes ServiceDefinitionsTwo 8. It is a shared singleton.
    run {
        val factory = ServiceDefinitionsTwo(8)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            FetchContentCall::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // GetFoundersUseCase takes ServiceDefinitionsTwo 9. GetFounderDetailsUseCase follows with 10
    // as a separate key.
    run {
        val factory = ServiceDefinitionsTwo(9)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetFoundersUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // GetFounderDetailsUseCase takes ServiceDefinitionsTwo 10. It is cached after its first
    // creation.
    run {
        val factory = ServiceDefinitionsTwo(10)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetFounderDetailsUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ReferAFriendToggle takes ServiceDefinitionsTwo 11. All callers read through the same object.
    run {
        val factory = ServiceDefinitionsTwo(11)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ReferAFriendToggle::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ReferAFriendAction takes KoinDefinitionFactory 16, the last index given to that family in
    // this function.
    run {
        val factory = KoinDefinitionFactory(16)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ReferAFriendAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered)
    }

    // GetReferralDetailsUseCase takes ServiceDefinitionsTwo 12. It is a cached singleton.
    run {
        val factory = ServiceDefinitionsTwo(12)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetReferralDetailsUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // GetLeaderBoardUseCase takes ServiceDefinitionsTwo 13. Index 14 went to TelvonexWsHolderG at
    // the top, so the next block takes 15.
    run {
        val factory = ServiceDefinitionsTwo(13)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetLeaderBoardUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // GetAllSubscriptionsUseCase takes ServiceDefinitionsTwo 15. GetCurrentSubscriptionUseCase is
    // a separate key and, unlike this one, a factory.
    run {
        val factory = ServiceDefinitionsTwo(15)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetAllSubscriptionsUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // PlayTorsaVikTicketsAction takes ServiceDefinitionsTwo 16. It is shared by every caller.
    run {
        val factory = ServiceDefinitionsTwo(16)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PlayTorsaVikTicketsAction::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // PaymentSessionManager takes ServiceDefinitionsOne 27 as a factory. Each get builds a new
    // manager, so two callers never share one through Koin.
    run {
        val factory = ServiceDefinitionsOne(27)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            PaymentSessionManager::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
        )
        // As in the other factory blocks, no eager-start step follows, and Koin drops its hold on
        // each PaymentSessionManager once it has handed it out.
        val registered = FactoryInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        KoinDefinition(module, registered).onOptions(null)
    }

    // ContentSnapshotUseCase takes ServiceDefinitionsOne 28 here as a factory. The next block
    // indexes the same class under the same root scope and null qualifier.
    run {
        val factory = ServiceDefinitionsOne(28)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ContentSnapshotUseCase::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
        )
        val registered = FactoryInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        KoinDefinition(module, registered).onOptions(null)
    }

    // This block indexes ContentSnapshotUseCase a second time, now as a ServiceDefinitionsTwo 17
    // singleton, after the factory block above.
    run {
        val factory = ServiceDefinitionsTwo(17)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ContentSnapshotUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // This is a factory, so each lookup of GetManagementPageUseCase builds a new object. Nothing is
    // cached between callers.
    run {
        // ServiceDefinitionsOne 29 is the highest index of that family. Its lowest, 24, is used
        // last, by SuspendStringAction.
        val factory = ServiceDefinitionsOne(29)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetManagementPageUseCase::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
        )
        val registered = FactoryInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        KoinDefinition(module, registered).onOptions(null)
    }

    // ServiceDefinitionsTwo builds both singletons and factories. The Kind in each block, not the
    // factory class, decides whether Koin caches the instance. Here a new GetCurrentSubscriptionUseCase is
    // made per request.
    run {
        // Index 0 starts the group 0 to 3 of ServiceDefinitionsTwo. All four are factories, and
        // apart from this one they come after ReferralWatcher.
        val factory = ServiceDefinitionsTwo(0)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetCurrentSubscriptionUseCase::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
        )
        val registered = FactoryInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        KoinDefinition(module, registered).onOptions(null)
    }

    // This is a singleton, so one GetPreSubscriptionModalUseCase is shared by every caller for the life of the
    // Koin application. It is created on first request unless the module is eager.
    run {
        // Index 18 resumes the ServiceDefinitionsTwo singletons after 17, and 19 and 20 follow.
        val factory = ServiceDefinitionsTwo(18)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            GetPreSubscriptionModalUseCase::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // UserStatusFlow takes ServiceDefinitionsTwo 19. Every collector of it receives the same
    // object.
    run {
        val factory = ServiceDefinitionsTwo(19)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            UserStatusFlow::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // ReferralWatcher takes ServiceDefinitionsTwo 20. Indexes 21 to 29 of this family were used
    // near the top.
    run {
        val factory = ServiceDefinitionsTwo(20)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ReferralWatcher::class,
            null,
            factory,
            Kind.Singleton,
            emptyList(),
        )
        val registered = SingleInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(registered)
        }
        KoinDefinition(module, registered).onOptions(null)
    }

    // WalletIdLookupFlow takes ServiceDefinitionsTwo 1 as a factory, so each get yields a new
    // WalletIdLookupFlow.
    run {
        val factory = ServiceDefinitionsTwo(1)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            WalletIdLookupFlow::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
        )
        val registered = FactoryInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        KoinDefinition(module, registered).onOptions(null)
    }

    // RepositoryFetchAction takes ServiceDefinitionsTwo 2 as a factory. Each caller holds its own
    // instance.
    run {
        val factory = ServiceDefinitionsTwo(2)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            RepositoryFetchAction::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
        )
        val registered = FactoryInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        KoinDefinition(module, registered).onOptions(null)
    }

    // AddressDetailAction takes ServiceDefinitionsTwo 3, the last of the four
    // ServiceDefinitionsTwo factories.
    run {
        val factory = ServiceDefinitionsTwo(3)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AddressDetailAction::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
        )
        val registered = FactoryInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        KoinDefinition(module, registered).onOptions(null)
    }

    // SuspendStringAction is the final registration. It takes ServiceDefinitionsOne 24, the lowest
    // of that family's six indexes, and like all of them it is a factory.
    run {
        val factory = ServiceDefinitionsOne(24)
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SuspendStringAction::class,
            null,
            factory,
            Kind.Factory,
            emptyList(),
        )
        val registered = FactoryInstanceFactory(beanDefinition).also(module::indexPrimaryType)
        KoinDefinition(module, registered).onOptions(null)
    }
}
