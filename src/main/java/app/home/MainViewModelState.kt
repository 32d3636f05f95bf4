/*
 * Holds one immutable snapshot of the home screen's state, with updates made through copy so every
 * change yields a new instance. The state is built from login and subscription flags, tabs,
 * competitions, promotional data and banner data. regroupCompetitions takes activeCompetitions and
 * rawCompetitionGroups and derives the playable lists, the grouped map and the featured and
 * remaining sections from them. selectTab decides which tab becomes current, and currentTabIndex,
 * hasPrizeListLoadError and playableCompetitionsMerged are read from whatever values the current
 * instance carries.
 */
package app.home

import ads.model.AdBanner
import app.competition2.AppEnvironment
import app.competition2.CompetitionGroup
import app.download.DownloadState
import com.melrorel.domain.entities.MaintenanceMessage
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.cart.CartResponse
import com.melrorel.domain.entities.responses.getbobwebcontext.TicketSelectorType
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionModalResponse

/**
 * Parameters without defaults must be supplied at construction, while the defaulted ones start
 * empty, null, false or 0. Derived members are recomputed for each instance, so copies never carry
 * stale derived values.
 */
data class MainViewModelState(
    val isReady: Boolean = false,
    val isLoggedIn: Boolean,
    val appThemeEnabled: Boolean,
    val allTabs: List<HomeBottomTab>,
    val isUserValidated: Boolean,
    val currentTab: HomeBottomTab?,
    val cartData: CartResponse?,
    val gameCredit: String,
    val fullName: String,
    val tickets: List<ActiveCompetitionResponse>?,
    val canPlayRewardCompetition: Boolean,
    val activeCompetitions: List<Competition>?,
    val piteste: Boolean,
    val maintenanceMessage: MaintenanceMessage?,
    val showMaintenance: Boolean,
    val appUpdateAvailable: Boolean,
    val wofPromotionEnabled: Boolean,
    val hasSubscription: Boolean,
    val hadSubscription: Boolean,
    val telvonexNotificationsCount: Int,
    val telvonexAvatarUrl: String?,
    val isNewsPaperActive: Boolean,
    val straplineTexts: StraplineTexts?,
    val ftuAlreadyTriggeredOnce: Boolean,
    val walletDetails: MyWalletPageDetailsResponseDto?,
    val environment: AppEnvironment,
    val homeCompetitionBannerData: List<BannerModel>?,
    /** Whether the refresh notification banner is visible */
    val isRefreshNotificationVisible: Boolean,
    val showJoinFounderPage: Boolean,
    val showRAFfoundersCongratsPage: Boolean,
    val isFounder: Boolean?,
    val isPioneer: Boolean?,
    val showSubscription: Boolean,
    val isDiscountCampaign: Boolean,
    val sliderType: TicketSelectorType?,
    val showPreSubscriptionDialog: Boolean,
    val showRetentionPopUp: Boolean,
    val preSubscriptionModal: PreSubscriptionModalResponse?,
    val botbPassWinners: List<BotbPassTotalDayWinners>,
    val limitedOffer: Boolean = false,
    /** Competitions grouped by the configured competition groups */
    val competitionGroups: Map<CompetitionGroup, List<Competition>> = emptyMap(),
    val rawCompetitionGroups: List<CompetitionGroup>,
    val selectSectionCommand: String? = null,
    val currentVisibleSection: String? = null,
    val userName: String? = null,
    /** Black Friday tournament id, or null */
    val blackFridayTournamentId: Int? = null,
    /** End date of the Black Friday tournament, or null */
    val tournamentEndDate: Long? = null,
    /** Active raffle id, or null */
    val raffleId: Int? = null,
    /** Active raffle end date, or null */
    val raffleEndDate: Long? = null,
    /** Whether a raffle is active */
    val raffleIsActive: Boolean = false,
    val googlePayWebviewEnabled: Boolean = false,
    val isRafEnabled: Boolean = false,
    val referredFriends: Int = 0,
    /** RAF end date, or null */
    val rafEndDate: Long? = null,
    /** RAF end date from Firebase, or null */
    val rafEndDateFirebase: Long? = null,
    /** Whether RAF is active */
    val isRafActive: Boolean = false,
    /** Player's tickets already entered, or null */
    val youveEntered: List<ActiveCompetitionRecentTicket>? = null,
    /** Banner for the featured section, or null */
    val featuredSectionBanner: BannerModel? = null,
    /** Featured group and its competitions, or null when there is none */
    val featuredSection: Map.Entry<CompetitionGroup, List<Competition>>? = null,
    /** Non-featured competition groups */
    val restOfGroupsSection: Map<CompetitionGroup, List<Competition>> = emptyMap(),
    val playableCompetitions: List<Competition>?,
    val playableFreeCompetitions: List<Competition>,
    val downloadState: DownloadState,
    val tournamentActive: Boolean,
    val showPastDueBanner: Boolean,
    val showCancelationBanner: Boolean,
    /** Reset to 0 when remote config carries no app config (ConfigSyncCoroutine) */
    val remoteConfigVersion: Int = 0,
    /** Whether home asks for analytics consent (AnalyticsHolder.isAnalyticsPopupVisibleUseCase) */
    val showAnalyticsPopup: Boolean = false,
    /** The ad banner loaded last (AdBannerRepository), or null */
    val ads: AdBanner? = null,
) {
    // Free competitions followed by the playable ones; empty while playable competitions are not set
    val playableCompetitionsMerged = playableCompetitions?.let { playableFreeCompetitions + it } ?: listOf()

    // Returns the position of currentTab in allTabs, matched with isSameTab rather than equality.
    // A null currentTab gives 0, and so does a tab missing from allTabs, because indexOfFirst's -1
    // is coerced up to 0. For example, with allTabs [A, B, C] and currentTab B the result is 1.
    val currentTabIndex
        get() = currentTab?.let { allTabs.indexOfFirst { tab -> tab.isSameTab(it) }.coerceAtLeast(0) } ?: 0

    // This is nullable: it is null while playableCompetitions is null and false for an empty list.
    // A competition whose prizeListLoadError is null counts as no error, because only an explicit
    // true matches.
    val hasPrizeListLoadError
        get() = playableCompetitions?.any { it.prizeListLoadError == true }

    /**
     * Re-applies the current [activeCompetitions] response against [rawCompetitionGroups] and
     * recomputes the grouped/featured sections.
     */
    fun regroupCompetitions(): MainViewModelState {
        // Reads the property once into a local value so the null checks below apply to a single
        // value.
        val active = activeCompetitions
        // Keeps competitions that are neither reward competitions nor of type "FreeComp". The
        // result stays null when activeCompetitions is null, which leaves
        // playableCompetitionsMerged empty.
        val playable = active?.filter { !it.isRewardCompetition && it.type != "FreeComp" }
        // Reward competitions are offered only when the player may play them; otherwise the free
        // list is empty, even when competitions are loaded.
        val playableFree = if (active != null && canPlayRewardCompetition) active.filter { it.isRewardCompetition } else emptyList()
        // Builds the same order as playableCompetitionsMerged, with free competitions first and
        // then playable ones.
        val acrossAllTabs = if (active != null) playableFree + playable.orEmpty() else emptyList()

        // When nothing is playable, the previous competitionGroups are kept rather than replaced
        // by groups that each map to an empty list.
        val newGroups =
            if (acrossAllTabs.isNotEmpty()) {
                // Each raw group maps to the loaded competitions it names, ordered by their
                // position in the group. For example, a group listing ids [7, 3] with loaded ids
                // [3, 5, 7] yields [7, 3]. If an id repeats in the group, toMap keeps its last
                // index.
                rawCompetitionGroups.associateWith { group ->
                    val idOrderMap = group.competitions.map { it.competitionId }.mapIndexed { index, id -> id to index }.toMap()

                    // Loaded competitions absent from the group are dropped, and ids the group
                    // names that were not loaded simply do not appear. Because of the filter,
                    // every lookup in sortedBy finds an index, and the stable sort keeps the
                    // original order among ties.
                    acrossAllTabs
                        .filter { it.id in idOrderMap }
                        .sortedBy { idOrderMap[it.id] }
                }
            } else {
                // This branch also keeps the existing featuredSection source, since the featured
                // and remaining sections are recomputed from this map below.
                competitionGroups
            }
        // associateWith preserves the order of rawCompetitionGroups, so when several groups have
        // type "featured" the first one listed becomes the featured section.
        val newFeaturedEntry = newGroups.entries.firstOrNull { it.key.type == "featured" }
        // Every group of type "featured" is excluded here, including any beyond the first, so
        // those groups appear in neither section.
        val newRestOfGroups = newGroups.filterKeys { it.type != "featured" }

        // All other fields carry over unchanged. playableCompetitionsMerged and
        // hasPrizeListLoadError reflect the new playable lists on the returned instance.
        return copy(
            competitionGroups = newGroups,
            featuredSection = newFeaturedEntry,
            restOfGroupsSection = newRestOfGroups,
            playableCompetitions = playable,
            playableFreeCompetitions = playableFree,
        )
    }

    /**
     * Selects a new tab. A DreamCar tab is resolved to the matching entry of [allTabs],
     * or to [DefaultTab] when none matches.
     */
    fun selectTab(tab: HomeBottomTab): MainViewModelState {
        // With no tabs known, the requested tab is stored as given without resolution, even when
        // it is a DreamCar tab.
        if (allTabs.isEmpty()) return copy(currentTab = tab)

        // A DreamCar tab is replaced by the instance from allTabs that isSameTab matches, and
        // falls back to CompetitionsTab when none matches. Every other tab type passes through
        // unchanged.
        val newTab =
            when (tab) {
                is TabDreamCar -> {
                    // Use the matching tab instance from allTabs, falling back to the default tab
                    allTabs.firstOrNull { it.isSameTab(tab) } ?: CompetitionsTab
                }
                else -> {
                    // Other tabs are selected normally with no redirection
                    tab
                }
            }
        // currentTabIndex on the returned state is derived from this tab, and it becomes 0 if the
        // tab is not in allTabs.
        return copy(currentTab = newTab)
    }

    // Replaces the generated data class toString with an explicitly written field list in the same
    // Name(field=value, ...) format.
    override fun toString(): String {
        // Each value is rendered with its own toString, so lists, maps and response objects such
        // as cartData and activeCompetitions are printed in full, which can make the result long.
        return "MainViewModelState(" +
                "isReady=$isReady, " +
                "isLoggedIn=$isLoggedIn, " +
                "appThemeEnabled=$appThemeEnabled, " +
                "allTabs=$allTabs, " +
                "isUserValidated=$isUserValidated, " +
                "currentTab=$currentTab, " +
                "cartData=$cartData, " +
                "gameCredit=$gameCredit, " +
                "fullName=$fullName, " +
                "tickets=$tickets, " +
                "canPlayRewardCompetition=$canPlayRewardCompetition, " +
                "activeCompetitions=$activeCompetitions, " +
                "piteste=$piteste, " +
                "maintenanceMessage=$maintenanceMessage, " +
                "showMaintenance=$showMaintenance, " +
                "appUpdateAvailable=$appUpdateAvailable, " +
                "wofPromotionEnabled=$wofPromotionEnabled, " +
                "hasSubscription=$hasSubscription, " +
                "hadSubscription=$hadSubscription, " +
                "telvonexNotificationsCount=$telvonexNotificationsCount, " +
                "telvonexAvatarUrl=$telvonexAvatarUrl, " +
                "isNewsPaperActive=$isNewsPaperActive, " +
                "straplineTexts=$straplineTexts, " +
                "ftuAlreadyTriggeredOnce=$ftuAlreadyTriggeredOnce, " +
                "walletDetails=$walletDetails, " +
                "environment=$environment, " +
                "homeCompetitionBannerData=$homeCompetitionBannerData, " +
                "isRefreshNotificationVisible=$isRefreshNotificationVisible, " +
                "showJoinFounderPage=$showJoinFounderPage, " +
                "showRAFfoundersCongratsPage=$showRAFfoundersCongratsPage, " +
                "isFounder=$isFounder, " +
                "isPioneer=$isPioneer, " +
                "showSubscription=$showSubscription, " +
                "isDiscountCampaign=$isDiscountCampaign, " +
                "sliderType=$sliderType, " +
                "showPreSubscriptionDialog=$showPreSubscriptionDialog, " +
                "showRetentionPopUp=$showRetentionPopUp, " +
                "preSubscriptionModal=$preSubscriptionModal, " +
                "botbPassWinners=$botbPassWinners, " +
                "limitedOffer=$limitedOffer, " +
                "competitionGroups=$competitionGroups, " +
                "rawCompetitionGroups=$rawCompetitionGroups, " +
                "selectSectionCommand=$selectSectionCommand, " +
                "currentVisibleSection=$currentVisibleSection, " +
                "userName=$userName, " +
                "blackFridayTournamentId=$blackFridayTournamentId, " +
                "tournamentEndDate=$tournamentEndDate, " +
                "raffleId=$raffleId, " +
                "raffleEndDate=$raffleEndDate, " +
                "raffleIsActive=$raffleIsActive, " +
                "googlePayWebviewEnabled=$googlePayWebviewEnabled, " +
                "isRafEnabled=$isRafEnabled, " +
                "referredFriends=$referredFriends, " +
                "rafEndDate=$rafEndDate, " +
                "rafEndDateFirebase=$rafEndDateFirebase, " +
                "isRafActive=$isRafActive, " +
                "youveEntered=$youveEntered, " +
                "featuredSectionBanner=$featuredSectionBanner, " +
                "featuredSection=$featuredSection, " +
                "restOfGroupsSection=$restOfGroupsSection, " +
                "playableCompetitions=$playableCompetitions, " +
                "playableFreeCompetitions=$playableFreeCompetitions, " +
                "downloadState=$downloadState, " +
                "tournamentActive=$tournamentActive, " +
                "showPastDueBanner=$showPastDueBanner, " +
                "showCancelationBanner=$showCancelationBanner" +
                ")"
    }
}
