package com.melrorel.domain.entities

/** The kind of prize a wallet category holds tickets for; Gson reads it by constant name. */
enum class WalletCategoryType {
    DreamCar,
    Lifestyle,
    TorsaVik,
    FreeComp,
    Other,
}
