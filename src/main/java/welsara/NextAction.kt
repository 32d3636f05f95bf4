package welsara

/** What the main Spot the Ball button does next (SpotTheBallData.resolveNextAction). */
enum class NextAction {
    PLACE,
    REPLACE,
    GOTO_UNPLAYED,
    CONTINUE,
    CHECKOUT,
    // The screen's own controls: ticket arrows, select, cart and close.
    NEXT,
    PREVIOUS,
    SELECT,
    OPEN_CART,
    CLOSE,
}
