package com.melrorel.dreamcaruk

import android.content.ClipboardManager
import com.melrorel.winyourdreamcar.R
import app.navigation3.AppScreen
import app.navigation3.BlackFridayLP
import app.navigation3.RafScreen
import app.navigation3.RaffleScreen
import app.navigation3.RewardsScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The reward and gamification jobs, each reached from the started app, logged in. */
@Config(qualifiers = "w400dp-h2400dp") // tall enough that the screens' lists compose all their rows
abstract class RewardJobs : PassJobsPaid() {
    /** The screen's text once it shows all of [expected] (waiting up to 60 s), failing if it never does. */
    protected fun expect(vararg expected: String): String =
        waitFor(*expected).also { text -> assertTrue(text, expected.all { it in " $text " }) }

    /** Starts the app, waits for home, logs in as the seed user alice and opens [screen] through the app's dispatcher. */
    protected fun openLoggedIn(screen: AppScreen) {
        startApp()
        logIn()
        expect("DREAM CAR", "Wallet")
        open(screen)
        idle(4)
        assertNoCrash()
    }
}

class RewardJobsRaffleTest : RewardJobs() {
    /** The raffle page: how it works and the competitions whose entries earn raffle tickets. */
    @Test fun raffle() {
        openLoggedIn(RaffleScreen)
        expect("Subscribers get raffle entries", "Dream Car", "House")
    }
}

class RewardJobsReferAFriendTest : RewardJobs() {
    /** The seed user's referral link shows, Copy puts it on the clipboard, and going on shows the running programme. */
    @Test fun referAFriend() {
        val link = "https://www.prizes.example/raf/u-1001"
        openLoggedIn(RafScreen)
        expect(link)
        click("Copy")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals(link, clipboard!!.primaryClip?.getItemAt(0)?.text?.toString())
        // Going on from the first-time offer shows the seed user's progress (3 of 10 friends).
        click(RuntimeEnvironment.getApplication().getString(R.string.invite_friends))
        expect("3 / 10 friends invited")
    }
}

class RewardJobsPassRewardsTest : RewardJobs() {
    /** The seed user's member rewards and perks, as the server lists them; once a member, the savings card counts
     *  down to the seed perk's unlock (90 days after joining). */
    @Test fun passRewards() {
        openLoggedIn(RewardsScreen)
        expect("£10 off at Partner Shop", "10 free Instant Win tickets", "BOTB cap", "5% cashback")
        subscribe()
        open(RewardsScreen)
        expect("Only 90 days to unlock")
    }
}

class RewardJobsBlackFridayTest : RewardJobs() {
    /** The Black Friday page's "View plans" lists the server's pass plans. */
    @Test fun blackFridayLanding() {
        openLoggedIn(BlackFridayLP)
        expect("Our biggest offer of the year", "View plans")
        click("View plans")
        expect("BOTB Pass Essential plan", "BOTB Pass Premium plan")
    }
}

class RewardJobsRafFoundersTest : RewardJobs() {
    /** The founder page (menu "Founder"): the seed user's referral link, friends referred and cash per invite. */
    @Test fun rafFounders() {
        openLoggedIn(app.navigation3.ReferralFounders(app.home.RafStatus.FOUNDER))
        expect("Founder", "https://www.prizes.example/raf/u-1001", " 3 ", "£5")
    }
}
