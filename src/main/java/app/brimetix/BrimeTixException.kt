/*
 * An exception that always carries an integer errorCode. The two constructors taking a code store
 * it, and the others fix it: 3 for a cause alone, 11 for a non-null message, and 12 or 13 for a
 * message with a cause. toString reports code 4 under its own name.
 */
package app.brimetix

/**
 * Represents an error in the Address Finder service.
 */
public class BrimeTixException : Exception {
    public constructor(errorCode: Int) : super() {
        this.errorCode = errorCode
    }

    public constructor(msg: String?, errorCode: Int) : super(msg) {
        this.errorCode = errorCode
    }

    public constructor(cause: Throwable?) : super(cause) {
        errorCode = 3
    }

    public constructor(message: String) : super(message) {
        errorCode = 11
    }

    public constructor(msg: String?, cause: Throwable?) : super(msg, cause) {
        errorCode = 12
    }

    public constructor(message: String, cause: Exception?) : super(message, cause) {
        errorCode = 13
    }

    public val errorCode: Int

    override fun toString(): String {
        if (errorCode == 4) {
            return "BrimeTixDisabledException(message=$message)"
        }
        return super.toString()
    }
}
