/*
 * Builds the house prize details screen from a HouseDetailsState, a load state and the handlers
 * passed into the constructor. Each invoke reads loadState.value as BaseViewData and picks one of
 * three outcomes: an error with a retry action, the full details, or a centred loading column. The
 * details path shows an optional subscription view and a details sheet. It then draws a box whose
 * scrollable column stacks house sections, each shown only when its data is present, followed by a
 * bottom area with the enter button, an optional drawer, a ticket counter and a message overlay.
 * Handlers are read back through Q and rebuilt only when an input reports a change or the value
 * read back is the empty sentinel, so the sheet and its three opening handlers share one
 * detailsPagerState.
 */
package app.prize2

import app.support.utils.TextResources
import app.rewards.BaseViewData
import at.LoadingKt
import app.ui2.l2_2
import app.ui2.r_2
import app.ui.modifier.t_2
import app.compose.StatisticsUiKt
import app.ui3.CompetitionListKt
import app.actions.HouseSectionsKt
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R
import ga.ColorsKt
import app.layout.modifier.u_2
import app.layout.modifier.w0_2
import app.layout.modifier.w_2
import app.ui4.p6_2
import app.ui4.u2_2
import app.ui4.y6_2
import app.ui4.y7_2
import i2.q0_2
import app.compose2.c1_2
import app.compose2.k0_2
import app.compose2.l_2
import app.compose2.m
import app.prize.ui2.GalleryKt
import m0.a0_2
import m3.a1_2
import app.subscription2.SubscriptionViews
import app.subscription2.x0_2
import t5.FooterKt
import app.competition.screen.ErrorViews
import app.competition.screen.TorsaVikViews
import app.competition.screen.PrizeListViews
import app.home.HomeViewModel
import app.home.HouseDetailsState
import app.home.PrizesViewModel
import app.ui6.CommonComposablesKt
import app.ui.theme.appColor
import kotlinx.coroutines.CoroutineScope
import y9.CompetitionViews
import app.ui.compose.HomeScreensKt
import app.ui.compose.UiComposables
import torsavik.viewmodel.CompetitionList

/**
 * Holds every input the screen needs and draws it when invoked with a composer and a change mask;
 * apart from the values fixed at construction it keeps nothing between calls. navigator goes to
 * most handlers, and playHandler is used only by the subscribe action. onPrizeSelect feeds the
 * three sheet-opening handlers, onImageClick goes to the photo tour tabs, onAction goes to the
 * image gallery and onTorsaVikClick goes to the TorsaVik select action. ticketCount decides
 * whether the ticket counter and its extra bottom call appear.
 */
class HouseDetailsContent(
    val navigator: PrizesViewModel,
    val state: HouseDetailsState,
    val prize: Prize?,
    val loadState: c1_2,
    val legalNotes: ArrayList<*>,
    val dialogState: y7_2,
    val scrollState: l2_2,
    galleryImages: ArrayList<*>?,
    val onAction: CoroutineScope,
    val dataBundle: CompetitionList,
    val ticketCount: Int?,
    val onPrizeSelect: CoroutineScope,
    val onImageClick: CoroutineScope,
    val onTorsaVikClick: c1_2,
    val playHandler: HomeViewModel
) : Function2<m, Int, Unit> {

    /**
     * Stores the gallery list under the read-only List type; null or an empty list hides the image
     * gallery entirely.
     */
    val galleryImages: List<*>? = galleryImages

    /**
     * Chooses among three outcomes from loadState.value and state.prize. An error that is not
     * loading shows the retry view, and a finished load with a prize shows the full screen; every
     * other case shows the loading column. For example, an error together with isLoading true
     * skips the error view and, since isLoading is true, falls through to the loading column. No
     * error, isLoading false and a null prize also ends in the loading column.
     */
    override fun invoke(composer: m, changed: Int) {
        // prize, house and competition are read once into locals; sections that use these locals
        // see the same values, even where state is read again later for other properties.
        val state = this.state
        val shouldAdvertise = state.showSubscription
        val adVisible = state.isSubscriptionAdvertisementVisible
        val prizeEntity = state.prize
        val house = state.house
        val activeCompetition = state.competition
        // Every composer call below goes through k0_2, so a composer of any other type fails this
        // cast with ClassCastException.
        val composerImpl = composer as k0_2
        // T gets the low bit of changed and whether its two low bits differ from 2. For changed =
        // 2 the second argument is false; for 0, 1 or 3 it is true. When T returns false the whole
        // body is skipped and only W runs in the final else.
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
            val loadState = this.loadState
            // Each later read goes back to loadState.value and casts it again rather than using a
            // saved copy; a value of any other type fails the cast.
            val errorData = (loadState.value as BaseViewData).error
            val navigator = this.navigator
            // empty is compared by identity with each value read back through Q. When they are the
            // same object, the handler or page count is built and passed to n0 instead of being
            // reused.
            val empty = l_2.b
            if (errorData != null && !(loadState.value as BaseViewData).isLoading) {
                composerImpl.c0(-1114573908)
                // Falls back to "Unknown error" when error, its serverError or that message is
                // null.
                val message = (loadState.value as BaseViewData).error?.serverError?.message ?: "Unknown error"
                // The retry handler depends only on navigator. It is rebuilt when i reports
                // navigator changed or when empty was read back; otherwise the earlier instance is
                // passed again.
                val navigatorChanged = composerImpl.i(navigator)
                var onRetry: Any? = composerImpl.Q()
                if (navigatorChanged || onRetry === empty) {
                    // x0_2 takes navigator with index 3 here and index 4 for the drawer's dismiss
                    // handler, so the index is the only argument that differs between the two.
                    onRetry = x0_2(navigator, 3)
                    composerImpl.n0(onRetry)
                }
                ErrorViews.ErrorWithRetry(0, message, composer, onRetry as Function0<*>)
                composerImpl.q(false)
            } else {
                // centerHorizontally is set before the branch split because both the details
                // column and the loading column use it.
                val isLoading = (loadState.value as BaseViewData).isLoading
                val centerHorizontally = b2.b_2.o
                // Both conditions are needed: a prize in state with a load still running goes to
                // the loading column, as does a finished load without a prize.
                if (!isLoading && prizeEntity != null) {
                    composerImpl.c0(-1113862086)
                    // The subscription view gets the activePrice of this.prize, while the rest of
                    // the screen reads state.prize.
                    if (state.showSubscriptionModal) {
                        composerImpl.c0(-1114326435)
                        val prize = this.prize
                        SubscriptionViews.showSubscription(prize?.activePrice, navigator, composer, 64)
                    } else {
                        composerImpl.c0(-1123645500)
                    }
                    composerImpl.q(false)
                    if (prizeEntity == null) {
                        composerImpl.c0(-1113695183)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-1113695182)
                        // The page count for detailsPagerState comes from af.i_2 over legalNotes
                        // with index 13 and is rebuilt when g reports legalNotes changed. The same
                        // af.i_2 with index 12 over house makes the photo tour count further down.
                        val legalNotes = this.legalNotes
                        val notesChanged = composerImpl.g(legalNotes)
                        var notesPageCount: Any? = composerImpl.Q()
                        if (notesChanged || notesPageCount === empty) {
                            notesPageCount = af.i_2(legalNotes, 13)
                            composerImpl.n0(notesPageCount)
                        }
                        // detailsPagerState is passed to PrizeDetailsSheet and is both a key and
                        // an input of the gallery, details and amenities handlers, so all four
                        // work on the same instance.
                        val detailsPagerState = a0_2.b(0, 0, 3, composer, notesPageCount as Function0<*>)
                        // Each value is null when house is null or when its own field is null, and
                        // the sheet receives those nulls as they are.
                        val messageValue = house?.detailsText
                        val headerDescValue = house?.amenities?.popupText
                        val cashAltValue = house?.cashAlternativeData
                        val modifier = t_2.Companion
                        val padding = 16f
                        // padding is 16 and is reused for most section insets below; this modifier
                        // passes 0 and 16 with flag 1 to h0.d_2.y.
                        val sheetModifier = h0.d_2.y(modifier, 0.0f, padding, 1)
                        val dialogState = this.dialogState
                        // The sheet is emitted before the box and outside it, so it is drawn
                        // whenever the details branch runs, even when house is null.
                        UiComposables.PrizeDetailsSheet(
                            dialogState,
                            sheetModifier,
                            messageValue,
                            cashAltValue,
                            detailsPagerState,
                            headerDescValue,
                            composer,
                            48
                        )
                        // The box node is set up in a fixed order. It starts with g0, then calls l
                        // with nodeFactory when S is true or q0 otherwise. It then applies the
                        // measure policy, local map, key hash and modifier with the setters taken
                        // from b3.g_2. The column repeats this sequence and reuses these same
                        // setter values.
                        val fillMaxSize = h0.l2_2.c
                        val topStart = b2.b_2.b
                        val boxPolicy = h0.q_2.d(topStart, false)
                        // keyHash is the hashCode of the value k1.g_2.t returns for this composer,
                        // computed fresh for each node.
                        val keyHash = k1.g_2.t(composer).hashCode()
                        val localMap = composerImpl.m()
                        val boxModifier = b2.a_2.c(fillMaxSize, composer)
                        val nodeFactory = b3.g_2.b
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.q0()
                        }
                        val setMeasurePolicy = b3.g_2.f
                        k1.g_2.G(boxPolicy, composer, setMeasurePolicy)
                        val setLocalMap = b3.g_2.e
                        k1.g_2.G(localMap, composer, setLocalMap)
                        val setKeyHash = b3.g_2.g
                        k1.g_2.G(keyHash, composer, setKeyHash)
                        val applyKeyHash = b3.g_2.h
                        k1.g_2.C(composer, applyKeyHash)
                        val setModifier = b3.g_2.d
                        k1.g_2.G(boxModifier, composer, setModifier)
                        // scrollState is applied to the base modifier first. The result is aligned
                        // to topCenter through boxScope, given the white rectangle background and
                        // finally combined with fillMaxSize.
                        val scrolled = r_2.t(modifier, scrollState, true)
                        val topCenter = b2.b_2.c
                        val boxScope = u_2.a
                        val aligned = boxScope.a(scrolled, topCenter)
                        val white = ColorsKt.resolveColor(R.color.white, 0.0f, composer, 0, 1)
                        val rectangleShape = q0_2.b
                        val columnModifier = r_2.f(aligned, white, rectangleShape).e(fillMaxSize)
                        val topArrangement = h0.k_2.c
                        // The column uses topArrangement with centerHorizontally and flag 54;
                        // topArrangement is reused by the actions column in the bottom area.
                        val columnPolicy = w_2.a(topArrangement, centerHorizontally, composer, 54)
                        val columnKeyHash = k1.g_2.t(composer).hashCode()
                        val columnLocalMap = composerImpl.m()
                        val columnMaterialized = b2.a_2.c(columnModifier, composer)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.q0()
                        }
                        k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                        k1.g_2.G(columnLocalMap, composer, setLocalMap)
                        m6.a_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        k1.g_2.G(columnMaterialized, composer, setModifier)
                        // The gallery appears only for a non-null, non-empty list. Its page count
                        // comes from f_2(state, 1) and is rebuilt when i reports state changed;
                        // the winners carousel uses f_2(state, 0).
                        val galleryImages = this.galleryImages
                        if (galleryImages != null && !galleryImages.isEmpty()) {
                            composerImpl.c0(-1179354611)
                            val stateChanged = composerImpl.i(state)
                            var galleryPageCount: Any? = composerImpl.Q()
                            if (stateChanged || galleryPageCount === empty) {
                                galleryPageCount = f_2(state, 1)
                                composerImpl.n0(galleryPageCount)
                            }
                            // onAction is handed to the gallery together with a pager state built
                            // from the gallery page count.
                            GalleryKt.ImageGallery(
                                0,
                                galleryImages,
                                composer,
                                a0_2.b(0, 0, 3, composer, galleryPageCount as Function0<*>),
                                onAction
                            )
                        } else {
                            composerImpl.c0(-1189989161)
                        }
                        composerImpl.q(false)
                        // With no house, every house section, divider row and the footer are
                        // skipped. The TorsaVik block, the prize rows, the bottom area and the
                        // overlay below still run.
                        if (house == null) {
                            composerImpl.c0(-1178607016)
                            composerImpl.q(false)
                        } else {
                            composerImpl.c0(-1178607015)
                            h0.d_2.f(h0.l2_2.g(modifier, 10f), composer)
                            // onPrizeSelect, dialogState and detailsPagerState are the keys and
                            // inputs of three handlers that differ only in the index passed to
                            // d_2. Index 0 is the header's gallery click, 1 is its details click
                            // and 2 is the amenity images.
                            val sheetScope = onPrizeSelect
                            val galleryClickChanged = composerImpl.i(sheetScope) or composerImpl.g(dialogState) or
                                composerImpl.g(detailsPagerState)
                            var onGalleryClick: Any? = composerImpl.Q()
                            if (galleryClickChanged || onGalleryClick === empty) {
                                onGalleryClick = d_2(sheetScope, dialogState, detailsPagerState, 0)
                                composerImpl.n0(onGalleryClick)
                            }
                            val galleryClick = onGalleryClick as Function0<*>
                            val detailsClickChanged = composerImpl.i(sheetScope) or composerImpl.g(dialogState) or
                                composerImpl.g(detailsPagerState)
                            var onDetailsClick: Any? = composerImpl.Q()
                            if (detailsClickChanged || onDetailsClick === empty) {
                                onDetailsClick = d_2(sheetScope, dialogState, detailsPagerState, 1)
                                composerImpl.n0(onDetailsClick)
                            }
                            // HouseHeader receives false as its first argument, the gallery and
                            // details handlers, state.prize and the house.
                            HouseDetailsComponentsKt.HouseHeader(
                                false,
                                galleryClick,
                                prizeEntity,
                                house,
                                onDetailsClick as Function0<*>,
                                composer,
                                0
                            )
                            // The ticket numbers need a competition with hasTorsaVik true and a
                            // non-null id. With hasTorsaVik true and id null, nothing is shown and
                            // no ticket figures are read.
                            if (activeCompetition != null && activeCompetition.hasTorsaVik) {
                                composerImpl.c0(155511821)
                                if (activeCompetition?.id == null) {
                                    composerImpl.c0(525899156)
                                    composerImpl.q(false)
                                } else {
                                    composerImpl.c0(525899157)
                                    // maxEntries and the formatted sold and left counts are passed
                                    // without checks, so null values reach showTicketNumber
                                    // unchanged.
                                    StatisticsUiKt.showTicketNumber(
                                        true,
                                        activeCompetition?.maxEntries,
                                        activeCompetition?.formattedTicketsSold,
                                        activeCompetition?.formattedTicketsLeft,
                                        composer,
                                        6
                                    )
                                    composerImpl.q(false)
                                }
                            } else {
                                composerImpl.c0(513866972)
                            }
                            composerImpl.q(false)
                            // The summary appears for any active competition, whether or not it
                            // has TorsaVik, with the inset values 16, 4, 16 and 18.
                            if (activeCompetition == null) {
                                composerImpl.c0(526400426)
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(526400427)
                                CompetitionViews.CompetitionSummary(
                                    activeCompetition,
                                    h0.d_2.z(modifier, padding, 4f, padding, 18f),
                                    composer,
                                    0
                                )
                                composerImpl.q(false)
                            }
                            // mainInformation, propertySurrounding and description each become a
                            // LabelWithSubtitle with 16 on all four insets. Only description
                            // passes true as its fourth argument, together with 3072 and 4 in
                            // place of 0 and 12.
                            val mainInformation = house.mainInformation
                            if (mainInformation == null) {
                                composerImpl.c0(527003469)
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(527003470)
                                UiComposables.LabelWithSubtitle(
                                    h0.d_2.z(modifier, padding, padding, padding, padding),
                                    mainInformation,
                                    false,
                                    false,
                                    composer,
                                    0,
                                    12
                                )
                                composerImpl.q(false)
                            }
                            // Amenity images need both amenities and amenityImages to be non-null;
                            // the list is passed on even when it is empty.
                            val amenityImagesList = house.amenities?.amenityImages
                            if (amenityImagesList == null) {
                                composerImpl.c0(527438182)
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(527438183)
                                val amenitiesModifier = h0.d_2.z(modifier, padding, padding, padding, 32f)
                                val amenitiesClickChanged = composerImpl.i(sheetScope) or composerImpl.g(dialogState) or
                                    composerImpl.g(detailsPagerState)
                                var onAmenitiesClick: Any? = composerImpl.Q()
                                if (amenitiesClickChanged || onAmenitiesClick === empty) {
                                    onAmenitiesClick = d_2(sheetScope, dialogState, detailsPagerState, 2)
                                    composerImpl.n0(onAmenitiesClick)
                                }
                                HouseDetailsComponentsKt.AmenityImages(
                                    amenitiesModifier,
                                    amenityImagesList,
                                    onAmenitiesClick as Function0<*>,
                                    composer,
                                    6
                                )
                                composerImpl.q(false)
                            }
                            // The info header and section appear for every house. The info handler
                            // is e_2(navigator, prizeEntity, 0), keyed on both inputs; the
                            // TorsaVik open handler further down is the same call with index 1.
                            HouseSectionsKt.HouseInfoHeader(h0.d_2.y(modifier, padding, 0.0f, 2), composer, 6)
                            composerImpl.c0(-1977583499)
                            val infoClickChanged = composerImpl.i(navigator) or composerImpl.i(prizeEntity)
                            var onInfoClick: Any? = composerImpl.Q()
                            if (infoClickChanged || onInfoClick === empty) {
                                onInfoClick = e_2(navigator, prizeEntity, 0)
                                composerImpl.n0(onInfoClick)
                            }
                            HouseSectionsKt.HouseInfoSection(house, onInfoClick as Function0<*>, composer, 0)
                            composerImpl.q(false)
                            // A y6_2.f call with a full-width modifier, 2 and the lobbyBackground
                            // colour comes before the surroundings, the map and the other
                            // competitions, each time only when that section is shown.
                            val propertySurrounding = house.propertySurrounding
                            if (propertySurrounding == null) {
                                composerImpl.c0(528616244)
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(528616245)
                                y6_2.f(
                                    h0.d_2.x(h0.l2_2.e(modifier, 1.0f), 12f, 6f),
                                    2f,
                                    appColor(R.color.lobbyBackground),
                                    composer,
                                    54,
                                    0
                                )
                                UiComposables.LabelWithSubtitle(
                                    h0.d_2.z(modifier, padding, padding, padding, padding),
                                    propertySurrounding,
                                    false,
                                    false,
                                    composer,
                                    0,
                                    12
                                )
                                composerImpl.q(false)
                            }
                            // Winners need house.winners, its inner winners and winnerList to be
                            // non-null, and the carousel also needs the list to be non-empty.
                            val winnersList = house.winners?.winners?.winnerList
                            if (winnersList == null) {
                                composerImpl.c0(529500209)
                            } else {
                                composerImpl.c0(529500210)
                                if (!winnersList.isEmpty()) {
                                    composerImpl.c0(-416398846)
                                    val winnersChanged = composerImpl.i(state)
                                    var winnersPageCount: Any? = composerImpl.Q()
                                    if (winnersChanged || winnersPageCount === empty) {
                                        winnersPageCount = f_2(state, 0)
                                        composerImpl.n0(winnersPageCount)
                                    }
                                    HouseSectionsKt.WinnersCarousel(
                                        0,
                                        winnersList,
                                        composer,
                                        a0_2.b(0, 0, 3, composer, winnersPageCount as Function0<*>)
                                    )
                                } else {
                                    composerImpl.c0(-432087853)
                                }
                                composerImpl.q(false)
                            }
                            composerImpl.q(false)
                            // The photo pager state is created for every house, even when
                            // photoTourCarousel is empty and no tabs use it.
                            val houseChanged = composerImpl.i(house)
                            var photoPageCount: Any? = composerImpl.Q()
                            if (houseChanged || photoPageCount === empty) {
                                photoPageCount = af.i_2(house, 12)
                                composerImpl.n0(photoPageCount)
                            }
                            val photoPagerState = a0_2.b(0, 0, 3, composer, photoPageCount as Function0<*>)
                            composerImpl.c0(-1977523748)
                            val photoTourCarousel = house.photoTourCarousel
                            // photoTourCarousel is used without a null check, and an empty list
                            // shows no tabs. onImageClick is passed to the tabs along with the
                            // photo pager state.
                            if (!photoTourCarousel.isEmpty()) {
                                composerImpl.c0(-2078348577)
                                HouseSectionsKt.showCarouselTabs(0, photoTourCarousel, composer, photoPagerState, onImageClick)
                            } else {
                                composerImpl.c0(-2094699465)
                            }
                            composerImpl.q(false)
                            composerImpl.q(false)
                            // The divider and LocationMap appear only when coordinates are
                            // present.
                            val coordinatesValue = house?.coordinates
                            if (coordinatesValue == null) {
                                composerImpl.c0(530651208)
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(530651209)
                                y6_2.f(
                                    h0.d_2.x(h0.l2_2.e(modifier, 1.0f), 12f, 6f),
                                    2f,
                                    appColor(R.color.lobbyBackground),
                                    composer,
                                    54,
                                    0
                                )
                                UiComposables.LocationMap(coordinatesValue, composer, 0)
                                composerImpl.q(false)
                            }
                            val descriptionValue = house?.description
                            if (descriptionValue == null) {
                                composerImpl.c0(531290087)
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(531290088)
                                UiComposables.LabelWithSubtitle(
                                    h0.d_2.z(modifier, padding, padding, padding, padding),
                                    descriptionValue,
                                    false,
                                    true,
                                    composer,
                                    3072,
                                    4
                                )
                                composerImpl.q(false)
                            }
                            val competitions = state.competitions
                            // Other competitions, leaving out free ones and the one shown above
                            val filteredCompetitions: ArrayList<Competition>?
                            if (competitions != null) {
                                // Entries are compared by id with !=. For example, with
                                // competitions of type FreeComp, id 5 and id 7 and an active id of
                                // 5, only id 7 remains; an entry whose id and the active id are
                                // both null is also dropped. With no active competition, only
                                // FreeComp entries are removed. A non-null list that filters down
                                // to nothing still counts as present, so the divider and an empty
                                // OtherCompetitions are drawn; only a null competitions list hides
                                // them.
                                filteredCompetitions = ArrayList()
                                for (competition in competitions) {
                                    if (competition.type != "FreeComp" &&
                                        (activeCompetition == null || competition.id != activeCompetition.id)
                                    ) {
                                        filteredCompetitions.add(competition)
                                    }
                                }
                            } else {
                                filteredCompetitions = null
                            }
                            if (filteredCompetitions == null) {
                                composerImpl.c0(531783266)
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(531783267)
                                y6_2.f(
                                    h0.d_2.x(h0.l2_2.e(modifier, 1.0f), 12f, 6f),
                                    2f,
                                    appColor(R.color.lobbyBackground),
                                    composer,
                                    54,
                                    0
                                )
                                CompetitionListKt.OtherCompetitions(filteredCompetitions, composer, 0)
                                composerImpl.q(false)
                            }
                            // The footer is the last house section and is passed 0, 12, 0 and 4
                            // with flag 5 for its insets.
                            FooterKt.Footer(h0.d_2.A(modifier, 0.0f, 12f, 0.0f, 4f, 5), composer, 6)
                            // u2_2.x gets padding 16 here, and 48 later for the advert and ticket
                            // cases.
                            u2_2.x(modifier, padding, composer, composerImpl, false)
                        }
                        // This block does not depend on house. It runs only for an active
                        // competition with hasTorsaVik and reads isLoading from loadState.value
                        // again to choose between the loading indicator and the section.
                        if (activeCompetition != null && activeCompetition.hasTorsaVik) {
                            composerImpl.c0(-1171107588)
                            if ((loadState.value as BaseViewData).isLoading) {
                                composerImpl.c0(-1977439205)
                                LoadingKt.LoadingIndicator(composer, 0)
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(-1171008450)
                                val dataBundle = this.dataBundle
                                // The prizes and results come from dataBundle, not from state.
                                val torsaVikPrizes = dataBundle.torsaVikPrizes
                                val torsaVikResults = dataBundle.torsaVikResults
                                // This handler has no input keys. It is built from
                                // onTorsaVikClick once, when the slot holds the sentinel, and is
                                // reused on later calls even if onTorsaVikClick is a different
                                // instance.
                                var onSelect: Any? = composerImpl.Q()
                                if (onSelect === empty) {
                                    // The result of ce.h_2 with onTorsaVikClick and index 9 is
                                    // cast to Function1 and passed to TorsaVikSection as its
                                    // select action.
                                    onSelect = ce.h_2(onTorsaVikClick, 9)
                                    composerImpl.n0(onSelect)
                                }
                                val select = onSelect as Function1<*, *>
                                // The open handler is e_2(navigator, prizeEntity, 1) and is
                                // rebuilt when either input changes.
                                val torsaVikChanged = composerImpl.i(navigator) or composerImpl.i(prizeEntity)
                                var onTorsaVikOpen: Any? = composerImpl.Q()
                                if (torsaVikChanged || onTorsaVikOpen === empty) {
                                    onTorsaVikOpen = e_2(navigator, prizeEntity, 1)
                                    composerImpl.n0(onTorsaVikOpen)
                                }
                                TorsaVikViews.TorsaVikSection(
                                    torsaVikPrizes,
                                    torsaVikResults,
                                    select,
                                    onTorsaVikOpen as Function0<*>,
                                    composer,
                                    24960
                                )
                                composerImpl.q(false)
                            }
                            composerImpl.q(false)
                        } else {
                            composerImpl.c0(-1189989161)
                            composerImpl.q(false)
                        }
                        // takeIf turns an empty list into null, so an empty otherPrizes hides the
                        // title and row exactly like a missing one.
                        val otherPrizes = state.otherPrizes.takeIf { it.isNotEmpty() }
                        if (otherPrizes == null) {
                            composerImpl.c0(-1170409531)
                        } else {
                            composerImpl.c0(-1170409530)
                            UiComposables.SectionTitle(state.otherPrizesTitle, composer, 0)
                            // Other prizes and lifestyle prizes both use PrizeRow with true and
                            // 384. Their click handlers are g_2(navigator, 0) and g_2(navigator,
                            // 1), each keyed only on navigator.
                            val otherPrizeClickChanged = composerImpl.i(navigator)
                            var onOtherPrizeClick: Any? = composerImpl.Q()
                            if (otherPrizeClickChanged || onOtherPrizeClick === empty) {
                                onOtherPrizeClick = g_2(navigator, 0)
                                composerImpl.n0(onOtherPrizeClick)
                            }
                            PrizeListViews.PrizeRow(otherPrizes, onOtherPrizeClick as Function1<*, *>, true, composer, 384)
                        }
                        composerImpl.q(false)
                        // An empty lifestylePrizes list hides the lifestyle title and row, just as
                        // for other prizes.
                        val lifestylePrizes = state.lifestylePrizes.takeIf { it.isNotEmpty() }
                        if (lifestylePrizes == null) {
                            composerImpl.c0(-1169972121)
                            composerImpl.q(false)
                        } else {
                            composerImpl.c0(-1169972120)
                            // The title sits on a lobbyBackground rectangle with the inset values
                            // 12, 12, 8 and 8, and is then stretched to full width.
                            val titleBackground = r_2.f(
                                modifier,
                                ColorsKt.resolveColor(R.color.lobbyBackground, 0.0f, composer, 0, 1),
                                rectangleShape
                            )
                            val largePadding = 12f
                            val smallPadding = 8f
                            val titleModifier = h0.l2_2.e(
                                h0.d_2.z(titleBackground, largePadding, largePadding, smallPadding, smallPadding),
                                1.0f
                            )
                            // A null lifestyleTitle falls back to the transform_your_lifestyle
                            // string through u2_2.k; a non-null title, even an empty one, is used
                            // as given.
                            var title = state.lifestyleTitle
                            if (title == null) {
                                title = u2_2.k(composerImpl, 345330371, R.string.transform_your_lifestyle, composer, false)
                            } else {
                                composerImpl.c0(345328263)
                                composerImpl.q(false)
                            }
                            // The title style uses size 16, line height 22, the jost_medium font
                            // with weight 500 and the primaryDark colour; the same jost_medium
                            // family is built again for the enter button.
                            val fontSize = nb.f_2.Q(16)
                            val lineHeight = nb.f_2.Q(22)
                            val fontFamily = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                            val fontWeight = q3.c0_2(500)
                            val textColor = ColorsKt.resolveColor(R.color.primaryDark, 0.0f, composer, 0, 1)
                            n1.n_2.g(
                                title, titleModifier, null,
                                a1_2(textColor, fontSize, fontWeight, null, fontFamily, 0L, null, 0, lineHeight, null, null, 16646104),
                                0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 0, 0, 65524
                            )
                            val lifestyleClickChanged = composerImpl.i(navigator)
                            var onLifestyleClick: Any? = composerImpl.Q()
                            if (lifestyleClickChanged || onLifestyleClick === empty) {
                                onLifestyleClick = g_2(navigator, 1)
                                composerImpl.n0(onLifestyleClick)
                            }
                            PrizeListViews.PrizeRow(lifestylePrizes, onLifestyleClick as Function1<*, *>, true, composer, 384)
                            composerImpl.q(false)
                        }
                        // After all sections, h0.d_2.f receives a height of 82. The two u2_2.x
                        // calls with 48 that follow are independent, so with both an advert and a
                        // ticket count, both of them run.
                        h0.d_2.f(h0.l2_2.g(modifier, 82f), composer)
                        // The advert case needs isSubscriptionAdvertisementVisible and
                        // showSubscription both to be true.
                        if (adVisible && shouldAdvertise) {
                            composerImpl.c0(-1168368490)
                            u2_2.x(modifier, 48f, composer, composerImpl, false)
                        } else {
                            composerImpl.c0(-1189989161)
                            composerImpl.q(false)
                        }
                        val number = ticketCount
                        if (number != null) {
                            composerImpl.c0(-1168216404)
                            u2_2.x(modifier, 48f, composer, composerImpl, false)
                        } else {
                            composerImpl.c0(-1189989161)
                            composerImpl.q(false)
                        }
                        composerImpl.q(true)
                        // showDrawer needs the advert to be visible and the house flag to be true;
                        // a null house or a null flag counts as false. For example, adVisible true
                        // with no house gives false, so the bottom box gets 0 instead of 16 for
                        // its first two values.
                        val showDrawer = adVisible && (house?.shouldShowSubscriptionDrawer ?: false)
                        val fullWidth = h0.l2_2.e(modifier, 1.0f)
                        // The bottom box is aligned with b2.b_2.i through the same boxScope used
                        // for the column. It gets the i2.c0_2.e background in a rectangle shape
                        // and, when showDrawer is true, 16 for the first two values passed to
                        // p0.e_2.d.
                        val bottomModifier = boxScope.a(
                            f2.k_2.c(
                                r_2.f(fullWidth, i2.c0_2.e, rectangleShape),
                                p0.e_2.d(if (showDrawer) padding else 0f, if (showDrawer) padding else 0f, 0.0f, 0.0f, 12)
                            ),
                            b2.b_2.i
                        )
                        // The bottom box and the actions column inside it repeat the node sequence
                        // from the top, with the factory and setters read again from b3.g_2.
                        val bottomPolicy = h0.q_2.d(topStart, false)
                        val bottomKeyHash = k1.g_2.t(composer).hashCode()
                        val bottomLocalMap = composerImpl.m()
                        val bottomMaterialized = b2.a_2.c(bottomModifier, composer)
                        val bottomFactory = b3.g_2.b
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(bottomFactory)
                        } else {
                            composerImpl.q0()
                        }
                        val bottomSetMeasurePolicy = b3.g_2.f
                        k1.g_2.G(bottomPolicy, composer, bottomSetMeasurePolicy)
                        val bottomSetLocalMap = b3.g_2.e
                        k1.g_2.G(bottomLocalMap, composer, bottomSetLocalMap)
                        val bottomSetKeyHash = b3.g_2.g
                        k1.g_2.G(bottomKeyHash, composer, bottomSetKeyHash)
                        val bottomApplyKeyHash = b3.g_2.h
                        k1.g_2.C(composer, bottomApplyKeyHash)
                        val bottomSetModifier = b3.g_2.d
                        k1.g_2.G(bottomMaterialized, composer, bottomSetModifier)
                        // The actions column spans the full width with 24 as its last inset value
                        // and uses b2.b_2.n for horizontal placement with flag 0.
                        val actionsModifier = h0.d_2.A(h0.l2_2.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 24f, 7)
                        val actionsPolicy = w_2.a(topArrangement, b2.b_2.n, composer, 0)
                        val actionsKeyHash = k1.g_2.t(composer).hashCode()
                        val actionsLocalMap = composerImpl.m()
                        val actionsMaterialized = b2.a_2.c(actionsModifier, composer)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(bottomFactory)
                        } else {
                            composerImpl.q0()
                        }
                        k1.g_2.G(actionsPolicy, composer, bottomSetMeasurePolicy)
                        k1.g_2.G(actionsLocalMap, composer, bottomSetLocalMap)
                        m6.a_2.r(actionsKeyHash, composer, bottomSetKeyHash, composer, bottomApplyKeyHash)
                        k1.g_2.G(actionsMaterialized, composer, bottomSetModifier)
                        // The drawer needs both showDrawer and shouldAdvertise, which together
                        // mean the advert is visible, showSubscription is true and the house asks
                        // for the drawer.
                        if (showDrawer && shouldAdvertise) {
                            composerImpl.c0(-428516205)
                            // showModal is the same showSubscriptionModal flag that opened the
                            // subscription view at the top of the details branch.
                            val showModal = state.showSubscriptionModal
                            val dismissChanged = composerImpl.i(navigator)
                            var onDismiss: Any? = composerImpl.Q()
                            if (dismissChanged || onDismiss === empty) {
                                // Dismiss is x0_2(navigator, 4), keyed on navigator only.
                                onDismiss = x0_2(navigator, 4)
                                composerImpl.n0(onDismiss)
                            }
                            val dismiss = onDismiss as Function0<*>
                            val playHandler = this.playHandler
                            // The subscribe handler is built by af.h_2 with index 23 and is
                            // rebuilt when either playHandler or navigator changes.
                            val subscribeChanged = composerImpl.i(playHandler) or composerImpl.i(navigator)
                            var onSubscribe: Any? = composerImpl.Q()
                            if (subscribeChanged || onSubscribe === empty) {
                                onSubscribe = af.h_2(playHandler, navigator, 23)
                                composerImpl.n0(onSubscribe)
                            }
                            // The drawer's button text is the play_for_this_prize string.
                            HouseDetailsComponentsKt.SubscriptionDrawer(
                                showModal,
                                dismiss,
                                onSubscribe as Function0<*>,
                                TextResources.text(composer, R.string.play_for_this_prize),
                                composer,
                                0
                            )
                        } else {
                            composerImpl.c0(-451758703)
                        }
                        composerImpl.q(false)
                        // The enter button and the ticket counter share 20 as their side inset;
                        // the button has 12 above it and the counter has 8.
                        val buttonWidth = h0.l2_2.e(modifier, 1.0f)
                        val buttonPadding = 20f
                        val buttonModifier = h0.d_2.A(buttonWidth, buttonPadding, 12f, buttonPadding, 0.0f, 8)
                        val buttonFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                        val enterNow = TextResources.text(composer, R.string.enter_now)
                        // The enter and ticket handlers both come from h_2 over state and
                        // navigator, with index 0 for enter and 1 for tickets, and are rebuilt
                        // when either input changes.
                        val enterChanged = composerImpl.i(state) or composerImpl.i(navigator)
                        var onEnter: Any? = composerImpl.Q()
                        if (enterChanged || onEnter === empty) {
                            onEnter = h_2(state, navigator, 0)
                            composerImpl.n0(onEnter)
                        }
                        val enter = onEnter as Function0<*>
                        // The primary button gets the enter_now text, enterNowIcon and the
                        // jost_medium family. It is drawn on every pass through the details
                        // branch, whatever the house or competition data.
                        CommonComposablesKt.PrimaryButton(
                            buttonModifier, null, enterNow, null, HouseDetailsComponentsKt.enterNowIcon, false, false,
                            buttonFont, false, null, 0, false, null, null, null, enter, composer, 24576, 0, 32618
                        )
                        // The counter is shown only when ticketCount is non-null; a count of 0
                        // still shows it.
                        if (number == null) {
                            composerImpl.c0(-426930649)
                            composerImpl.q(false)
                        } else {
                            composerImpl.c0(-426930648)
                            val count = number.toInt()
                            val counterModifier = h0.d_2.A(modifier, buttonPadding, 8f, buttonPadding, 0.0f, 8)
                            val ticketsChanged = composerImpl.i(state) or composerImpl.i(navigator)
                            var onTickets: Any? = composerImpl.Q()
                            if (ticketsChanged || onTickets === empty) {
                                onTickets = h_2(state, navigator, 1)
                                composerImpl.n0(onTickets)
                            }
                            UiComposables.TicketCounter(count, 0, 0, counterModifier, composer, onTickets as Function0<*>)
                            composerImpl.q(false)
                        }
                        composerImpl.q(true)
                        composerImpl.q(true)
                        // The overlay is emitted after the bottom area, using state.overlayState.
                        HomeScreensKt.MessageOverlay(0, null, state.overlayState, composer)
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    composerImpl.q(false)
                } else {
                    // Reached whenever the error view was not chosen and either isLoading is true
                    // or state.prize is null. The column fills the size on a white background with
                    // a 32 inset and is arranged by centerArrangement and centerHorizontally.
                    composerImpl.c0(-1097920460)
                    val centerArrangement = h0.k_2.e
                    val fillSize = h0.l2_2.d(t_2.Companion)
                    val loadingModifier = h0.d_2.w(
                        r_2.g(ColorsKt.resolveColor(R.color.white, 0.0f, composer, 0, 1), fillSize),
                        32f
                    )
                    val loadingPolicy = w_2.a(centerArrangement, centerHorizontally, composer, 54)
                    val loadingKeyHash = k1.g_2.t(composer).hashCode()
                    val loadingLocalMap = composerImpl.m()
                    val loadingMaterialized = b2.a_2.c(loadingModifier, composer)
                    // This node sequence reads the factory and setters through b3.g_2 accessor
                    // calls, checks E() instead of S, and finishes with s() and t().
                    val loadingFactory = b3.g_2.a()
                    composerImpl.g0()
                    if (composerImpl.E()) {
                        composerImpl.l(loadingFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(loadingPolicy, composer, b3.g_2.b())
                    k1.g_2.G(loadingLocalMap, composer, b3.g_2.c())
                    k1.g_2.G(loadingKeyHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(loadingMaterialized, composer, b3.g_2.d)
                    // p6_2.a is the only child and is given 62 and the result of
                    // w0_2(centerHorizontally).
                    p6_2.a(0.0f, 0.0f, 0, 0, 62, 0L, 0L, w0_2(centerHorizontally), composer)
                    composerImpl.s()
                    composerImpl.t()
                }
            }
        } else {
            // W runs only when T returned false, and nothing else is drawn in that call.
            composerImpl.W()
        }
    }
}

/**
 * Content for House Details screen
 */
