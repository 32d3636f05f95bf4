package app.rewards

/** The view state a screen collects from its view model: loading flag, data and error. */
typealias ViewState = BaseViewData
