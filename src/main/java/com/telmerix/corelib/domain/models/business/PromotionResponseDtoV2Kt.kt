/*
 * Converts a PromotionResponseDtoV2 into two wheel-of-fortune models. One is a light
 * WheelOfFortuneDto holding identity and join conditions. The other is a full WOFPromotion holding
 * reward lists. Missing strings become "", missing counts and amounts mostly become 0, a missing
 * amount type becomes AmountTypeDto.fixed.value, and a missing product becomes
 * ProductType.Casino.value. The two extension functions share no state and can be called in any
 * order.
 */
package com.telmerix.corelib.domain.models.business

import com.telmerix.corelib.domain.models.business.wof.Promo
import com.telmerix.corelib.domain.models.business.wof.PromoCash
import com.telmerix.corelib.domain.models.business.wof.PromoCoin
import com.telmerix.corelib.domain.models.business.wof.PromoFreeBet
import com.telmerix.corelib.domain.models.business.wof.PromoFreeBonus
import com.telmerix.corelib.domain.models.business.wof.PromoFreeSpin
import com.telmerix.corelib.domain.models.business.wof.PromoGame
import com.telmerix.corelib.domain.models.business.wof.WOFPromotion
import com.telmerix.corelib.domain.models.business.wof.WheelOfFortuneDto

/**
 * The first argument is passed positionally as null. shortTitle is filled from title, and type
 * comes from eventType. conditions stays null when joinToCampaigns is null; otherwise each entry
 * is mapped with toWOFCondition.
 */
fun PromotionResponseDtoV2.toWOFModel(): WheelOfFortuneDto = WheelOfFortuneDto(
    null,
    campaignId = this.campaignId ?: "",
    title = this.title ?: "",
    shortTitle = this.title ?: "",
    type = this.eventType ?: "",
    conditions = this.joinToCampaigns?.map { it.toWOFCondition() }
)

/**
 * promotions, cash and freeSpins fall back to empty lists when their source is null, but
 * freeBonus, freeBet and a free spin's games stay null. For promo and cash entries, a missing
 * turnoverFactor becomes amount 0 with type PromotionType.bonus. For example, a cash entry with
 * null amountType and null turnoverFactor yields amountType AmountTypeDto.fixed.value and turnover
 * (0, bonus). Free spins pass turnoverFactor through unchanged, and each coin defaults to 0.0 and
 * "".
 */
fun PromotionResponseDtoV2.toWOFPromotion(): WOFPromotion = WOFPromotion (
    campaignId = this.campaignId ?: "",
    name = this.name ?: "",
    title = this.title ?: "",
    promotions = this.promo?.map { detail ->
        Promo(
            amount = detail.amount,
            amountType = detail.amountType?.value ?: AmountTypeDto.fixed.value,
            turnoverFactorDetail = PromotionTurnoverFactorDetail(
                amount = detail.turnoverFactor?.amount ?: 0,
                type = detail.turnoverFactor?.type ?: PromotionType.bonus
            )
        )
    } ?: listOf(),
    cash = this.cash?.map { detail ->
        PromoCash(
            amount = detail.amount,
            amountType = detail.amountType?.value ?: AmountTypeDto.fixed.value,
            maxCapping = detail.maxCapping,
            turnoverFactorDetail = PromotionTurnoverFactorDetail(
                amount = detail.turnoverFactor?.amount ?: 0,
                type = detail.turnoverFactor?.type ?: PromotionType.bonus
            )
        )
    } ?: listOf(),
    freeSpins = this.freeSpin?.map { detail ->
        PromoFreeSpin(
            spinGameProviderId = detail.gameProviderId ?: "",
            spinGameId = detail.gameId,
            games = detail.games?.map { dto ->
                PromoGame(
                    gameId = dto.gameId,
                    promotionId = dto.promotionId,
                    coins = dto.coins?.map { dto ->
                        PromoCoin(
                            coin = dto.coin ?: 0.0,
                            currency = dto.currency ?: ""
                        )
                    } ?: listOf(),
                    vendorId = dto.vendorId ?: ""
                )
            },
            spinsCount = detail.count,
            spinAmount = detail.amount ?: 0.0,
            spinAmountType = detail.amountType?.value ?: AmountTypeDto.fixed.value,
            spinExpirationDays = detail.expirationDays,
            turnoverFactorDetail = detail.turnoverFactor,
            spinTitle = detail.title ?: "",
            maxCapping = detail.maxCapping
        )
    } ?: listOf(),
    product = this.product?.value ?: ProductType.Casino.value,
    minDepositAmount = this.minDepositAmount ?: 0,
    freeBonus = this.freeBonus?.map { detail ->
        PromoFreeBonus(
                        spinGameProviderId = detail.gameProviderId,
                        spinsCount = detail.count,
                        spinAmount = detail.amount,
                        spinAmountType = detail.amountType?.value ?: AmountTypeDto.fixed.value,
                        spinExpirationDays = detail.expirationDays,
                        spinTitle = detail.title ?: "",
                        spinGameId = detail.gameId )
    },
    freeBet = this.freeBet?.map { detail ->
        PromoFreeBet(
            spinGameProviderId = detail.gameProviderId,
                        spinAmount = detail.amount,
                        spinAmountType = detail.amountType?.value ?: AmountTypeDto.fixed.value,
                        maxCapping = detail.maxCapping,
                        spinExpirationDays = detail.expirationDays,
                        spinTitle = detail.title ?: "" )
    },
    eventType = this.eventType ?: ""
    )
