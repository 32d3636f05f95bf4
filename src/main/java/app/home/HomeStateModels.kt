package app.home

/*
 * Item types of the home state (MainViewModelState) that no code reads into yet: the state only
 * holds lists of them. Their members are added with the code that fills and shows them.
 */

/** One of the player's active competitions, with its tickets (MainViewModelState.tickets). */
class ActiveCompetitionResponse

/** A banner of the home page's competition sections (MainViewModelState.homeCompetitionBannerData). */
class BannerModel

/** One day's BOTB Pass winners total (MainViewModelState.botbPassWinners). */
class BotbPassTotalDayWinners

/** A ticket the player recently entered (MainViewModelState.youveEntered). */
class ActiveCompetitionRecentTicket
