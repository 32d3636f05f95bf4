/*
 * Abstract Android Parcelable base that adds no members of its own.
 */
package article;

import android.os.Parcelable;

public abstract class ParcelableEntity implements Parcelable {
}
