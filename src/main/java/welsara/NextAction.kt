package welsara

/** What the main Spot the Ball button does next (SpotTheBallData.resolveNextAction). */
enum class NextAction {
    PLACE,
    REPLACE,
    GOTO_UNPLAYED,
    CONTINUE,
    CHECKOUT,
}
