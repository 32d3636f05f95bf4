package app.drawer

import app.rewards.LoginOutcome
import com.melrorel.domain.entities.passreward.RewardParams

data class CashbackReward(val params: RewardParams) : LoginOutcome() {
    /**
     * The printed name is "Cashback", not the class name.
     */
    override fun toString(): String = "Cashback(params=$params)"
}
