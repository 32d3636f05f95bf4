/*
 * Immutable pair of an int controlCode and a url string, produced by AitDecoder and parcelable
 * through a shared creator.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.codec.ActionCallback;

import media.cache.PageParcelCreator;

public final class AitEntry implements ActionCallback {
    public static final Parcelable.Creator<AitEntry> CREATOR = new PageParcelCreator(4);
    public final int controlCode;
    public final String url;

    public AitEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override // app.util.codec.ActionCallback
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return com.google.android.gms.internal.measurement.a_2.k(sb, this.url, ")");
    }

    @Override // app.util.codec.ActionCallback
    public final void writeToParcel(Parcel dest, int flags) {
        // The creator has to read the string before the int to match this write order; swapping
        // either side breaks unparceling.
        dest.writeString(this.url);
        dest.writeInt(this.controlCode);
    }
}
