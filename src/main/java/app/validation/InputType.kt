package app.validation

/**
 * The validation rules a field is checked with.
 */
enum class InputType {
    EMAIL,
    PASSWORD,
    PHONE_NUMBER,
    USERNAME,
    NAME,
    DOCUMENT_ID,
    DATE,
    STRING,
    POSTCODE,
    ADDRESS
}
