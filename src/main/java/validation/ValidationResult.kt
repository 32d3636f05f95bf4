package validation

/**
 * State of a form field's check: CLEAN before the field has been checked, then VALID or INVALID.
 */
enum class ValidationResult {
    CLEAN,
    VALID,
    INVALID,
}
