/*
 * Loads one part of the subscriber landing-page state, picked by the integer kind, and merges it
 * into the owner's current SubscriberLPState. Most branches await a use case, re-read owner.data,
 * copy in the new fields and push the copy through owner.updateState. The subscription and members
 * branches also pass the copy through LobbyStateBuilder.buildPassState before publishing it. On
 * failure a branch may reset loading, clear its field, or leave the state unchanged.
 */
package app.subscription

import android.support.v4.media.session.b_2
import androidx.lifecycle.viewModelScope
import app.flow.CompetitionFlow
import app.flow.FlowUtils
import app.result.Failure
import app.result.Success
import com.melrorel.domain.entities.homepage.HomePageWinner
import com.melrorel.domain.entities.homepage.WinnerData
import com.melrorel.domain.entities.passreward.PassRewardsSavings
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import com.melrorel.domain.entities.responses.subscription.CurrentSubscriptionPlan
import com.melrorel.domain.entities.subscriberlp.PassMembersData

/**
 * Loads one part of the pass subscription state of [owner]; [kind] selects
 * which source is loaded and how its result is merged into the state.
 */
class PassSubscriptionLoader(
    private val owner: DashboardViewModel,
    private val kind: Int
) {
    /**
     * Any kind outside 0 to 5, including negative ones, falls through to the web-context load, so
     * that branch is the default rather than a separate case.
     */
    suspend fun run() {
        when (kind) {
            0 -> {
                /* collects the competitions flow with the lobby effect */
                val collector = CompetitionLobbyEffect(owner, 0)
                // The use case's value is cast to CompetitionFlow, so it must already hold that
                // type when kind 0 runs, or the cast throws.
                val flow = owner.activeCompetitionsUseCase
                val cf = (flow.value as CompetitionFlow)
                FlowUtils.collectFlow(cf, collector)
            }

            1 -> {
                /* fetches current subscription */
                owner.updateState(loading = true)
                // Loading was raised just before this await, and both result branches lower it
                // again, so the flag never stays set after the call returns either way.
                val result = owner.currentSubscriptionUseCase.loadAsync(Unit, null)
                when (result) {
                    is Success -> {
                        // The state is read after the await, so the copy builds on any fields that
                        // other loaders published while this one was suspended.
                        val s = owner.data as SubscriberLPState
                        val cur = result.value as CurrentSubscriptionPlan
                        val n = cur.name ?: ""
                        val feats = cur.features
                        val rg = LobbyStateBuilder.leadingNumberPattern
                        val nums = ArrayList<Int>()
                        // A feature whose match is missing, or whose first group is not an
                        // integer, is skipped. For example, features "3 entries" and "Free" could
                        // give [3], so nums can be shorter than features.
                        for (f in feats) {
                            val q = rg.find(f)?.groupValues?.get(1)?.toIntOrNull()
                            if (q != null) nums.add(q)
                        }
                        val pr = cur.prices
                        // Only the first price is used. With an empty price list, both base price
                        // and discount become empty strings.
                        val pi = pr.firstOrNull()
                        val bp = pi?.metadata?.get("base_price") ?: ""
                        val disc = pi?.metadata?.get("upsell_discount_value_switch") ?: ""
                        // Parses the "SC" metadata value. Missing or non-numeric values give 0, as
                        // does a missing or non-numeric totalEntries below.
                        val sc = (cur.metadata["SC"] as String?)?.toIntOrNull() ?: 0
                        val te = cur.totalEntries?.toIntOrNull() ?: 0
                        val cmp = cur.description
                        val m0 = if (cmp != null) LobbyStateBuilder.competitionCountPattern.find(cmp) else null
                        // The competition count comes from group 1 of the description match. It is
                        // 0 when the description is null, nothing matches, or the group does not
                        // parse.
                        val cc = m0?.groupValues?.get(1)?.toIntOrNull() ?: 0
                        val plan = SubscriberLPPlan(n, nums, bp, disc, sc, te, cc)
                        // The new plan is merged first and then rebuilt, so buildPassState sees
                        // this plan together with the other fields already in the state.
                        val next = LobbyStateBuilder.buildPassState(
                            s.copy(
                                plan = plan
                            )
                        )
                        owner.updateState(data = next, loading = false)
                    }
                    is Failure -> owner.updateState(loading = false)
                }
            }

            2 -> {
                /* fetches winners, keeping pass subscription winners */
                val result = owner.homePageWinnersUseCase.loadAsync(Unit, owner.viewModelScope)
                when (result) {
                    is Success -> {
                        val s = owner.data as SubscriberLPState
                        val wd = result.value as WinnerData
                        val all = wd.data.homepageWinnersSliderList
                        val filtered = ArrayList<HomePageWinner>()
                        // Keeps only pass-subscription winners, in their original slider order. A
                        // list with none gives an empty winners list.
                        for (w in all) {
                            if (w.isBotbPassSubscriptionWinner) filtered.add(w)
                        }
                        val next = s.copy(winners = filtered)
                        owner.updateState(data = next)
                    }
                    is Failure -> {
                        val s = owner.data as SubscriberLPState
                        // On failure the winners are cleared rather than left as they were, so
                        // stale winners are not shown after a failed fetch.
                        val empty = s.copy(winners = emptyList())
                        owner.updateState(data = empty)
                    }
                }
            }

            3 -> {
                /* fetches members data, then rebuilds state */
                val result = owner.passMembersDataUseCase.loadAsync(Unit, null)
                when (result) {
                    is Success -> {
                        val s = owner.data as SubscriberLPState
                        val md = result.value as PassMembersData
                        val banner = ExclusiveBannerUI(
                            md.subscriberCardTag,
                            md.memberMainTitle,
                            md.memberMainDescription,
                            md.subscriberCardTitle,
                            md.subscriberCardDescription
                        )
                        // The banner fields and unusedTickets are set together before the rebuild,
                        // so buildPassState sees both.
                        val inter = s.copy(
                            exclusiveBanner = banner,
                            unusedTickets = md.unusedTickets
                        )
                        val next = LobbyStateBuilder.buildPassState(inter)
                        owner.updateState(data = next)
                    }
                    is Failure -> {
                        val s = owner.data as SubscriberLPState
                        // Failure drops only the banner. unusedTickets keeps its previous value,
                        // and the state is still rebuilt.
                        val inter = s.copy(exclusiveBanner = null)
                        val next = LobbyStateBuilder.buildPassState(inter)
                        owner.updateState(data = next)
                    }
                }
            }

            4 -> {
                /* fetches savings */
                val result = owner.savingsUseCase.loadAsync(Unit, null)
                when (result) {
                    is Success -> {
                        val s = owner.data as SubscriberLPState
                        val sv = b_2.l0(result.value as PassRewardsSavings)
                        val next = s.copy(savings = sv)
                        // On failure the savings field is left untouched, so any earlier savings
                        // value stays visible. The strapline and web-context branches behave the
                        // same way.
                        owner.updateState(data = next)
                    }
                    is Failure -> Unit
                }
            }

            5 -> {
                /* fetches strapline texts */
                val result = owner.straplineTextsUseCase.loadAsync(Unit, null)
                when (result) {
                    is Success -> {
                        val s = owner.data as SubscriberLPState
                        val st = result.value as StraplineTexts
                        val next = s.copy(straplineTexts = st)
                        owner.updateState(data = next)
                    }
                    is Failure -> Unit
                }
            }

            else -> {
                /* fetches web context */
                val result = owner.webContextUseCase.loadAsync(Unit, null)
                when (result) {
                    is Success -> {
                        val s = owner.data as SubscriberLPState
                        val wc = result.value as WebContextResponse
                        // A null full name is stored as an empty string, so userFullName is never
                        // null after a successful load.
                        val full = wc.fullName ?: ""
                        val next = s.copy(userFullName = full)
                        owner.updateState(data = next)
                    }
                    is Failure -> Unit
                }
            }
        }
    }
}
