package app.di

import app.drawer.DrawerHowToState
import app.drawer.DrawerHowToStep
import app.drawer.DrawerIncludedState
import app.drawer.DrawerTopSectionState
import app.drawer.ImageUrl
import com.melrorel.domain.entities.passreward.RewardDetail

/** The drawer header of a reward: partner logo and name, the reward's title and background. */
fun RewardDetail.toDrawerTopSection(): DrawerTopSectionState =
    DrawerTopSectionState(partnerLogoUrl.ifBlank { iconUrl }, partnerName, displayName, ImageUrl(backgroundImageUrl))

/** The "What's included" list; the badge shows the value description when there is one. */
fun RewardDetail.toDrawerIncluded(): DrawerIncludedState =
    DrawerIncludedState(whatsIncluded, valueDescription.ifBlank { null })

/** The "How to get it" steps in the order the API numbers them. */
fun RewardDetail.toDrawerHowTo(): DrawerHowToState =
    DrawerHowToState(ArrayList(howToGetIt.sortedBy { it.stepNumber }.map { DrawerHowToStep(it.stepNumber, it.text) }))
