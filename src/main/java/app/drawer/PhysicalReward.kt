/*
 * Physical reward variant; its toString labels it Physical(params=...).
 */
package app.drawer

import com.melrorel.domain.entities.passreward.RewardParams

data class PhysicalReward(val params: RewardParams) : RewardDrawerType() {
    override fun toString(): String = "Physical(params=$params)"
}
