package permission

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import pub.devrel.easypermissions.AppSettingsDialog

/** The request to open the app's settings screen, passed to easypermissions' AppSettingsDialogHolderActivity,
 *  which reads it as the AppSettingsDialog it writes itself as. */
class AppSettingsRequest(activity: Activity, rationale: String, title: String, positiveButton: String, negativeButton: String,
                         @JvmField val requestCode: Int) : Parcelable {
    @JvmField val host: Any = activity
    @JvmField val context: Context = activity
    private val dialog = AppSettingsDialog.Builder(activity).setRationale(rationale).setTitle(title)
        .setPositiveButton(positiveButton).setNegativeButton(negativeButton).setRequestCode(requestCode).build()

    override fun writeToParcel(dest: Parcel, flags: Int) = dialog.writeToParcel(dest, flags)

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppSettingsDialog> = AppSettingsDialog.CREATOR
    }
}
