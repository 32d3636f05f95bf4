/*
 * Pairs each event constant with a string value; CHANGE_ATTRIBUTE is the only constant.
 */
package com.telmerix.corelib.domain.models.business

enum class CampaignEventType(val value: String) {
    CHANGE_ATTRIBUTE("changeAttribute");
}
