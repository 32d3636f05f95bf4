package app.drawer

import app.rewards.LoginOutcome
import com.melrorel.domain.entities.passreward.RewardParams

data class PhysicalReward(val params: RewardParams) : LoginOutcome() {
    /**
     * The printed name is "Physical", not the class name.
     */
    override fun toString(): String = "Physical(params=$params)"
}
