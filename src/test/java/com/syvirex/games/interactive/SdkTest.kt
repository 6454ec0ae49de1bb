/*
 * Drives the bridge methods of com_coswinner_papp_Method under Robolectric and checks what they do
 * for Facebook, Adjust, AppsFlyer, Firebase, permissions, Google sign-in, and Telegram and Tron
 * login. Before each test, start() builds a new com_coswinner_papp_AppActivity and empties
 * CocosHelper.scripts, the shared list of script calls the bridge sends back to the game. Most
 * results reach the game as strings such as fbLoginResult('1', ...), so the checks compare the
 * last recorded script. Replies from other screens are fed back by calling onActivityResult or
 * onRequestPermissionsResult directly with the request code the bridge used, after reading that
 * code from the started intent.
 */
package com.syvirex.games.interactive

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.provider.Settings
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.appsflyer.share.ShareInviteHelper
import com.cocos.lib.CocosHelper
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.Preferences
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity
import java.io.File
import com.syvirex.games.interactive.com_coswinner_papp_Method as M

@RunWith(RobolectricTestRunner::class)
class SdkTest {
    /**
     * Built fresh for each test in start(). The started-activity checks below read this activity's
     * shadow, which shows that the bridge launches its screens from it.
     */
    private lateinit var activity: com_coswinner_papp_AppActivity

    @Before
    fun start() {
        // setup() takes the activity through create, start and resume, so the bridge sees a
        // resumed activity.
        activity = Robolectric.buildActivity(com_coswinner_papp_AppActivity::class.java).setup().get()
        com_coswinner_papp_App.getInstance().contentResolver.acquireContentProviderClient("com.syvirex.games.interactive.fileprovider")!!
            .close() // Android starts the file provider with the app
        // The script list is static and outlives a test, so clearing it keeps lastScript() and the
        // isEmpty() checks limited to the current test.
        CocosHelper.scripts.clear()
    }

    /**
     * last() throws NoSuchElementException on an empty list, so a test that expects a script fails
     * loudly when none was sent.
     */
    private fun lastScript() = CocosHelper.scripts.last()

    /** Makes the package (or the app handling [intent]) look installed. */
    private fun install(intent: Intent, pkg: String) {
        // The component name is the package plus ".Main". Registering it makes package-manager
        // queries for exactly this intent resolve to that package.
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(intent, info)
    }

    /**
     * Each call takes one intent off the shadow's queue of started activities and returns null
     * once the queue is empty.
     */
    private fun nextStarted() = shadowOf(activity).nextStartedActivity

    /**
     * fbLogin starts the Facebook app for a result. The test then feeds back each kind of reply
     * and checks the code that fbLoginResult reports.
     */
    @Test
    fun fbLoginResultsAndLoginState() {
        M.com_coswinner_papp_fbLogin()
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(64206, login.requestCode)
        assertEquals("com.facebook.katana", login.intent.component!!.packageName)
        // isLogin returns an empty string while no login has succeeded.
        assertEquals("", M.com_coswinner_papp_isLogin())

        // A successful reply carrying access_token and user_id reports code '1' with a JSON
        // payload containing the token. isLogin then returns JSON whose userId is the user_id
        // extra.
        activity.onActivityResult(64206, Activity.RESULT_OK, Intent().putExtra("access_token", "tok1").putExtra("user_id", "42"))
        assertTrue(lastScript(), lastScript().startsWith("fbLoginResult('1', '{") && lastScript().contains("tok1"))
        assertEquals("42", JSONObject(M.com_coswinner_papp_isLogin()).getString("userId"))
        // After logout, isLogin returns an empty string again.
        M.com_coswinner_papp_fbLogout()
        assertEquals("", M.com_coswinner_papp_isLogin())

        // Each entry is ((result code, reply intent), expected script prefix): denied_scopes gives
        // '2', a cancel gives '0', an OK reply without a token gives '-1', and an error extra
        // gives '-2'.
        val outcomes = listOf(
            Activity.RESULT_OK to Intent().putExtra("access_token", "tok2").putExtra("denied_scopes", "email") to "fbLoginResult('2', '{",
            Activity.RESULT_CANCELED to Intent() to "fbLoginResult('0', '')",
            Activity.RESULT_OK to Intent() to "fbLoginResult('-1', '')",
            Activity.RESULT_OK to Intent().putExtra("error", "denied") to "fbLoginResult('-2', '')")
        // The outer pair splits into result and expected, and result is the inner (code, intent)
        // pair read through first and second.
        for ((result, expected) in outcomes) {
            // Each reply is delivered right after a new login call, so every outcome answers its
            // own request.
            M.com_coswinner_papp_fbLogin()
            activity.onActivityResult(64206, result.first, result.second)
            assertTrue(lastScript(), lastScript().startsWith(expected))
        }
    }

    /**
     * Each logging call is read back from AppEventsLogger.events, a live list whose last entry is
     * the most recent event.
     */
    @Test
    fun facebookIdAndAppEvents() {
        assertEquals("YOUR_FACEBOOK_APP_ID", M.com_coswinner_papp_facebookId())
        val events = AppEventsLogger.events
        M.com_coswinner_papp_logEvent("level_up")
        // The event name is stored in the parameters under _eventName.
        assertEquals("level_up", events.last().getString("_eventName"))
        // The amount arrives as a string and is stored as the double _valueToSum, so "2.5" becomes
        // 2.5.
        M.com_coswinner_papp_logEventForNum("coins", "2.5")
        assertEquals(2.5, events.last().getDouble("_valueToSum"), 0.0)
        // The JSON object's keys are copied into the event's parameters. The number 3 reads back
        // as 3.0 through getDouble.
        M.com_coswinner_papp_logEventForParams("stage", """{"name":"a","n":3}""")
        assertEquals("a", events.last().getString("name"))
        assertEquals(3.0, events.last().getDouble("n"), 0.0)
        M.com_coswinner_papp_logEventForNumAndParams("buy", "7", """{"item":"sword"}""")
        assertEquals(7.0, events.last().getDouble("_valueToSum"), 0.0)
        assertEquals("sword", events.last().getString("item"))
        // A purchase is logged as fb_mobile_purchase with the currency under fb_currency.
        M.com_coswinner_papp_logPurchase("9.99", "USD")
        assertEquals("fb_mobile_purchase", events.last().getString("_eventName"))
        assertEquals("USD", events.last().getString("fb_currency"))
        // The size is taken first so the check below can show that the rejected purchase added no
        // event.
        val count = events.size
        // An unknown currency code makes logPurchase throw IllegalArgumentException instead of
        // logging.
        assertThrows(IllegalArgumentException::class.java) { M.com_coswinner_papp_logPurchase("1", "XYZ") }
        assertEquals(count, events.size)
        // "0" turns automatic app-event logging off and "1" turns it back on.
        M.com_coswinner_papp_setAutoLogAppEventsEnabled("0")
        assertFalse(FacebookSdk.getAutoLogAppEventsEnabled())
        M.com_coswinner_papp_setAutoLogAppEventsEnabled("1")
        assertTrue(FacebookSdk.getAutoLogAppEventsEnabled())
    }

    @Test
    fun shareUrlAndImageGoToTheFacebookApp() {
        // With no Facebook app resolvable, sharing reports '-1' and starts no activity.
        M.com_coswinner_papp_shareUrl("https://example.test/page")
        assertEquals("fbShareResult('-1')", lastScript())
        assertNull(nextStarted())

        // Once ACTION_SEND for text/plain resolves to the Facebook package, the URL is shared as
        // EXTRA_TEXT and the result is '1'.
        install(Intent(Intent.ACTION_SEND).setPackage("com.facebook.katana").setType("text/plain"), "com.facebook.katana")
        M.com_coswinner_papp_shareUrl("https://example.test/page")
        assertEquals("fbShareResult('1')", lastScript())
        assertEquals("https://example.test/page", nextStarted().getStringExtra(Intent.EXTRA_TEXT))

        install(Intent(Intent.ACTION_SEND).setPackage("com.facebook.katana").setType("image/*"), "com.facebook.katana")
        val picture = File.createTempFile("pic", ".png").apply { writeText("png") }
        M.com_coswinner_papp_shareImage(picture.path)
        assertEquals("fbShareResult('1')", lastScript())
        val shared = nextStarted().getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", shared.scheme)
        // Reading the shared URI through the content resolver returns the file's bytes, which
        // shows the file provider serves the shared file.
        assertEquals("png", activity.contentResolver.openInputStream(shared)!!.use { it.readBytes().decodeToString() })
    }

    @Test
    fun shareQRCodeImageSharesThePictureWithTheCode() {
        install(Intent(Intent.ACTION_SEND).setPackage("com.facebook.katana").setType("image/*"), "com.facebook.katana")
        // The background is a blank 200x300 PNG in the cache directory.
        val image = File(activity.cacheDir, "bg.png")
        image.outputStream().use { Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        M.com_coswinner_papp_shareQRCodeImage(image.path, "https://example.test/invite", "30", "10", "60")
        assertEquals("fbShareResult('1')", awaitScript("fbShareResult"))
        val shared = nextStarted().getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", shared.scheme)
        // The shared picture decodes to a width of 200, so the result keeps the background's
        // width.
        assertEquals(200, BitmapFactory.decodeStream(activity.contentResolver.openInputStream(shared)).width)

        CocosHelper.scripts.clear()
        // A background path with no file behind it reports '-1'.
        M.com_coswinner_papp_shareQRCodeImage(File(activity.cacheDir, "none.png").path, "x", "30", "10", "60")
        assertEquals("fbShareResult('-1')", awaitScript("fbShareResult"))
    }

    @Test
    fun toFbOpensTheAppOrTheWebPage() {
        // The application's shadow is used because the started intents are read from the
        // application, not from the activity.
        val app = shadowOf(com_coswinner_papp_App.getInstance())
        M.com_coswinner_papp_toFB()
        assertEquals("toFBResult('2')", lastScript())
        assertEquals("http://facebook.com/", app.nextStartedActivity.dataString)

        // Once the package's launcher intent resolves, toFB reports '1' and starts the Facebook
        // package directly.
        install(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.facebook.katana"), "com.facebook.katana")
        M.com_coswinner_papp_toFB()
        assertEquals("toFBResult('1')", lastScript())
        assertEquals("com.facebook.katana", app.nextStartedActivity.component!!.packageName)
    }

    @Test
    fun adjustEventsLinksAndData() {
        // Adjust.trackedEvents is static, so it is cleared to count only this test's events.
        val events = Adjust.trackedEvents
        events.clear()
        M.com_coswinner_papp_onEvent("tok_a")
        M.com_coswinner_papp_onEventObject("tok_b", """{"level":"3"}""")
        // The payload "{level" is not valid JSON, and tok_bad is missing from the list checked
        // below, so no event is tracked for a bad callback payload.
        M.com_coswinner_papp_onEventObject("tok_bad", "{level")
        M.com_coswinner_papp_onEventRevenue("tok_c", "1.5", "EUR")
        M.com_coswinner_papp_onEventRevenueOrderId("tok_d", "2", "USD", "order9")
        M.com_coswinner_papp_onEventCallbackId("tok_e", "cb1")
        // The five good calls are tracked in the order they were made. The per-event fields are
        // then checked by index.
        assertEquals(listOf("tok_a", "tok_b", "tok_c", "tok_d", "tok_e"), events.map { it.eventToken })
        assertEquals(mapOf("level" to "3"), events[1].callbackParameters)
        assertEquals(1.5, events[2].revenue!!, 0.0)
        assertEquals("EUR", events[2].currency)
        assertEquals("order9", events[3].orderId)
        assertEquals("cb1", events[4].callbackId)

        val link = "https://app.example.test/go?id=7"
        // The link is passed Base64-encoded without line wraps. resolveLink decodes it and sends
        // it back together with the caller's id c5.
        M.com_coswinner_papp_resolveLink(Base64.encodeToString(link.toByteArray(), Base64.NO_WRAP), "c5")
        assertEquals("resolveLinkResult('c5', '$link')", lastScript())

        // A second activity launched with a VIEW intent makes getAdjustData return that intent's
        // data string.
        Robolectric.buildActivity(com_coswinner_papp_AppActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("game://open?adj=1"))).setup()
        assertEquals("game://open?adj=1", M.com_coswinner_papp_getAdjustData())
        // The ids and the attribution are empty strings until Adjust has values for them.
        assertEquals("", M.com_coswinner_papp_getAdid())
        assertEquals("", M.com_coswinner_papp_getGPAdid())
        assertEquals("", M.com_coswinner_papp_getAttribution())
        Adjust.adid = "adid1"
        // getAttribution serialises the attribution to JSON, and the network read back is the
        // third constructor argument.
        Adjust.attribution = AdjustAttribution("t1", "tracker", "Organic", null, null, null, null)
        assertEquals("adid1", M.com_coswinner_papp_getAdid())
        assertEquals("Organic", JSONObject(M.com_coswinner_papp_getAttribution()).getString("network"))
    }

    /**
     * Values set through the bridge are read back from the AppsFlyerLib instance and from
     * ShareInviteHelper.invites.
     */
    @Test
    fun appsFlyerIdsEventsAndLinks() {
        val lib = AppsFlyerLib.getInstance()
        M.com_coswinner_papp_setAndroidId("and1")
        M.com_coswinner_papp_setCustomerUserId("user1")
        M.com_coswinner_papp_setAppInviteOneLink("AbCd")
        assertEquals(listOf("and1", "user1", "AbCd"), listOf(lib.androidId, lib.customerUserId, lib.appInviteOneLinkId))
        M.com_coswinner_papp_appsFlyerMethodLogEvent("af_purchase", """{"af_revenue":"3"}""")
        // "not json" is dropped, so the last logged event is still af_purchase with its parsed
        // values.
        M.com_coswinner_papp_appsFlyerMethodLogEvent("af_bad", "not json")
        assertEquals("af_purchase" to mapOf("af_revenue" to "3"), lib.events.last())
        M.com_coswinner_papp_logInvite("whatsapp", """{"ref":"u1"}""")
        assertEquals("whatsapp" to mapOf("ref" to "u1"), ShareInviteHelper.invites.last())

        // The arguments are channel, campaign and a JSON object of extra parameters. The result is
        // sent back as a script and can also be read later through getOneLinkUrl.
        M.com_coswinner_papp_createOneLinkUrl("tg", "spring", """{"deep_link_value":"room5"}""")
        val link = Uri.parse(M.com_coswinner_papp_getOneLinkUrl())
        assertEquals("createOneLinkUrlResult('$link')", lastScript())
        // The link path is the invite one-link id AbCd set above, and the three arguments become
        // the af_channel, c and deep_link_value query parameters.
        assertEquals("/AbCd", link.path)
        assertEquals(listOf("tg", "spring", "room5"), listOf("af_channel", "c", "deep_link_value").map { link.getQueryParameter(it) })
        // Malformed parameter JSON reports an empty URL.
        M.com_coswinner_papp_createOneLinkUrl("tg", "spring", "{")
        assertEquals("createOneLinkUrlResult('')", lastScript())

        assertEquals(lib.getAppsFlyerUID(activity), M.com_coswinner_papp_getAFId())
        // These stay empty until AppsFlyer has delivered data.
        assertEquals("", M.com_coswinner_papp_getGAId())
        assertEquals("", M.com_coswinner_papp_getAttributionId())
        assertEquals("", M.com_coswinner_papp_getConversionData())
        // Calls the conversion listener registered during setup directly. The !! fails the test if
        // none was registered. The delivered map is then returned as JSON.
        lib.conversionListener!!.onConversionDataSuccess(mapOf("af_status" to "Non-organic"))
        assertEquals("Non-organic", JSONObject(M.com_coswinner_papp_getConversionData()).getString("af_status"))
        // The deep-link listener works the same way: its DeepLink payload is what
        // getDeepLinkResult returns.
        lib.deepLinkListener!!.onDeepLinking(DeepLinkResult(DeepLink(JSONObject().put("deep_link_value", "room5"))))
        assertEquals("room5", JSONObject(M.com_coswinner_papp_getDeepLinkResult()).getString("deep_link_value"))
    }

    @Test
    fun firebaseEventsUserAndIds() {
        val analytics = FirebaseAnalytics.getInstance(activity)
        // JSON integers are stored as longs, fractional numbers as doubles and strings as strings,
        // as the getters below show.
        M.com_coswinner_papp_firebaseMethodLogEvent("level_end", """{"level":4,"score":1.5,"mode":"hard"}""")
        // Bad JSON logs nothing, so the last event is still level_end.
        M.com_coswinner_papp_firebaseMethodLogEvent("bad", "{")
        val (name, params) = analytics.events.last()
        assertEquals("level_end", name)
        assertEquals(4L, params.getLong("level"))
        assertEquals(1.5, params.getDouble("score"), 0.0)
        assertEquals("hard", params.getString("mode"))
        M.com_coswinner_papp_setUserId("u7")
        M.com_coswinner_papp_setUserProperty("vip", "2")
        assertEquals("u7", analytics.userId)
        assertEquals("2", analytics.userProperties["vip"])
        // The app instance id is 32 lowercase hexadecimal characters.
        assertTrue(M.com_coswinner_papp_getAppInstanceId().matches(Regex("[0-9a-f]{32}")))
        assertEquals(FirebaseInstanceId.getInstance().getId(), M.com_coswinner_papp_getFirebaseInstanceId())
        // In this environment the token request reports an empty token.
        M.com_coswinner_papp_getFcmToken()
        assertEquals("getFcmTokenResult('')", lastScript())
    }

    @Test
    fun setMessageListenerPassesOnTheMessageTheAppWasOpenedFrom() {
        // The activity from start() was not opened from a message, so no script is sent.
        M.setMessageListener()
        assertTrue(CocosHelper.scripts.isEmpty())
        // The google.message_id extra marks the launch intent as a message. The other extras, such
        // as room, are forwarded to the game as JSON.
        val opened = Intent(Intent.ACTION_MAIN).putExtra("google.message_id", "m1").putExtra("room", "5")
        Robolectric.buildActivity(com_coswinner_papp_AppActivity::class.java, opened).setup()
        M.setMessageListener()
        // The JSON is found by stripping the fixed script wrapper from both ends.
        val json = JSONObject(lastScript().removePrefix("setMessageListenerResult('").removeSuffix("')"))
        assertEquals("5", json.getString("room"))
    }

    @Test
    fun externalStoragePermission() {
        val perm = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // The bridge requests the permission from the activity and sends no script until the reply
        // arrives.
        M.com_coswinner_papp_applyExternalStoragePermission()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(perm), request.requestedPermissions.toList())
        assertTrue(CocosHelper.scripts.isEmpty())
        // Takes the permission screen off the queue so that the later null check sees only
        // activities started afterwards.
        nextStarted() // the system's permission screen

        // refused, may be asked again: no settings screen
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(perm, true)
        // A refusal reports '0' and, while the rationale may still be shown, starts nothing.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(perm), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("externalStoragePermissionResult('0')", lastScript())
        assertNull(nextStarted())

        // refused for good: the app-settings screen opens
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(perm, false)
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(perm), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("externalStoragePermissionResult('0')", lastScript())
        // A refusal with no rationale left starts the app-settings holder activity for a result,
        // with request code 16061 and the request stored under extra_app_settings.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AppSettingsDialogHolderActivity::class.java.name, settings.intent.component!!.className)
        assertEquals(16061, settings.requestCode)
        assertTrue(settings.intent.hasExtra("extra_app_settings"))
        // delivered as Android delivers it: parcelled, so the request arrives as the AppSettingsDialog the holder reads
        val parcel = Parcel.obtain().apply { settings.intent.writeToParcel(this, 0); setDataPosition(0) }
        // The holder is built from the unparcelled intent, so it reads the request just as it
        // would from a real launch.
        val holder = Robolectric.buildActivity(AppSettingsDialogHolderActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).setup().get()
        // The dialog's title and message come from the app's string resources.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.title_settings_dialog), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(activity.getString(R.string.rationale_ask_again), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's work is posted to the main looper, so the looper is idled before the started
        // intent is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val details = shadowOf(holder).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        // The holder opens the app-details settings page for this package.
        assertEquals("package:com.syvirex.games.interactive", details.dataString)

        // A granted reply reports '1'.
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(perm), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals("externalStoragePermissionResult('1')", lastScript())
        // Once the permission is actually granted, asking again reports '1' straight away.
        shadowOf(com_coswinner_papp_App.getInstance()).grantPermissions(perm)
        CocosHelper.scripts.clear()
        M.com_coswinner_papp_applyExternalStoragePermission()
        assertEquals("externalStoragePermissionResult('1')", lastScript())
    }

    @Test
    fun applyPermissionsSetDependsOnPermLocation() {
        // With perm_location unset, the requested set includes coarse location.
        M.com_coswinner_papp_applyPermissions()
        assertTrue(Manifest.permission.ACCESS_COARSE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // commit() writes synchronously, so the very next applyPermissions sees perm_location = 1.
        // It then asks for exactly storage and phone state, in that order.
        Preferences.getInstance().prefs.edit().putInt("perm_location", 1).commit()
        M.com_coswinner_papp_applyPermissions()
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun googleLoginSendsTheTokenOrTheFailedStatus() {
        // Google sign-in starts for a result with request code 111 and the GOOGLE_SIGN_IN action.
        M.com_coswinner_papp_googleLogin()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(111, signIn.requestCode)
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.action)

        // A null reply and an empty reply both report status 8 with an empty token. A reply
        // carrying a Status reports that status's code, 12501 here.
        activity.onActivityResult(111, Activity.RESULT_CANCELED, null)
        activity.onActivityResult(111, Activity.RESULT_CANCELED, Intent())
        activity.onActivityResult(111, Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", Status(1, 12501, "cancelled", null, null)))
        // The whole list is compared, so exactly one script was sent per reply.
        assertEquals(listOf("setGoogleToken('', '8')", "setGoogleToken('', '8')", "setGoogleToken('', '12501')"), CocosHelper.scripts)
        assertEquals("", M.com_coswinner_papp_isGoogleLogin())

        // A reply carrying an account sends its id token with status 0, and isGoogleLogin then
        // returns that token.
        activity.onActivityResult(111, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", GoogleSignInAccount("idtok9")))
        assertEquals("setGoogleToken('idtok9', '0')", lastScript())
        assertEquals("idtok9", M.com_coswinner_papp_isGoogleLogin())
    }

    @Test
    fun telegramAndTronLoginOpenTheirAppOrTheWeb() {
        // With no app resolving the tg link, the login opens the t.me web link and reports '2'.
        M.com_coswinner_papp_telegramLogin()
        assertEquals("telegramLoginResult('2')", lastScript())
        assertEquals("https://t.me/YOUR_TELEGRAM_BOT?start=login", nextStarted().dataString)
        // Registering a handler for the tg resolve URI makes the login open that URI and report
        // '1'.
        install(Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=YOUR_TELEGRAM_BOT&start=login")), "org.telegram.messenger")
        M.com_coswinner_papp_telegramLogin()
        assertEquals("telegramLoginResult('1')", lastScript())
        assertEquals("tg", nextStarted().data!!.scheme)

        // With no TronLink handler registered, tronLogin reports '2' and opens the web page.
        M.com_coswinner_papp_tronLogin()
        assertEquals("tronLoginResult('2')", lastScript())
        val tron = nextStarted()
        assertEquals("https://www.tronlink.org/", tron.dataString)
    }
}
