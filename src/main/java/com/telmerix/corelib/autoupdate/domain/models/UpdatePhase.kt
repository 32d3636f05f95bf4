package com.telmerix.corelib.autoupdate.domain.models

/**
 * Session lifecycle phases of an update.
 */
enum class UpdatePhase {
    /**
     * Declaration order sets ordinal and compareTo; reordering changes both.
     */
    IDLE,
    READY,
    STARTING,
    DOWNLOADING,
    WAITING_NETWORK,
    WAITING_RETRY,
    VERIFYING,
    READY_TO_INSTALL,
    FAILED,
}
