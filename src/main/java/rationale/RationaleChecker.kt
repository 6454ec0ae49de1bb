package rationale

import android.app.Activity
import pub.devrel.easypermissions.helper.PermissionHelper

/** Whether to explain a refused permission; false once it is refused for good ("don't ask again"). */
class RationaleChecker private constructor(private val helper: PermissionHelper<*>) {
    fun shouldShowRationale(perm: String) = helper.shouldShowRequestPermissionRationale(perm)

    companion object {
        @JvmStatic fun newInstance(activity: Activity) = RationaleChecker(PermissionHelper.newInstance(activity))
    }
}
