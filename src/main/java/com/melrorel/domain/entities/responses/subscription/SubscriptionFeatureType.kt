/*
 * Six feature categories that classify each SubscriptionCustomFeature through its type field.
 */
package com.melrorel.domain.entities.responses.subscription

enum class SubscriptionFeatureType {
    DreamHouse,
    LuxuryCars,
    LifestylePrizes,
    DreamCars,
    InstantWins,
    PassExclusive
}
