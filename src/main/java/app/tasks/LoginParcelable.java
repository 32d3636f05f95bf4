/*
 * Abstract Parcelable base for login types. It adds no members.
 */
package app.tasks;

import android.os.Parcelable;

public abstract class LoginParcelable implements Parcelable {
}
