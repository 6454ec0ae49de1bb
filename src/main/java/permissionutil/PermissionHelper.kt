package permissionutil

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import pub.devrel.easypermissions.EasyPermissions
import java.util.concurrent.Executor

/** Runtime permissions through easypermissions. */
object PermissionHelper {
    /** Runs callbacks on the main thread. */
    val callbackExecutor = Executor { Handler(Looper.getMainLooper()).post(it) }

    fun hasPermissions(context: Context, vararg perms: String) = EasyPermissions.hasPermissions(context, *perms)

    fun requestPermissions(host: Activity, rationale: String, requestCode: Int, vararg perms: String) =
        EasyPermissions.requestPermissions(host, rationale, requestCode, *perms)

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray, receiver: Any) =
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receiver)
}
