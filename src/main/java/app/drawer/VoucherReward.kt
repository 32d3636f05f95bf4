/*
 * Voucher reward variant; its toString labels it Voucher(params=...).
 */
package app.drawer

import com.melrorel.domain.entities.passreward.RewardParams

data class VoucherReward(val params: RewardParams) : RewardDrawerType() {
    override fun toString(): String = "Voucher(params=$params)"
}
