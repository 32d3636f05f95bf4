package datetime

import java.time.LocalDateTime

/**
 * Date and time helpers, held as one Koin single.
 */
class DateTimeUtils {
    companion object {
        /** Reads an ISO date-time and gives it in the system zone (see parseIsoToLocal). */
        fun parseDateTime(text: String): LocalDateTime = parseIsoToLocal(text)
    }
}
