/*
 * Exposes device, app, file and system calls to the game as static methods on one object. Some
 * methods return facts directly. The others run on the UI thread through onUi, on a background
 * thread or on an IO coroutine, and answer through sendResult, which builds a script such as
 * name('a', 'b') with each argument escaped and single-quoted. UI calls need appActivity set
 * first: onUi silently drops them while it is null, but the login methods dereference it and
 * throw. State shared across calls is the loading dialog, the optional call handler, the screen
 * receiver and Preferences keys ("error_service", "user_info", "attr_" entries), which errorReport
 * reads back. APK download status and unzip outcomes go through ItemActions notify calls instead
 * of sendResult.
 */
package com.syvirex.games.interactive

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.Vibrator
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.FileProvider
import app.jsbridge.ItemActions
import app.webdialog.InputTextDialog
import app.webdialog.LoadingDialog
import com.google.gson.Gson
import com.syvirex.games.EntranceMethod
import com.syvirex.games.impl.DownloadApkListener
import com.syvirex.games.impl.DownloadFileListener
import com.syvirex.games.model.DownloadFile
import download.DownloadApkCallback
import download.DownloadFileCallback
import downloader.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingImages
import org.json.JSONException
import org.json.JSONObject
import prefs.Preferences
import qrcode.ImageResultCallback
import qrcode.Md5ImageLoadTask
import qrcode.QrCodeDrawTask
import share.ImageShareHelper
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URL
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.zip.ZipFile
import kotlin.concurrent.thread

/**
 * Static bridge methods for device, app, file and system calls from the game.
 * Results of void calls go back to the game as scripts.
 */
object com_coswinner_papp_NativeMethod {

    /**
     * Read by every UI-bound call and by the login methods, so it must point at the live activity
     * before those run.
     */
    @JvmField
    var appActivity: com_coswinner_papp_AppActivity? = null

    /**
     * Touched only inside onUi blocks, so it is read and replaced on the UI thread alone.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Stays null until setCallMethod runs; until then callMethod answers 0.
     */
    private var callMethodHandler: CallMethodHandler? = null
    /**
     * Once non-null, later registerScreenState calls return early, so only one receiver is ever
     * added.
     */
    private var screenReceiver: BroadcastReceiver? = null

    /**
     * Looked up on each access from the application singleton, so it works from any thread and
     * without an activity.
     */
    private val appContext: Context get() = com_coswinner_papp_App.getInstance()
    /**
     * Fetched anew on each read; it is used for the cutout check, the real resolution and the
     * rotation.
     */
    private val display get() = (appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

    /**
     * If no activity is set, the block is dropped with no error and no result, so a caller waiting
     * for a sendResult answer gets nothing.
     */
    private fun onUi(block: (com_coswinner_papp_AppActivity) -> Unit) {
        val activity = appActivity ?: return
        activity.runOnUiThread { block(activity) }
    }

    @JvmStatic
    fun com_coswinner_papp_setAction(platformJson: String) {
        // Kept for errorReport, which copies it into the report's "action" field.
        LoadingImages.action = platformJson
    }

    @JvmStatic
    fun com_coswinner_papp_getDeviceID(): String {
        // Settings returns null when the value is absent; that case becomes an empty string.
        return Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @JvmStatic
    fun com_coswinner_papp_getAgentId(): String {
        return appContext.getString(R.string.agent_id)
    }

    /** vibrationJson: {"duration": milliseconds}. */
    @JvmStatic
    fun com_coswinner_papp_vibrate(vibrationJson: String) {
        // Bad JSON or a missing or non-numeric "duration" throws JSONException, which answers
        // vibrateResult('0') with no vibration. For example, {"duration":200} vibrates for 200 ms
        // and then sends '1'.
        val duration = try {
            JSONObject(vibrationJson).getLong("duration")
        } catch (e: JSONException) {
            sendResult("vibrateResult", 0)
            return
        }
        (appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(duration)
        sendResult("vibrateResult", 1)
    }

    @JvmStatic
    fun com_coswinner_papp_getManufacturer(): String {
        return Build.MANUFACTURER
    }

    @JvmStatic
    fun com_coswinner_papp_getModel(): String {
        return Build.MODEL
    }

    @JvmStatic
    fun com_coswinner_papp_getChannelName(): String {
        return appContext.getString(R.string.channel_name)
    }

    /** "1" when the screen has a cutout. */
    @JvmStatic
    fun com_coswinner_papp_bangScreen(): String {
        // Display.getCutout exists only from API 29, so older devices always get "0" without a
        // check.
        return if (Build.VERSION.SDK_INT >= 29 && display.cutout != null) "1" else "0"
    }

    @JvmStatic
    fun com_coswinner_papp_registerScreenState() {
        // This guard stops repeated registration from producing duplicate screen events.
        if (screenReceiver != null) return
        screenReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Answers '1' for screen on and '0' otherwise; the filter below admits only the on
                // and off actions.
                sendResult("registerScreenStateResult", if (intent.action == Intent.ACTION_SCREEN_ON) 1 else 0)
            }
        }
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        // Registered on the application context rather than the activity, so it does not depend on
        // the activity's lifetime.
        appContext.registerReceiver(screenReceiver, filter)
    }

    @JvmStatic
    fun com_coswinner_papp_getChannelId(): String {
        return appContext.getString(R.string.channel_id)
    }

    @JvmStatic
    fun com_coswinner_papp_getIP(): String {
        // Interfaces and addresses are walked in enumeration order, IPv6 and loopback are skipped,
        // and the first IPv4 match wins. An empty string means none was found.
        for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
            for (address in networkInterface.inetAddresses) {
                if (!address.isLoopbackAddress && address is Inet4Address) return address.hostAddress ?: ""
            }
        }
        return ""
    }

    @JvmStatic
    fun com_coswinner_papp_getVersionCode(): Int {
        return appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionCode
    }

    @JvmStatic
    fun com_coswinner_papp_getVersionName(): String {
        return appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
    }

    @JvmStatic
    fun com_coswinner_papp_getBuildTime(): String {
        return appContext.getString(R.string.build_time)
    }

    @JvmStatic
    fun com_coswinner_papp_readClipboard() {
        val clip = (appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        // Only the first clip item is read. coerceToText also turns URI or intent items into text,
        // and a missing or empty clip sends ''.
        val text = if (clip != null && clip.itemCount > 0) clip.getItemAt(0).coerceToText(appContext) else ""
        sendResult("readClipboardResult", text)
    }

    @JvmStatic
    fun com_coswinner_papp_copyText(content: String): Int {
        // Empty content answers 0 and leaves the clipboard unchanged.
        if (content.isEmpty()) return 0
        (appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("text", content))
        return 1
    }

    @JvmStatic
    fun com_coswinner_papp_networkStatus(): String {
        val info = (appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // Only the active network is checked. No network or a disconnected one gives "none", and
        // types other than Wi-Fi and mobile, such as Ethernet, fall to "other".
        return when {
            info == null || !info.isConnected -> "none"
            info.type == ConnectivityManager.TYPE_WIFI -> "wifi"
            info.type == ConnectivityManager.TYPE_MOBILE -> "mobile"
            else -> "other"
        }
    }

    @JvmStatic
    fun com_coswinner_papp_getBattery(): String {
        val batteryManager = appContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Capacity is a percentage. getIntProperty returns Int.MIN_VALUE when the property is
        // unsupported, and that becomes an empty string.
        val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        return if (level == Int.MIN_VALUE) "" else level.toString()
    }

    @JvmStatic
    fun com_coswinner_papp_getMobileDbm(): String {
        // cellSignalStrengths needs API 29. Below that, or with no reading, the answer is empty.
        // Only the first cell entry counts, so a reading of -95 comes back as "-95".
        if (Build.VERSION.SDK_INT < 29) return ""
        val strength = (appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).signalStrength
        return strength?.cellSignalStrengths?.firstOrNull()?.dbm?.toString() ?: ""
    }

    @JvmStatic
    fun com_coswinner_papp_exitApp() {
        // finishAffinity closes this task's activities before the process is killed, so nothing
        // queued after this block runs.
        onUi {
            it.finishAffinity()
            Process.killProcess(Process.myPid())
        }
    }

    @JvmStatic
    fun com_coswinner_papp_getSystem(): String {
        return "Android " + Build.VERSION.RELEASE
    }

    @JvmStatic
    fun com_coswinner_papp_getPlatform(): String {
        return "android"
    }

    @JvmStatic
    fun com_coswinner_papp_getStatusBarHeight(): Int {
        val resources = appContext.resources
        // The framework dimension is looked up by name. An id of 0 means the resource is absent,
        // and that is answered as 0 pixels.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun com_coswinner_papp_getSDKVersion(): String {
        return Build.VERSION.SDK_INT.toString()
    }

    @JvmStatic
    fun com_coswinner_papp_getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * Each call takes a fresh snapshot, so available and total memory come from separate queries;
     * both values are in bytes.
     */
    private fun memoryInfo(): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        (appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info
    }

    @JvmStatic
    fun com_coswinner_papp_getAvailMemory(): String {
        return memoryInfo().availMem.toString()
    }

    @JvmStatic
    fun com_coswinner_papp_getTotalMemory(): String {
        return memoryInfo().totalMem.toString()
    }

    @JvmStatic
    fun com_coswinner_papp_getResolution(): String {
        val metrics = DisplayMetrics()
        // Real metrics include the system bar areas, and width and height follow the rotation: a
        // 1080x2400 panel held in landscape answers "2400x1080".
        display.getRealMetrics(metrics)
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    @JvmStatic
    fun com_coswinner_papp_getRotation(): String {
        // Surface rotation constant 0 to 3 as a string; "1" means 90 degrees.
        return display.rotation.toString()
    }

    @JvmStatic
    fun com_coswinner_papp_getPackageName(): String {
        return appContext.packageName
    }

    @JvmStatic
    fun com_coswinner_papp_setSurfaceviewTop(buffer: String) {
        onUi { it.setSurfaceViewTop(buffer) }
    }

    private fun signature(algorithm: String): String {
        // Only the first signing certificate is hashed. Each digest byte becomes two upper-case
        // hex digits, joined by colons, so bytes 0x0A and 0xFF give "0A:FF". No signatures gives
        // "".
        val info = appContext.packageManager.getPackageInfo(appContext.packageName, PackageManager.GET_SIGNATURES)
        val signature = info.signatures?.firstOrNull() ?: return ""
        return MessageDigest.getInstance(algorithm).digest(signature.toByteArray()).joinToString(":") { "%02X".format(it) }
    }

    @JvmStatic
    fun com_coswinner_papp_getAppSignaturesSHA1(): String {
        return signature("SHA-1")
    }

    @JvmStatic
    fun com_coswinner_papp_getAppSignaturesSHA256(): String {
        return signature("SHA-256")
    }

    @JvmStatic
    fun com_coswinner_papp_getAppSignaturesMD5(): String {
        return signature("MD5")
    }

    @JvmStatic
    fun com_coswinner_papp_showProgressBar() {
        onUi {
            // Any open dialog is dismissed first, so repeated calls do not stack two dialogs.
            loadingDialog?.dismiss()
            loadingDialog = LoadingDialog(it)
            loadingDialog!!.show()
        }
    }

    @JvmStatic
    fun com_coswinner_papp_hideProgressBar() {
        onUi {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    @JvmStatic
    fun com_coswinner_papp_fetchFaceFlag() {
        // Checks for face-authentication hardware and answers '1' or '0'.
        sendResult("fetchFaceFlagResult", if (appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)) 1 else 0)
    }

    @JvmStatic
    fun com_coswinner_papp_setErrorService(callBackId: String, gmIdString: String) {
        // An empty id keeps any stored one and answers 0. A non-empty id overwrites
        // "error_service" and answers 1, with callBackId echoed as the first argument.
        if (gmIdString.isNotEmpty()) Preferences.getInstance().putString("error_service", gmIdString)
        sendResult("setErrorServiceResult", callBackId, if (gmIdString.isEmpty()) 0 else 1)
    }

    private fun errorReport(errorCode: String, message: String): String {
        val preferences = Preferences.getInstance()
        // Combines stored values (gmId from setErrorService, action from setAction, userInfo from
        // setUserInfo) with this call's errorCode and message into one JSON string.
        return JSONObject().put("gmId", preferences.getString("error_service")).put("action", LoadingImages.action)
            .put("userInfo", preferences.getString("user_info")).put("errorCode", errorCode).put("message", message).toString()
    }

    @JvmStatic
    fun com_coswinner_papp_reportError(callBackId: String, errorCode: String, message: String) {
        // An empty message answers 0 and logs nothing; an empty errorCode is accepted.
        if (message.isEmpty()) {
            sendResult("reportErrorResult", callBackId, 0)
            return
        }
        // The report goes only to logcat at error level under the tag "reportError"; this method
        // sends nothing over the network.
        Log.e("reportError", errorReport(errorCode, message))
        sendResult("reportErrorResult", callBackId, 1)
    }

    @JvmStatic
    fun com_coswinner_papp_reportErrorToUrl(callBackId: String, errorUrl: String, errorCode: String, message: String) {
        if (errorUrl.isEmpty()) {
            sendResult("reportErrorToUrlResult", callBackId, 0)
            return
        }
        // Built on the calling thread before the worker starts, so the stored values are read at
        // call time.
        val report = errorReport(errorCode, message)
        thread {
            // Any 2xx status reports 1. Redirects, 4xx and 5xx report 0, and an IOException
            // (including a bad URL or failed connect) becomes status 0.
            val status = try {
                // Reading responseCode sends the request and waits for the reply; also keeps that
                // status while disconnect runs.
                post(errorUrl, "application/json") { it.write(report.toByteArray()) }.run { responseCode.also { disconnect() } }
            } catch (e: IOException) {
                0
            }
            sendResult("reportErrorToUrlResult", callBackId, if (status in 200..299) 1 else 0)
        }
    }

    /**
     * Writes the body through write and closes the stream. The caller must read responseCode and
     * disconnect the returned connection.
     */
    private fun post(url: String, contentType: String, write: (OutputStream) -> Unit): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", contentType)
        connection.outputStream.use(write)
        return connection
    }

    @JvmStatic
    fun com_coswinner_papp_getNativeErrorInfo(): String {
        return Preferences.getInstance().getString("error_info")
    }

    @JvmStatic
    fun com_coswinner_papp_deleteNativeErrorInfo() {
        Preferences.getInstance().prefs.edit().remove("error_info").apply()
    }

    @JvmStatic
    fun com_coswinner_papp_saveAttr(name: String, value: String) {
        // Game attributes get an "attr_" prefix, so the name "level" is stored as "attr_level" and
        // stays apart from keys such as "user_info".
        Preferences.getInstance().putString("attr_$name", value)
    }

    @JvmStatic
    fun com_coswinner_papp_log(msg: String) {
        Log.i("game", msg)
    }

    @JvmStatic
    fun com_coswinner_papp_getAttrForKey(name: String): String {
        return Preferences.getInstance().getString("attr_$name")
    }

    @JvmStatic
    fun com_coswinner_papp_removeAttrForKey(name: String) {
        Preferences.getInstance().prefs.edit().remove("attr_$name").apply()
    }

    @JvmStatic
    fun com_coswinner_papp_getMethodVersion(): String {
        return EntranceMethod.getMethodVersion()
    }

    @JvmStatic
    fun com_coswinner_papp_setWebDialogButtonTips(msg: String) {
        onUi { it.setWebDialogButtonTips(msg) }
    }

    @JvmStatic
    fun com_coswinner_papp_hideWebDialogButtonTips() {
        onUi { it.hideWebDialogButtonTips() }
    }

    @JvmStatic
    fun com_coswinner_papp_showNativeBtnRedPoint(data: String, dataNum: String) {
        onUi { it.showNativeBtnRedPoint(data, dataNum) }
    }

    @JvmStatic
    fun com_coswinner_papp_setUserInfo(userInfoJson: String) {
        Preferences.getInstance().putString("user_info", userInfoJson)
    }

    /** "0" follows the sensor, "2" portrait, anything else landscape. */
    @JvmStatic
    fun com_coswinner_papp_setOrientation(buffer: String) {
        // A non-numeric string is passed to the activity as -1.
        onUi { it.setOrientation(buffer.toIntOrNull() ?: -1) }
    }

    /** buffer: the text, target: the chat app's package. */
    @JvmStatic
    fun com_coswinner_papp_startChatActivity(buffer: String, methodName: String, target: String) {
        onUi {
            // setPackage limits the send to the target app. If that app is not installed,
            // startActivity throws and methodName('0') is sent.
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(target).putExtra(Intent.EXTRA_TEXT, buffer)
            val started = try {
                it.startActivity(intent)
                1
            } catch (e: ActivityNotFoundException) {
                0
            }
            // The answer uses the caller's methodName rather than a fixed result name.
            sendResult(methodName, started)
        }
    }

    @JvmStatic
    fun com_coswinner_papp_callMethod(methodName: String, data: String) {
        // The handler is read once, so the 1 or 0 reported matches whether it was actually called.
        val handler = callMethodHandler
        handler?.call(methodName, data)
        sendResult("callMethodResult", methodName, if (handler != null) 1 else 0)
    }

    /** buffer: the progress picture, w: "1" GIF or "2" spinning, h: seconds a turn. */
    @JvmStatic
    fun com_coswinner_papp_setProgressBarUrl(buffer: String, w: String, h: String) {
        // Stored as given, without parsing or checking.
        LoadingImages.imageUrl = buffer
        LoadingImages.loadingType = w
        LoadingImages.spinSeconds = h
    }

    @JvmStatic
    fun com_coswinner_papp_setCallMethod(obj: CallMethodHandler) {
        callMethodHandler = obj
    }

    @JvmStatic
    fun com_coswinner_papp_getRequestFlag(): String {
        return appContext.getString(R.string.request_flag)
    }

    /** title, prefilled text. */
    @JvmStatic
    fun com_coswinner_papp_openInputDialog(info: String, idCardInfo: String, callBackId: String) {
        // Forwards with an empty hint and no length limit; callBackId moves to the last slot.
        com_coswinner_papp_openInputDialog(info, idCardInfo, "", "0", callBackId)
    }

    /** title, prefilled text, hint. */
    @JvmStatic
    fun com_coswinner_papp_openInputDialog(arg1: String, arg2: String, arg3: String, arg4: String) {
        // Adds no length limit ("0"); arg4, the callback id, moves to the last slot.
        com_coswinner_papp_openInputDialog(arg1, arg2, arg3, "0", arg4)
    }

    /** title, prefilled text, hint, maximum length (0: none). */
    @JvmStatic
    fun com_coswinner_papp_openInputDialog(arg1: String, arg2: String, arg3: String, arg4: String, arg5: String) {
        onUi {
            // Any open input dialog is replaced. A non-numeric limit becomes 0.
            it.inputDialog?.dismiss()
            it.inputDialog = InputTextDialog(it, arg1, arg2, arg3, arg4.toIntOrNull() ?: 0, arg5)
            it.inputDialog!!.show()
        }
    }

    @JvmStatic
    fun com_coswinner_papp_hideSplashView() {
        onUi {
            it.splashDialog?.dismiss()
            // Clearing the activity's reference makes later calls no-ops.
            it.splashDialog = null
        }
    }

    @JvmStatic
    fun com_coswinner_papp_systemShare(url: String, msg: String) {
        onUi {
            // Empty parts are dropped and the rest are joined by a newline. Message "Hi" with an
            // empty URL shares just "Hi"; with both set, the URL follows on the next line.
            val text = listOf(msg, url).filter { part -> part.isNotEmpty() }.joinToString("\n")
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            // A chooser with a null title makes the system show its app picker every time.
            it.startActivity(Intent.createChooser(send, null))
        }
    }

    @JvmStatic
    fun com_coswinner_papp_toast(msg: String) {
        onUi { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    @JvmStatic
    fun com_coswinner_papp_savePicture(buffer: String, w: String, h: String) {
        // buffer: base64 of the w x h RGBA pixels
        thread {
            // Any failure (bad base64, a non-numeric size, too few bytes) answers
            // savePictureResult('0').
            try {
                val rgba = ByteBuffer.wrap(Base64.decode(buffer, Base64.DEFAULT)).asIntBuffer()
                // Each int is read big-endian as R,G,B,A and rotated right by 8 bits into A,R,G,B,
                // so 0x11223344 becomes 0x44112233. The buffer must hold at least w*h ints, or
                // indexing throws.
                val argb = IntArray(w.toInt() * h.toInt()) { rgba[it] ushr 8 or (rgba[it] shl 24) }
                val bitmap = Bitmap.createBitmap(argb, w.toInt(), h.toInt(), Bitmap.Config.ARGB_8888)
                // The current millisecond time in the name keeps separate saves from sharing a
                // file name.
                ImageShareHelper.saveBitmap(bitmap, "picture_" + System.currentTimeMillis(), imageResult("savePictureResult"))
            } catch (e: Exception) {
                imageResult("savePictureResult").code(0)
            }
        }
    }

    @JvmStatic
    fun com_coswinner_papp_getFilesPath(): String {
        return appContext.filesDir.absolutePath
    }

    @JvmStatic
    fun com_coswinner_papp_getPath(): String {
        // Falls back to the internal files folder when external storage is unavailable.
        return appContext.getExternalFilesDir(null)?.absolutePath ?: com_coswinner_papp_getFilesPath()
    }

    @JvmStatic
    fun com_coswinner_papp_installApk(path: String) {
        val file = File(path)
        // getUriForFile throws unless a FileProvider with the authority "<package>.fileprovider"
        // is declared. NEW_TASK is needed because the start comes from the application context,
        // and READ_URI_PERMISSION lets the installer open the content URI.
        if (file.isFile) {
            appContext.startActivity(Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(appContext, appContext.packageName + ".fileprovider", file),
                    "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
        // The answer shows only that the file exists and the installer was started, not that
        // installation finished.
        sendResult("installApkResult", if (file.isFile) 1 else 0)
    }

    @JvmStatic
    fun com_coswinner_papp_uninstallApk(packageName: String) {
        // Opens the system uninstall prompt for the user to confirm; no result is sent.
        appContext.startActivity(
            Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun canInstallApk(): String {
        // Before API 26 there is no per-app install permission, so the answer is "1". From API 26,
        // the per-app install permission decides.
        val allowed = Build.VERSION.SDK_INT < 26 || appContext.packageManager.canRequestPackageInstalls()
        return if (allowed) "1" else "0"
    }

    @JvmStatic
    fun com_coswinner_papp_downloadApk(url: String) {
        // Saved in the app's external Downloads folder under the URL's last path segment, so a URL
        // ending in /a/game.apk writes game.apk. "update.apk" is used when there is no segment.
        val file = File(appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            Uri.parse(url).lastPathSegment ?: "update.apk")
        // Each event is sent as a Gson-serialized map, for example
        // {"status":"progress","current":512,"total":2048}.
        fun status(vararg pairs: Pair<String, Any>) = ItemActions.notifyDownloadApkStatus(Gson().toJson(mapOf(*pairs)))
        DownloadTask(url, file).enqueue(DownloadApkCallback(object : DownloadApkListener {
            override fun start(blockCount: Int, fileSize: Int) = status("status" to "start", "total" to fileSize)
            override fun progress(currentOffset: Int, totalLength: Int) =
                status("status" to "progress", "current" to currentOffset, "total" to totalLength)
            override fun fail(message: String) = status("status" to "fail", "message" to message)
            // After success is reported, the install starts at once, which also sends
            // installApkResult.
            override fun success() {
                status("status" to "success", "path" to file.path)
                com_coswinner_papp_installApk(file.path)
            }
        }))
    }

    @JvmStatic
    fun com_coswinner_papp_copy(oldPath: String, newPath: String): Boolean {
        return try {
            // Overwrite is on, so existing targets are replaced. Any thrown failure is answered as
            // false.
            File(oldPath).copyRecursively(File(newPath), true)
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun com_coswinner_papp_move(oldPath: String, newPath: String): Boolean {
        // A rename is tried first. If it fails, for example across storage volumes, the source is
        // copied and then deleted. The result is false if the copy or the delete fails.
        return File(oldPath).renameTo(File(newPath)) || com_coswinner_papp_copy(oldPath, newPath) && File(oldPath).deleteRecursively()
    }

    @JvmStatic
    fun com_coswinner_papp_rename(path: String, name: String): Boolean {
        val file = File(path)
        // Only the last path component changes; the file stays in its parent folder.
        return file.renameTo(File(file.parentFile, name))
    }

    @JvmStatic
    fun com_coswinner_papp_deleteFile(path: String): Boolean {
        val file = File(path)
        // Answers false for folders; deleteDir handles those.
        return file.isFile && file.delete()
    }

    @JvmStatic
    fun com_coswinner_papp_deleteDir(path: String): Boolean {
        val file = File(path)
        // Answers false for plain files. deleteRecursively returns false if anything could not be
        // removed.
        return file.isDirectory && file.deleteRecursively()
    }

    @JvmStatic
    fun com_coswinner_papp_saveImage(buffer: String) {
        // buffer: the image's path or URL; saved under the MD5 of it
        CoroutineScope(Dispatchers.IO).launch(block = Md5ImageLoadTask(buffer, imageResult("saveImageResult")))
    }

    @JvmStatic
    fun com_coswinner_papp_saveQRCodeImage(buffer: String, w: String, h: String, logo: String, arg: String) {
        // buffer: the image, w: the QR text, h: its size, logo and arg: its left and top, in % of the image
        val saved = imageResult("saveQRCodeImageResult")
        CoroutineScope(Dispatchers.IO).launch(block = QrCodeDrawTask(buffer, object : ImageResultCallback {
            override fun result(bitmap: Bitmap) = ImageShareHelper.saveBitmap(bitmap, "qrcode_" + System.currentTimeMillis(), saved)
            override fun code(code: Int) {
                if (code == 0) saved.code(0)
            }
        }, w, h, logo, arg))
    }

    @JvmStatic
    fun com_coswinner_papp_avatarUpload(url: String, path: String, width: String, height: String) {
        thread {
            try {
                val bitmap = Bitmap.createScaledBitmap(ImageShareHelper.loadBitmap(path)!!, width.toInt(), height.toInt(), true)
                val conn = post(url, "image/png") { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                try {
                    if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode}")
                    sendResult("avatarUploadResult", 1, conn.inputStream.bufferedReader().use { it.readText() })
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                sendResult("avatarUploadResult", 0, e.message ?: "")
            }
        }
    }

    @JvmStatic
    fun com_coswinner_papp_writeLog(logBuffer: String) {
        // Each call appends one line to game.log in the internal files folder, on the caller's
        // thread.
        File(com_coswinner_papp_getFilesPath(), "game.log").appendText(logBuffer + "\n")
    }

    @JvmStatic
    fun com_coswinner_papp_unzipFile(zipPath: String, targetPath: String) {
        thread {
            val result = try {
                ZipFile(zipPath).use { zip ->
                    val root = File(targetPath).canonicalPath + File.separator
                    for (entry in zip.entries()) {
                        val out = File(targetPath, entry.name)
                        // An entry that resolves outside the target, such as "../x", stops the
                        // whole extraction with an IOException, reported as 0. Files written
                        // before it stay on disk.
                        if (!out.canonicalPath.startsWith(root)) throw IOException("Entry outside the target folder: ${entry.name}")
                        // File entries also create their parent folders, because an archive need
                        // not list its folders before the files in them.
                        if (entry.isDirectory) out.mkdirs() else {
                            out.parentFile?.mkdirs()
                            zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
                        }
                    }
                }
                1
            } catch (e: IOException) {
                0
            }
            // Sends 1 only when every entry was written; the result goes through ItemActions
            // rather than sendResult.
            ItemActions.notifyUnzipResult(result)
        }
    }

    @JvmStatic
    fun com_coswinner_papp_downloadFile(buffer: String) {
        // buffer: {"url": ..., "path": the file to write}; each state goes back as the file's JSON
        val download = Gson().fromJson(buffer, DownloadFile::class.java)
        // Mutates the object it is given and sends the whole object as JSON, so each report also
        // carries the latest progress and message values.
        fun report(file: DownloadFile, status: String) {
            file.status = status
            sendResult("downloadFileResult", Gson().toJson(file))
        }
        DownloadTask(download.url, File(download.path)).enqueue(DownloadFileCallback(object : DownloadFileListener {
            override fun pending(file: DownloadFile) = report(file, "pending")
            override fun start(file: DownloadFile) = report(file, "start")
            override fun progress(file: DownloadFile, percentage: Int) {
                // The percentage stays on the object, so later reports still include it.
                file.progress = percentage
                report(file, "progress")
            }
            override fun success(file: DownloadFile) = report(file, "success")
            override fun fail(file: DownloadFile, message: String) {
                file.message = message
                report(file, "fail")
            }
        }, download))
    }

    /**
     * Ignores bitmaps and forwards only the status code, so callers using it answer just
     * name('code').
     */
    private fun imageResult(name: String) = object : ImageResultCallback {
        override fun result(bitmap: Bitmap) {}
        override fun code(code: Int) = sendResult(name, code)
    }

    /** Sends name('arg', ...) to the game. */
    internal fun sendResult(name: String, vararg args: Any) = ItemActions.callScript(args.joinToString(", ", "$name(", ")") {
        "'" + ItemActions.escapeScriptArg(it.toString()) + "'"
    })

    @JvmStatic
    fun com_coswinner_papp_isGoogleLogin(): String {
        // Returns the stored "google_token" value itself rather than a yes or no flag.
        return Preferences.getInstance().getString("google_token")
    }

    @JvmStatic
    fun com_coswinner_papp_applyPermissions() {
        onUi { it.applyPermissions() }
    }

    @JvmStatic
    fun com_coswinner_papp_applyExternalStoragePermission() {
        onUi { it.applyExternalStoragePermission() }
    }

    @JvmStatic
    fun com_coswinner_papp_googleLogin() {
        // the result comes back to AppActivity.onActivityResult
        val act = appActivity!!
        // The request code 111 identifies this result in onActivityResult. appActivity!! throws if
        // no activity is set, unlike calls routed through onUi.
        act.startActivityForResult(Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(act.packageName), 111)
    }

    @JvmStatic
    fun com_coswinner_papp_telegramLogin() {
        val bot = appActivity!!.getString(R.string.telegram_bot)
        // The bot name comes from resources; the tg: deep link is tried before the t.me web page.
        openLogin("telegramLogin", "tg://resolve?domain=$bot&start=login", "https://t.me/$bot?start=login")
    }

    @JvmStatic
    fun com_coswinner_papp_tronLogin() {
        // actionId is a new random UUID on each call. The whole JSON is URI-encoded into the param
        // query value.
        val param = JSONObject().put("action", "login").put("protocol", "TronLink").put("version", "1.0")
            .put("dappName", appActivity!!.getString(R.string.app_name)).put("actionId", java.util.UUID.randomUUID().toString())
        openLogin("tronLogin", "tronlinkoutside://pull.activity?param=" + Uri.encode(param.toString()), "https://www.tronlink.org/")
    }

    /** Opens appUri in its app, else webUrl in the browser. */
    private fun openLogin(name: String, appUri: String, webUrl: String) {
        val act = appActivity!!
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appUri))
        // resolveActivity checks for a handler without starting anything. The answer 1 means the
        // app link opened, and 2 means the browser fallback was used.
        val inApp = intent.resolveActivity(act.packageManager) != null
        act.startActivity(if (inApp) intent else Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
        sendResult(name + "Result", if (inApp) 1 else 2)
    }
}
