/*
 * Holds a single fixed LocalDate shared as the pass end date.
 */
package app.subscription;

import java.time.LocalDate;

public abstract class PassConstants {
    public static final LocalDate passEndDate = LocalDate.of(2026, 11, 30);
}
