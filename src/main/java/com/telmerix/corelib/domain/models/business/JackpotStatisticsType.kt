/*
 * Lists jackpot statistics queries, each given as one pipe-separated parameter string in value.
 */
package com.telmerix.corelib.domain.models.business

enum class JackpotStatisticsType(val value: String) {
    JackpotPlay("top|100|10|winAmount|grouped-games|lifetime|00000016-dc86-47af-8013-c46b4c5105af|00000016-da86-47af-8013-c46b4c5105af"),
    /**
     * EgtBellLink and EgtCloverChange have the same string except for the second segment, 50 here
     * against 100 there.
     */
    EgtBellLink("top|50|10|winAmount|grouped-games|lifetime|00000021-dc86-47af-8013-c46b4c5105af|00000021-da86-47af-8013-000000000001"),
    EgtCloverChange("top|100|10|winAmount|grouped-games|lifetime|00000021-dc86-47af-8013-c46b4c5105af|00000021-da86-47af-8013-000000000001")
}
