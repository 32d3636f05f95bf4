package app.validation

/**
 * Which form field an input is; the tag decides the field's [InputType].
 */
enum class InputTag {
    EMAIL,
    PASSWORD,
    PHONE_NUMBER,
    USERNAME,
    FIRST_NAME,
    LAST_NAME,
    DOCUMENT_ID,
    DOB,
    ORG_NAME,
    POST_CODE,
    ADDRESS
}
