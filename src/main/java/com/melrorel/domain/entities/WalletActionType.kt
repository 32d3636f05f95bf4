package com.melrorel.domain.entities

/** What tapping a wallet category does (see WalletCategory.actionType). */
enum class WalletActionType {
    CART,
    LOBBY,
    VIEW_LIFESTYLE,
    FREE_COMP,
    NO_ACTION,
}
