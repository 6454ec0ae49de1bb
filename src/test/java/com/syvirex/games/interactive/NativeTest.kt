/*
 * Drives the remaining bridge calls of the native method class against Robolectric shadows. These
 * cover device and app info, clipboard, vibration, toast, share, orientation, surface,
 * screen-state broadcasts, dialogs, crash and error reporting, stored attributes and the game's
 * method hook. Each test builds the activity, clears the shared script list and changes a shadow's
 * state. It then checks either the returned string or the script the call sends. Calls that post
 * work to the main thread need idle() before their effect shows, and reports that arrive from
 * other threads are waited for with awaitScript.
 */
package com.syvirex.games.interactive

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Insets
import android.graphics.PixelFormat
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Looper
import android.os.Process
import android.os.Vibrator
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.InputFilter
import android.view.DisplayCutout
import android.view.Surface
import android.view.SurfaceView
import app.webdialog.LoadingDialog
import com.cocos.lib.CocosHelper
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CellSignalStrengthLteBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.SignalStrengthBuilder
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import com.syvirex.games.interactive.com_coswinner_papp_Method as M

@RunWith(RobolectricTestRunner::class)
class NativeTest {
    private lateinit var activity: com_coswinner_papp_AppActivity
    private lateinit var app: Context

    @Before
    fun start() {
        // Setup makes this the activity that bridge calls act on; the dialogs and started intents
        // below are read from it.
        activity = Robolectric.buildActivity(com_coswinner_papp_AppActivity::class.java).setup().get()
        app = com_coswinner_papp_App.getInstance()
        CocosHelper.scripts.clear()
    }

    /**
     * Runs the tasks that bridge calls post to the main looper, such as toasts, dialogs and
     * orientation changes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Most calls send their result script as they finish, so the newest entry belongs to the call
     * just made.
     */
    private fun lastScript() = CocosHelper.scripts.last()

    @Test
    fun deviceAndAppInfo() {
        // The device ID is read from the secure ANDROID_ID setting, so it follows whatever value
        // is stored there.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        assertEquals("a1b2c3", M.com_coswinner_papp_getDeviceID())
        assertEquals(Build.MANUFACTURER, M.com_coswinner_papp_getManufacturer())
        assertEquals(Build.MODEL, M.com_coswinner_papp_getModel())
        assertEquals(app.getString(R.string.agent_id), M.com_coswinner_papp_getAgentId())
        assertEquals(app.getString(R.string.channel_name), M.com_coswinner_papp_getChannelName())
        assertEquals(app.getString(R.string.channel_id), M.com_coswinner_papp_getChannelId())
        assertEquals(app.getString(R.string.build_time), M.com_coswinner_papp_getBuildTime())
        assertEquals(app.getString(R.string.request_flag), M.com_coswinner_papp_getRequestFlag())
        assertEquals(1, M.com_coswinner_papp_getVersionCode())
        assertEquals("1.0.0", M.com_coswinner_papp_getVersionName())
        assertEquals("android", M.com_coswinner_papp_getPlatform())
        assertEquals("Android " + Build.VERSION.RELEASE, M.com_coswinner_papp_getSystem())
        assertEquals(Build.VERSION.RELEASE, M.com_coswinner_papp_getSystemVersion())
        assertEquals("35", M.com_coswinner_papp_getSDKVersion())
        assertEquals("com.syvirex.games.interactive", M.com_coswinner_papp_getPackageName())
        val metrics = app.resources.displayMetrics
        assertEquals("${metrics.widthPixels}x${metrics.heightPixels}", M.com_coswinner_papp_getResolution())
        // With the default display unrotated and no cutout, both rotation and bangScreen are '0'.
        assertEquals("0", M.com_coswinner_papp_getRotation())
        assertEquals("0", M.com_coswinner_papp_bangScreen())
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        display.setRotation(Surface.ROTATION_270)
        // A cutout with a 40 pixel top inset marks the screen as notched. ROTATION_270 has the
        // value 3, which getRotation returns as a string.
        display.setDisplayCutout(DisplayCutout(Insets.of(0, 40, 0, 0), null, Rect(100, 0, 220, 40), null, null))
        assertEquals("3", M.com_coswinner_papp_getRotation())
        assertEquals("1", M.com_coswinner_papp_bangScreen())
        // The height is 24 at the default density and scales with density, giving 72 at xxhdpi,
        // which is three times as dense.
        assertEquals(24, M.com_coswinner_papp_getStatusBarHeight())
        RuntimeEnvironment.setQualifiers("xxhdpi")
        assertEquals(72, M.com_coswinner_papp_getStatusBarHeight())
        // The returned address must parse as a non-loopback IPv4 address that belongs to a network
        // interface on the machine.
        val ip = InetAddress.getByName(M.com_coswinner_papp_getIP())
        assertTrue(ip is Inet4Address && !ip.isLoopbackAddress && NetworkInterface.getByInetAddress(ip) != null)
        // With no signal strength reading the call returns an empty string. Once an LTE cell
        // reports an RSRP of -97, that value is returned as text.
        assertEquals("", M.com_coswinner_papp_getMobileDbm())
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setSignalStrength(SignalStrengthBuilder
            .newBuilder().setCellSignalStrengths(listOf(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-97).build())).build())
        assertEquals("-97", M.com_coswinner_papp_getMobileDbm())
        // The battery level is empty until the battery service reports a capacity, here 77.
        assertEquals("", M.com_coswinner_papp_getBattery())
        shadowOf(app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
            .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 77)
        assertEquals("77", M.com_coswinner_papp_getBattery())
        val memory = ActivityManager.MemoryInfo()
        memory.availMem = 1000
        memory.totalMem = 4000
        // Available and total memory come from the activity manager's memory info and are returned
        // as decimal strings.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(memory)
        assertEquals("1000", M.com_coswinner_papp_getAvailMemory())
        assertEquals("4000", M.com_coswinner_papp_getTotalMemory())
        // The default shadow network counts as mobile, and clearing the active network gives
        // 'none'.
        assertEquals("mobile", M.com_coswinner_papp_networkStatus())
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertEquals("none", M.com_coswinner_papp_networkStatus())
        // With no signatures on the package the digest is empty. After one signature is set, the
        // three calls return its MD5, SHA-1 and SHA-256 digests as uppercase hex bytes joined by
        // colons.
        assertEquals("", M.com_coswinner_papp_getAppSignaturesMD5())
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0102"))
        assertEquals("0C:B9:88:D0:42:A7:F2:8D:D5:FE:2B:55:B3:F5:AC:7A", M.com_coswinner_papp_getAppSignaturesMD5())
        assertEquals("0C:A6:23:E2:85:5F:2C:75:C8:42:AD:30:2F:E8:20:E4:1B:4D:19:7D", M.com_coswinner_papp_getAppSignaturesSHA1())
        assertEquals("A1:28:71:FE:E2:10:FB:86:19:29:1E:AE:A1:94:58:1C:BD:25:31:E4:B2:37:59:D2:25:F6:80:69:23:F6:32:22",
            M.com_coswinner_papp_getAppSignaturesSHA256())
    }

    @Test
    fun clipboardVibrateToastShare() {
        // An empty string is not copied and returns 0, while other text returns 1.
        assertEquals(0, M.com_coswinner_papp_copyText(""))
        assertEquals(1, M.com_coswinner_papp_copyText("it's"))
        assertEquals("it's", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        M.com_coswinner_papp_readClipboard()
        // The apostrophe is escaped with a backslash so the text stays inside the single-quoted
        // argument of the script.
        assertEquals("readClipboardResult('it\\'s')", lastScript())

        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // Unparseable JSON reports '0' and starts no vibration. A duration field sets the
        // vibration length in milliseconds.
        M.com_coswinner_papp_vibrate("{bad")
        assertEquals("vibrateResult('0')", lastScript())
        assertFalse(vibrator.isVibrating)
        M.com_coswinner_papp_vibrate("{\"duration\": 300}")
        assertEquals("vibrateResult('1')", lastScript())
        assertEquals(300L, vibrator.milliseconds)

        M.com_coswinner_papp_toast("hello")
        // The toast is shown from the main looper, so it only appears after idle.
        idle()
        assertEquals("hello", ShadowToast.getTextOfLatestToast())

        // The shared text is the title, a newline, then the link, inside a send intent wrapped by
        // a chooser.
        M.com_coswinner_papp_systemShare("https://example.org/a", "look")
        idle()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("look\nhttps://example.org/a", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun activityCalls() {
        // Orientation '2' gives sensor portrait, value 7, and an empty value falls back to sensor
        // landscape, value 6.
        M.com_coswinner_papp_setOrientation("2")
        idle()
        assertEquals(7, activity.requestedOrientation)
        M.com_coswinner_papp_setOrientation("")
        idle()
        assertEquals(6, activity.requestedOrientation)
        M.com_coswinner_papp_setSurfaceviewTop("1")
        idle()
        // The SurfaceView is the first child of the content view's first child. Bringing it to the
        // top sets its holder to a translucent format.
        val surface = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
            .let { (it as android.view.ViewGroup).getChildAt(0) as SurfaceView }
        assertEquals(PixelFormat.TRANSLUCENT, (shadowOf(surface) as ShadowSurfaceView).fakeSurfaceHolder.requestedFormat)

        // After registering, screen-off broadcasts report '0' and screen-on broadcasts report '1'.
        M.com_coswinner_papp_registerScreenState()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        assertEquals("registerScreenStateResult('0')", lastScript())
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        idle()
        assertEquals("registerScreenStateResult('1')", lastScript())

        // The splash dialog is showing right after setup, and hideSplashView dismisses it.
        val splash = activity.splashDialog!!
        assertTrue(splash.isShowing)
        M.com_coswinner_papp_hideSplashView()
        idle()
        assertFalse(splash.isShowing)

        // exitApp finishes the activity and kills the process; the process shadow records the kill
        // instead of ending the test run.
        M.com_coswinner_papp_exitApp()
        idle()
        assertTrue(activity.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun progressBarAndInputDialog() {
        // The last argument is read as seconds: 0.5 becomes a 500 ms loading animation.
        M.com_coswinner_papp_setProgressBarUrl("", "2", "0.5")
        M.com_coswinner_papp_showProgressBar()
        idle()
        val loading = ShadowDialog.getLatestDialog() as LoadingDialog
        assertTrue(loading.isShowing)
        assertEquals(500L, loading.ivLoad.animation.duration)
        M.com_coswinner_papp_hideProgressBar()
        idle()
        assertFalse(loading.isShowing)

        M.com_coswinner_papp_openInputDialog("Name", "", "cb1")
        idle()
        val input = activity.inputDialog!!
        // With empty text the positive button neither closes the dialog nor sends a result.
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(input.isShowing)
        assertTrue(CocosHelper.scripts.isEmpty())
        input.editText.setText("Ann")
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The result carries the callback id given last, '1' for confirm, and the entered text.
        assertEquals("openInputDialogResult('cb1', '1', 'Ann')", lastScript())
        assertFalse(input.isShowing)

        // In this longer form the fourth argument caps the input length, applied as the first
        // input filter.
        M.com_coswinner_papp_openInputDialog("Code", "12345", "digits", "3", "cb2")
        idle()
        val limited = activity.inputDialog!!
        assertEquals(3, (limited.editText.filters[0] as InputFilter.LengthFilter).max)
        // Cancel reports '0' with empty text.
        limited.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("openInputDialogResult('cb2', '0', '')", lastScript())
    }

    @Test
    fun errorReportingAndAttributes() {
        M.com_coswinner_papp_setAction("login")
        // The uncaught exception reaches the installed handler, which sends the report as a
        // script. awaitScript is needed because the report comes from the crashing thread.
        val crash = Thread { throw RuntimeException("native-test-crash") }
        crash.start()
        crash.join()
        val sent = awaitScript("sendNativeErrorInfo(")
        // The report starts with the action set above and ends with the exception text. The same
        // string is stored, so getNativeErrorInfo returns it until it is deleted.
        assertTrue(sent.startsWith("sendNativeErrorInfo('action:logininfo:appID:"))
        assertTrue(sent.endsWith("throwable:java.lang.RuntimeException: native-test-crash')"))
        assertEquals(sent.removePrefix("sendNativeErrorInfo('").removeSuffix("')"), M.com_coswinner_papp_getNativeErrorInfo())
        M.com_coswinner_papp_deleteNativeErrorInfo()
        assertEquals("", M.com_coswinner_papp_getNativeErrorInfo())

        // An empty second argument is refused with '0'. The accepted value is later sent as gmId
        // in URL reports.
        M.com_coswinner_papp_setErrorService("c0", "gm7")
        assertEquals("setErrorServiceResult('c0', '1')", lastScript())
        M.com_coswinner_papp_setErrorService("c9", "")
        assertEquals("setErrorServiceResult('c9', '0')", lastScript())
        M.com_coswinner_papp_setUserInfo("{\"uid\":5}")
        // An empty message is refused with '0'. Otherwise the report is logged as JSON under the
        // reportError tag, including the current action.
        M.com_coswinner_papp_reportError("c1", "E1", "")
        assertEquals("reportErrorResult('c1', '0')", lastScript())
        M.com_coswinner_papp_reportError("c1", "E1", "broken")
        assertEquals("reportErrorResult('c1', '1')", lastScript())
        assertTrue(ShadowLog.getLogsForTag("reportError").last().msg.contains("\"action\":\"login\""))

        // An empty URL fails at once with '0'.
        M.com_coswinner_papp_reportErrorToUrl("c2", "", "E2", "x")
        assertEquals("reportErrorToUrlResult('c2', '0')", lastScript())
        // body is filled on the server thread and read only after the result script shows that the
        // request finished.
        var body = ""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/err") { exchange ->
            body = exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        try {
            M.com_coswinner_papp_reportErrorToUrl("c3", "http://127.0.0.1:${server.address.port}/err", "E3", "down")
            assertEquals("reportErrorToUrlResult('c3', '1')", awaitScript("reportErrorToUrlResult('c3'"))
        } finally {
            server.stop(0)
        }
        val report = JSONObject(body)
        assertEquals("gm7", report.getString("gmId"))
        assertEquals("E3", report.getString("errorCode"))
        assertEquals("down", report.getString("message"))
        // userInfo is sent as the raw string given to setUserInfo, not as a nested object.
        assertEquals("{\"uid\":5}", report.getString("userInfo"))

        // Attributes are stored in preferences named after the package, under keys prefixed with
        // attr_. A removed key reads back as an empty string.
        M.com_coswinner_papp_saveAttr("level", "12")
        assertEquals("12", app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getString("attr_level", null))
        assertEquals("12", M.com_coswinner_papp_getAttrForKey("level"))
        M.com_coswinner_papp_removeAttrForKey("level")
        assertEquals("", M.com_coswinner_papp_getAttrForKey("level"))
    }

    @Test
    fun gameHandsAndFlags() {
        // With no handler set, callMethod reports '0'. Once a handler is set, it receives the name
        // and data, and the call reports '1'.
        M.com_coswinner_papp_callMethod("pay", "{}")
        assertEquals("callMethodResult('pay', '0')", lastScript())
        val calls = ArrayList<String>()
        M.com_coswinner_papp_setCallMethod { name, data -> calls.add("$name:$data") }
        M.com_coswinner_papp_callMethod("pay", "{}")
        assertEquals(listOf("pay:{}"), calls)
        assertEquals("callMethodResult('pay', '1')", lastScript())

        // The face flag follows the package manager's FEATURE_FACE system feature.
        M.com_coswinner_papp_fetchFaceFlag()
        assertEquals("fetchFaceFlagResult('0')", lastScript())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FACE, true)
        M.com_coswinner_papp_fetchFaceFlag()
        assertEquals("fetchFaceFlagResult('1')", lastScript())
        assertEquals("1", M.com_coswinner_papp_getMethodVersion())

        // The chat intent targets the given package and carries the text. The second argument
        // names the script, which is called with '1' on success.
        M.com_coswinner_papp_startChatActivity("hi", "chatBack", "org.chat.app")
        idle()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals("org.chat.app", chat.`package`)
        assertEquals("hi", chat.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("chatBack('1')", lastScript())
        // With activity checking on, an intent that no installed activity can handle fails to
        // start, so the callback gets '0'.
        shadowOf(activity.application).checkActivities(true)
        M.com_coswinner_papp_startChatActivity("hi", "chatBack", "org.none.app")
        idle()
        assertEquals("chatBack('0')", lastScript())
    }
}
