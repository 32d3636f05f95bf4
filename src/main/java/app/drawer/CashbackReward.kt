/*
 * Cashback reward variant; its toString labels it Cashback(params=...).
 */
package app.drawer

import com.melrorel.domain.entities.passreward.RewardParams

data class CashbackReward(val params: RewardParams) : RewardDrawerType() {
    override fun toString(): String = "Cashback(params=$params)"
}
