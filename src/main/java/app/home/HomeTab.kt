package app.home

/** The bottom bar's tabs under the name the bottom-nav composables use. */
typealias HomeTab = HomeBottomTab

typealias DreamCarTab = TabDreamCar
