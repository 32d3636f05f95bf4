/*
 * Holds four boolean password checks as a value type and reduces them to a ValidationResult.
 * Equality, hashing and text form cover all four fields, so two instances with the same check
 * results compare equal.
 */
package app.validation;

import kotlin.NoWhenBranchMatchedException;
import validation.ValidationResult;

public final class PasswordStrength {
    public final boolean hasMinLength;
    public final boolean hasNumber;
    public final boolean hasUpperCase;
    public final boolean hasSpecialCharacter;

    public PasswordStrength(boolean hasMinLength, boolean hasNumber, boolean hasUpperCase, boolean hasSpecialCharacter) {
        this.hasMinLength = hasMinLength;
        this.hasNumber = hasNumber;
        this.hasUpperCase = hasUpperCase;
        this.hasSpecialCharacter = hasSpecialCharacter;
    }

    public final ValidationResult validate() {
        // i is 1 only when all four checks pass: for example, (true, true, false, true) gives 0
        // and INVALID, while all true gives VALID.
        int i = (this.hasNumber && this.hasMinLength && this.hasUpperCase && this.hasSpecialCharacter) ? 1 : 0;
        if (i == 0) {
            return ValidationResult.INVALID;
        } else {
            switch (i) {
                case 1:
                    return ValidationResult.VALID;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PasswordStrength)) {
            return false;
        }
        PasswordStrength passwordStrength = (PasswordStrength) other;
        // Fields are compared in declaration order, returning false at the first one that differs.
        if (this.hasMinLength != passwordStrength.hasMinLength) {
            return false;
        }
        if (this.hasNumber != passwordStrength.hasNumber) {
            return false;
        }
        if (this.hasUpperCase != passwordStrength.hasUpperCase) {
            return false;
        }
        return this.hasSpecialCharacter == passwordStrength.hasSpecialCharacter;
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.hasMinLength);
        // Boolean.hashCode is 1231 for true and 1237 for false, folded with factor 31; all false
        // gives 38079808 and all true 37895104, well inside the int range.
        return ((i * 31 + Boolean.hashCode(this.hasNumber)) * 31 + Boolean.hashCode(this.hasUpperCase)) * 31 + Boolean.hashCode(this.hasSpecialCharacter);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, as in PasswordStrength(hasMinLength=true,
        // hasNumber=false, hasUpperCase=true, hasSpecialCharacter=true).
        return "PasswordStrength(hasMinLength=" + this.hasMinLength + ", hasNumber=" + this.hasNumber + ", hasUpperCase=" + this.hasUpperCase + ", hasSpecialCharacter=" + this.hasSpecialCharacter + ")";
    }
}
