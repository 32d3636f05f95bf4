package app.home

/** The pages of the raffle modal, in tab order; title is the tab's text. */
enum class ModalPage(val title: String) {
    HOW_IT_WORKS("How it works"),
    GET_DRAW_TICKETS("Get draw tickets"),
    MEGA_DRAW("Mega draw"),
}
