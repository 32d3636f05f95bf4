/*
 * Each constant carries a lowercase string in value, so DEPOSIT holds "deposit".
 */
package com.telmerix.corelib.domain.models.business.wof

enum class WOFEventType(val value:String) {
    LOBBYGAME("lobbyGame"),
    DEPOSIT("deposit")
}
