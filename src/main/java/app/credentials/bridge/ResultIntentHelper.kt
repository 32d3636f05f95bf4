/*
 * Prepares an Intent for a hidden activity that answers through a ResultReceiver.
 * addResultReceiverExtras stamps the type tag and request code, copies the receiver through a
 * Parcel, attaches the copy and sets a fixed flag.
 */
package app.credentials.bridge

import android.content.Intent
import android.os.Parcel
import android.os.ResultReceiver

abstract class ResultIntentHelper {

    companion object {

        val allowedCodes = setOf<Int>(7, 0x14)
        val activityRequestCode = 1

        fun addResultReceiverExtras(resultReceiver: ResultReceiver, hiddenIntent: Intent, typeTag: String) {
            hiddenIntent.putExtra("TYPE", typeTag)
            hiddenIntent.putExtra("ACTIVITY_REQUEST_CODE", activityRequestCode)
            val parcel = Parcel.obtain()
            resultReceiver.writeToParcel(parcel, 0)
            // Rewinds so createFromParcel reads from the start of what was just written.
            parcel.setDataPosition(0)
            val created = ResultReceiver.CREATOR.createFromParcel(parcel)
            parcel.recycle()
            hiddenIntent.putExtra("RESULT_RECEIVER", created)
            hiddenIntent.setFlags(0x10000)
        }
    }
}
