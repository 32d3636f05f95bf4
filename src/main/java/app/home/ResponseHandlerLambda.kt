/*
 * Writes untyped payloads into HomeViewModel state, using executionScheme to choose which field to
 * update. Each state write copies the current state and runs inside storeViewModel.mutex.withLock,
 * so it does not interleave with other writers that hold the same mutex. Branch 0x2 sets the
 * loading flag, then collects the competitions flow. It feeds each emission into a new instance
 * with scheme 0x1, which chains those two branches together.
 */
package app.home

import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.cart.CartResponse
import app.competition2.CompetitionGroup
import app.download.ApkUpdateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.withLock

/**
 * Suspend handler for the home screen's data sources; [executionScheme] selects which
 * payload is expected and which part of the state it updates under the view model's mutex.
 */
class ResponseHandlerLambda(

    private val storeViewModel: HomeViewModel,

    private val executionScheme: Int

) : suspend (Any?) -> Unit {

    override suspend fun invoke(payload: Any?) {

        when (this.executionScheme) {

            0x0 -> {

                // A null cart returns early and leaves state untouched.
                val cart = payload as CartResponse? ?: return

                storeViewModel.mutex.withLock {

                    storeViewModel.updateState(storeViewModel.state.copy(cartResponse = cart))

                }

            }

            0x1 -> {

                val items = payload as List<*>

                storeViewModel.mutex.withLock {

                    // Competition groups are replaced and regrouped in the same update, so
                    // featuredSection and restOfGroupsSection below reflect the new items.
                    storeViewModel.updateState(storeViewModel.state.copy(competitionGroups = items).regroupCompetitions(), null, false)

                }

                // The titles list puts the featured section first, if there is one, then the other
                // groups in the map's iteration order. It is built after the lock is released.
                val competitionList = ArrayList<String>()

                storeViewModel.state.featuredSection?.key?.let { competitionList.add(it.title) }

                for (entry in storeViewModel.state.restOfGroupsSection.entries) {

                    competitionList.add(entry.key.title)

                }

                storeViewModel.competitionList = competitionList

            }

            0x2 -> {

                val scope = payload as CoroutineScope

                storeViewModel.mutex.withLock {

                    storeViewModel.updateState(isLoading = true)

                }

                // collectLatest suspends here until the flow completes. A new emission cancels the
                // 0x1 handling still running for the previous one.
                val activeCompetitionsFlow = storeViewModel.fetchPlayerCompetitionsProvider.toFlow(Unit, scope)

                activeCompetitionsFlow.collectLatest(ResponseHandlerLambda(storeViewModel, 0x1))

            }

            0x3 -> {

                val response = payload as MyWalletPageDetailsResponseDto

                storeViewModel.mutex.withLock {

                    storeViewModel.updateState(storeViewModel.state.copy(walletPageDetails = response))

                }

            }

            0x4 -> {

                val headerGroups = payload as CompetitionGroup

                storeViewModel.mutex.withLock {

                    storeViewModel.updateState(storeViewModel.state.copy(headerCompetitionGroups = headerGroups))

                }

            }

            0x5 -> {

                val index = payload as Int?

                storeViewModel.mutex.withLock {

                    // A null index resets the tab to 0.
                    storeViewModel.updateState(storeViewModel.state.copy(currentRaffleTabIndex = index ?: 0x0))

                }

            }

            0x6 -> {

                val url = payload as String

                storeViewModel.mutex.withLock {

                    storeViewModel.updateState(storeViewModel.state.copy(appResetUrl = url))

                }

            }

            else -> {

                val updateData = payload as ApkUpdateData

                storeViewModel.mutex.withLock {

                    // The popup shows only when the update file URL is non-blank; null, "" or "  "
                    // give false.
                    storeViewModel.updateState(storeViewModel.state.copy(showAppExpiredPopUp = updateData.appUpdateFileUrl.isNullOrBlank().not()))

                }

            }

        }

    }

}
