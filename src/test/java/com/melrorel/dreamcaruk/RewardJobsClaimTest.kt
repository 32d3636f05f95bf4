package com.melrorel.dreamcaruk

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation3.RewardsScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Before she has a pass, alice's claim of the voucher is refused and the drawer shows the server's reason. As a
 * member (alice subscribes, the test marks the payment paid) she claims the BOTB cap from the pass rewards screen's
 * drawer: the address form left empty can't be sent, the filled one is saved, the claim reaches the server and the
 * reloaded list shows the cap claimed, and the 90-day perk counts down.
 */
@Config(qualifiers = "w400dp-h2400dp")
class RewardJobsClaimTest : PassJobsPaid() {
    @Test
    fun claimingThePhysicalRewardAsksForTheAddress() {
        startApp()
        logIn()
        open(RewardsScreen)
        waitFor("£10 off at Partner Shop")
        click("£10 off at Partner Shop")
        waitFor("Reveal my voucher code")
        click("Reveal my voucher code")
        val refused = waitFor("This reward is locked")
        subscribe()
        open(RewardsScreen)
        waitFor("BOTB cap")
        click("BOTB cap")
        waitFor("CLAIM")
        click("CLAIM")
        // The address on file is offered first; a new one opens the empty form.
        waitFor("Update it here")
        click("Update it here")
        waitFor("Where should we send your Welcome Pack?")
        val cont = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Continue" } == true }
        assertTrue("Continue is enabled on an empty form", generateSequence(cont) { it.parent }
            .any { it.config.getOrNull(SemanticsProperties.Disabled) != null })
        val fields = nodes().count { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.SetText) != null }
        val first = fields - 5 // postcode, address line 1 and 2, town, county (a read-only country may come first)
        type(first, "E1 6AN")
        type(first + 1, "2 New Road")
        type(first + 3, "London")
        click("Continue")
        waitFor("Your reward is on its way!")
        click("DONE")
        // The list, loaded again from the server, shows the cap claimed (its card's button was CLAIM).
        val cap = { t: String -> t.substringAfter("BOTB cap").substringBefore("Member Perks") }
        val text = waitFor("Member Rewards").let { t -> if ("CLAIMED" in cap(t)) t else idle(10) }
        assertNoCrash()
        assertTrue(refused, "This reward is locked" in refused)
        assertTrue(text, "CLAIMED" in cap(text))
        assertTrue(text, "Claimable in" in text.substringAfter("Member Perks"))
    }
}
