package welsara

/** The controls of the Spot the Ball screen; ButtonState holds one per type. */
enum class ButtonType {
    DRAW,
    INFO,
    TICKETS,
    HIDE,
    UNDO,
    SETTINGS,
    EXIT,
    PLACE_GUIDELINE,
    EXIT_GUIDELINE,
    GUIDELINE_COLOR,
}
