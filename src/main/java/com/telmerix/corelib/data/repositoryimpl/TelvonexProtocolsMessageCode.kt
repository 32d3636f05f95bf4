/*
 * Assigns each Telvonex message type an integer cidCode. No two constants share a code, so an
 * incoming integer maps back to at most one constant by searching entries.
 */
package com.telmerix.corelib.data.repositoryimpl

/**
 * Represents message codes for the Telvonex WebSocket protocol.
 * Each code corresponds to a specific type of message exchanged between the client and server.
 */
enum class TelvonexProtocolsMessageCode(val cidCode: Int) {
    /**
     * Every request except the push-token one is followed by its response at the next code, for
     * example 502 and 503.
     */
    PING(1),
    PONG(2),
    INIT_SESSION_REQUEST(3),
    INIT_SESSION_RESPONSE(4),
    IDENTIFY_USER_REQUEST(5),
    IDENTIFY_USER_RESPONSE(6),
    /**
     * LOGIN, READ_INBOX_RESPONSE, CLIENT_ENGAGEMENT_EVENT, FINISH_INSTANT_WIN_ANIMATION,
     * SAW_SHOW_SPIN_PUSH and ERROR have no paired constant.
     */
    LOGIN(7),
    READ_INBOX_RESPONSE(108),
    CLIENT_ENGAGEMENT_EVENT(110),
    GET_ACHIEVEMENTS_REQUEST(502),
    GET_ACHIEVEMENTS_RESPONSE(503),
    GET_NOTIFICATION_REQUEST(513),
    GET_NOTIFICATION_RESPONSE(514),
    GET_TOURNAMENT_INFO_REQUEST(519),
    GET_TOURNAMENT_INFO_RESPONSE(520),
    SAW_GET_SPINS_REQUEST(700),
    SAW_GET_SPINS_RESPONSE(701),
    GET_INSTANT_WIN_REQUEST(702),
    GET_INSTANT_WIN_RESPONSE(703),
    FINISH_INSTANT_WIN_ANIMATION(704),
    SAW_SHOW_SPIN_PUSH(707),
    SAW_DO_SPIN_BATCH_REQUEST(712),
    SAW_DO_SPIN_BATCH_RESPONSE(713),
    GET_RAFFLES_REQUEST(902),
    GET_RAFFLES_RESPONSE(903),
    GET_RAFFLE_DRAW_RUN_REQUEST(904),
    GET_RAFFLE_DRAW_RUN_RESPONSE(905),
    GET_RAFFLE_DRAW_HISTORY_REQUEST(906),
    GET_RAFFLE_DRAW_HISTORY_RESPONSE(907),
    RAF_OPTIN_REQUEST(916),
    RAF_OPTIN_RESPONSE(917),
    RAF_GET_WON_PRIZES_REQUEST(920),
    RAF_GET_WON_PRIZES_RESPONSE(921),
    /**
     * This pair breaks the next-code pattern: the response is 2003, not 1004.
     */
    REGISTER_PUSH_NOTIFICATIONS_TOKEN_REQUEST(1003),
    REGISTER_PUSH_NOTIFICATIONS_TOKEN_RESPONSE(2003),
    ERROR(99999)
}
