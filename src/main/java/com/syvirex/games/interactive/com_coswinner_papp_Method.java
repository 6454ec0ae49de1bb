/*
 * Exposes a flat set of static entry points, each of which forwards one call with its arguments
 * unchanged to one of the delegate classes com_coswinner_papp_AdjustNativeMethod,
 * com_coswinner_papp_NativeMethod, com_coswinner_papp_FBNativeMethod,
 * com_coswinner_papp_FirebaseMethod, com_coswinner_papp_AppsFlyerMethod or
 * com_coswinner_papp_WebNativeMethod. There is no validation, parsing, conversion or exception
 * handling here, so return values, nulls and exceptions from a delegate reach the caller exactly
 * as produced. Methods that share a name map one to one onto the delegate overload with the same
 * number of arguments, in the same order. com_coswinner_papp_getShuMeiDeviceId is the one method
 * that calls no delegate.
 */
package com.syvirex.games.interactive;


import android.annotation.SuppressLint;

/**
 * The class declares no fields and no constructor, so it holds no state and the compiler's default
 * public constructor exists. An instance would carry nothing, which is why every member is static.
 */
public class com_coswinner_papp_Method {

    /**
     * Passes eventId through untouched. Null or empty ids are not checked here, so their handling
     * is left entirely to the delegate.
     */
    public static void com_coswinner_papp_onEvent(String eventId) {
        com_coswinner_papp_AdjustNativeMethod.com_coswinner_papp_onEvent(eventId);
    }

    /**
     * objJson stays a raw string at this layer. Nothing here parses it, so malformed JSON is not
     * rejected before it is forwarded.
     */
    public static void com_coswinner_papp_onEventObject(String eventId, String objJson) {
        com_coswinner_papp_AdjustNativeMethod.com_coswinner_papp_onEventObject(eventId, objJson);
    }

    /**
     * Price and currency stay text; no numeric parsing happens first. For example, a price of
     * "0.99" arrives at the delegate as that same three-character-plus-dot string, not as a
     * number.
     */
    public static void com_coswinner_papp_onEventRevenue(String eventId, String price, String currency) {
        com_coswinner_papp_AdjustNativeMethod.com_coswinner_papp_onEventRevenue(eventId, price, currency);
    }

    /**
     * Same as the revenue variant with orderId added as the fourth argument. Positions are kept
     * exactly, so a call site that swaps price and currency compiles and forwards without
     * complaint.
     */
    public static void com_coswinner_papp_onEventRevenueOrderId(String eventId, String price, String currency, String orderId) {
        com_coswinner_papp_AdjustNativeMethod.com_coswinner_papp_onEventRevenueOrderId(eventId, price, currency, orderId);
    }

    /**
     * callbackId is forwarded alongside the event id, in that order. This method returns nothing,
     * so any result tied to the callback id cannot come back through this call.
     */
    public static void com_coswinner_papp_onEventCallbackId(String eventId, String callbackId) {
        com_coswinner_papp_AdjustNativeMethod.com_coswinner_papp_onEventCallbackId(eventId, callbackId);
    }

    /**
     * base64Fb is forwarded still encoded; no decoding happens in this class, and callBackId
     * travels next to it unchanged.
     */
    public static void com_coswinner_papp_resolveLink(String base64Fb, String callBackId) {
        com_coswinner_papp_AdjustNativeMethod.com_coswinner_papp_resolveLink(base64Fb, callBackId);
    }

    /**
     * Returns the delegate's string directly, with no caching or default, so a null from the
     * delegate reaches the caller as null.
     */
    public static String com_coswinner_papp_getAdjustData() {
        return com_coswinner_papp_AdjustNativeMethod.com_coswinner_papp_getAdjustData();
    }

    /**
     * Direct pass-through of the delegate's result; the value is fetched on every call because
     * nothing is stored here.
     */
    public static String com_coswinner_papp_getAdid() {
        return com_coswinner_papp_AdjustNativeMethod.com_coswinner_papp_getAdid();
    }

    /**
     * Served by com_coswinner_papp_AdjustNativeMethod, while com_coswinner_papp_getGAId below is
     * served by com_coswinner_papp_AppsFlyerMethod, so the two getters come from separate sources
     * that this class never reconciles.
     */
    public static String com_coswinner_papp_getGPAdid() {
        return com_coswinner_papp_AdjustNativeMethod.com_coswinner_papp_getGPAdid();
    }

    /**
     * Returns whatever string the delegate builds, unmodified.
     */
    public static String com_coswinner_papp_getAttribution() {
        return com_coswinner_papp_AdjustNativeMethod.com_coswinner_papp_getAttribution();
    }

    /**
     * Although it sits among the attribution calls, this one goes to
     * com_coswinner_papp_NativeMethod, not to com_coswinner_papp_AdjustNativeMethod.
     */
    public static void com_coswinner_papp_setAction(String platformJson) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_setAction(platformJson);
    }

    /**
     * The url is not checked for format or null before it is forwarded.
     */
    public static void com_coswinner_papp_shareUrl(String url) {
        com_coswinner_papp_FBNativeMethod.com_coswinner_papp_shareUrl(url);
    }

    /**
     * path is forwarded as given; no file existence check is made in this class.
     */
    public static void com_coswinner_papp_shareImage(String path) {
        com_coswinner_papp_FBNativeMethod.com_coswinner_papp_shareImage(path);
    }

    /**
     * Like the revenue event above, price and currency pass as unparsed strings, but this one goes
     * to com_coswinner_papp_FBNativeMethod instead.
     */
    public static void com_coswinner_papp_logPurchase(String price, String currency) {
        com_coswinner_papp_FBNativeMethod.com_coswinner_papp_logPurchase(price, currency);
    }

    /**
     * Three separate log-event paths exist: this one to com_coswinner_papp_FBNativeMethod, plus
     * com_coswinner_papp_firebaseMethodLogEvent and com_coswinner_papp_appsFlyerMethodLogEvent
     * further down. The distinct facade names are what keep them apart, because the delegates
     * share the name logEvent.
     */
    public static void com_coswinner_papp_logEvent(String eventName) {
        com_coswinner_papp_FBNativeMethod.com_coswinner_papp_logEvent(eventName);
    }

    /**
     * available is numeric in meaning but passed as a string, so a value such as "3" is forwarded
     * without conversion or range check.
     */
    public static void com_coswinner_papp_logEventForNum(String eventName, String available) {
        com_coswinner_papp_FBNativeMethod.com_coswinner_papp_logEventForNum(eventName, available);
    }

    /**
     * params is forwarded raw; its format is whatever the delegate expects.
     */
    public static void com_coswinner_papp_logEventForParams(String eventName, String params) {
        com_coswinner_papp_FBNativeMethod.com_coswinner_papp_logEventForParams(eventName, params);
    }

    /**
     * Combines the two variants above, keeping the order event name, then available, then params.
     */
    public static void com_coswinner_papp_logEventForNumAndParams(String eventName, String available, String params) {
        com_coswinner_papp_FBNativeMethod.com_coswinner_papp_logEventForNumAndParams(eventName, available, params);
    }
    /**
     * Renamed entry point for com_coswinner_papp_FirebaseMethod.com_coswinner_papp_logEvent; the
     * prefix in the name is what separates it from the other logEvent delegates.
     */
    public static void com_coswinner_papp_firebaseMethodLogEvent(String eventId,String json){
        com_coswinner_papp_FirebaseMethod.com_coswinner_papp_logEvent(eventId,json);
    }
    /**
     * The lint suppression only silences Android lint warnings for this method; it has no effect
     * at runtime.
     */
    @SuppressLint("HardwareIds")
    public static String com_coswinner_papp_getDeviceID() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getDeviceID();
    }

    /**
     * Served by com_coswinner_papp_AppsFlyerMethod, unlike the similarly named
     * com_coswinner_papp_getGPAdid above.
     */
    public static String com_coswinner_papp_getGAId() {
        return com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_getGAId();
    }

    /**
     * Returns the delegate's current value; com_coswinner_papp_createOneLinkUrl below returns
     * nothing, so this getter is the only way this class exposes a link string.
     */
    public static String com_coswinner_papp_getOneLinkUrl() {
        return com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_getOneLinkUrl();
    }
    /**
     * Plain pass-through of the delegate's string result.
     */
    public static String com_coswinner_papp_getAgentId() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getAgentId();
    }

    /**
     * vibrationJson is forwarded unparsed, so its pattern format is defined only by the delegate.
     */
    public static void com_coswinner_papp_vibrate(String vibrationJson) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_vibrate(vibrationJson);
    }

    /**
     * Manufacturer, model and channel getters all read from com_coswinner_papp_NativeMethod on
     * each call, with no caching in this class.
     */
    public static String com_coswinner_papp_getManufacturer() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getManufacturer();
    }

    public static String com_coswinner_papp_getModel() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getModel();
    }

    public static String com_coswinner_papp_getChannelName() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getChannelName();
    }

    /**
     * Returns a String rather than a boolean, so callers must compare the delegate's text rather
     * than test a flag.
     */
    public static String com_coswinner_papp_bangScreen() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_bangScreen();
    }

    /**
     * Returns nothing; any screen-state updates it sets up cannot be reported back through this
     * method.
     */
    public static void com_coswinner_papp_registerScreenState() {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_registerScreenState();
    }

    /**
     * Browser and privacy-page calls go to com_coswinner_papp_WebNativeMethod, not
     * com_coswinner_papp_NativeMethod.
     */
    public static void com_coswinner_papp_openBrowser(String url) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openBrowser(url);
    }

    public static void com_coswinner_papp_openPrivacyAgreement(String url) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openPrivacyAgreement(url);
    }

    public static String com_coswinner_papp_getChannelId() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getChannelId();
    }

    /**
     * The address comes back as a string exactly as the delegate formats it.
     */
    public static String com_coswinner_papp_getIP() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getIP();
    }

    /**
     * One of the few getters that return a primitive int, so the delegate must supply a value and
     * null cannot occur here.
     */
    public static int com_coswinner_papp_getVersionCode() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getVersionCode();
    }

    public static String com_coswinner_papp_getVersionName() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getVersionName();
    }

    public static String com_coswinner_papp_getBuildTime() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getBuildTime();
    }

    /**
     * Returns void, so clipboard content is not delivered to the caller through this call.
     */
    public static void com_coswinner_papp_readClipboard() {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_readClipboard();
    }

    /**
     * Returns the delegate's int status unchanged; this class assigns no meaning to its values.
     */
    public static int com_coswinner_papp_copyText(String content) {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_copyText(content);
    }

    public static String com_coswinner_papp_networkStatus() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_networkStatus();
    }

    public static String com_coswinner_papp_getBattery() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getBattery();
    }

    public static String com_coswinner_papp_getMobileDbm() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getMobileDbm();
    }

    /**
     * The image buffer and the width and height are all strings and are forwarded in that order
     * without numeric checks.
     */
    public static void com_coswinner_papp_savePicture(String buffer, String w, String h) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_savePicture(buffer, w, h);
    }

    /**
     * Forwarded immediately; nothing here runs cleanup before handing off.
     */
    public static void com_coswinner_papp_exitApp() {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_exitApp();
    }

    public static String com_coswinner_papp_getSystem() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getSystem();
    }

    public static String com_coswinner_papp_getPlatform() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getPlatform();
    }

    public static String com_coswinner_papp_getFilesPath() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getFilesPath();
    }

    public static String com_coswinner_papp_getPath() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getPath();
    }

    /**
     * The install, uninstall and download calls pass their path, package name or url straight
     * through and report no result.
     */
    public static void com_coswinner_papp_installApk(String path) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_installApk(path);
    }

    public static void com_coswinner_papp_uninstallApk(String packageName) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_uninstallApk(packageName);
    }

    /**
     * The delegate method here is named canInstallApk without the usual prefix, so a search for
     * the prefixed name will not find its target; renaming either side needs both kept in step.
     */
    public static String com_coswinner_papp_canInstallApk() {
        return com_coswinner_papp_NativeMethod.canInstallApk();
    }

    /**
     * Returns the delegate's int directly; units are whatever the delegate produces.
     */
    public static int com_coswinner_papp_getStatusBarHeight() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getStatusBarHeight();
    }

    public static void com_coswinner_papp_downloadApk(String url) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_downloadApk(url);
    }

    /**
     * The file operations return the delegate's boolean, so success or failure is decided entirely
     * there; this class adds no retry or rollback.
     */
    public static boolean com_coswinner_papp_copy(String oldPath, String newPath) {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_copy(oldPath, newPath);
    }

    /**
     * Same two-path shape as the copy call, forwarded in the order old path then new path.
     */
    public static boolean com_coswinner_papp_move(String oldPath, String newPath) {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_move(oldPath, newPath);
    }

    public static boolean com_coswinner_papp_rename(String path, String name) {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_rename(path, name);
    }

    /**
     * deleteFile and deleteDir are separate delegate calls; this class does not pick between them
     * based on the path.
     */
    public static boolean com_coswinner_papp_deleteFile(String path) {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_deleteFile(path);
    }

    public static boolean com_coswinner_papp_deleteDir(String path) {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_deleteDir(path);
    }

    /**
     * SDK and system version are fetched as strings, unlike com_coswinner_papp_getVersionCode,
     * which returns an int.
     */
    public static String com_coswinner_papp_getSDKVersion() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getSDKVersion();
    }

    public static String com_coswinner_papp_getSystemVersion() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getSystemVersion();
    }

    /**
     * Memory figures arrive as strings formatted by the delegate, so callers must parse them
     * themselves.
     */
    public static String com_coswinner_papp_getAvailMemory() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getAvailMemory();
    }

    public static String com_coswinner_papp_getTotalMemory() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getTotalMemory();
    }

    public static String com_coswinner_papp_getResolution() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getResolution();
    }

    public static String com_coswinner_papp_getRotation() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getRotation();
    }

    public static String com_coswinner_papp_getPackageName() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getPackageName();
    }

    /**
     * Web view and activity flags go to com_coswinner_papp_WebNativeMethod, while the surface view
     * call that follows goes to com_coswinner_papp_NativeMethod.
     */
    public static void com_coswinner_papp_setWebViewFlags(String buffer) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_setWebViewFlags(buffer);
    }

    public static void com_coswinner_papp_setActivityFlags(String buffer) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_setActivityFlags(buffer);
    }

    public static void com_coswinner_papp_setSurfaceviewTop(String buffer) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_setSurfaceviewTop(buffer);
    }

    public static void com_coswinner_papp_saveImage(String buffer) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_saveImage(buffer);
    }

    /**
     * The three signature getters differ only in the digest the delegate uses; each returns the
     * delegate's string unchanged.
     */
    public static String com_coswinner_papp_getAppSignaturesSHA1() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getAppSignaturesSHA1();
    }

    public static String com_coswinner_papp_getAppSignaturesSHA256() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getAppSignaturesSHA256();
    }

    public static String com_coswinner_papp_getAppSignaturesMD5() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getAppSignaturesMD5();
    }

    /**
     * Returns a String, not a boolean, so login state is read as text.
     */
    public static String com_coswinner_papp_isGoogleLogin() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_isGoogleLogin();
    }

    /**
     * Five strings are forwarded in the order buffer, width, height, logo, arg, with no checks.
     */
    public static void com_coswinner_papp_saveQRCodeImage(String buffer, String w, String h, String logo, String arg) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_saveQRCodeImage(buffer, w, h, logo, arg);
    }

    /**
     * Show and hide are separate calls; this class does not track whether the bar is visible, so
     * unmatched calls are not detected here.
     */
    public static void com_coswinner_papp_showProgressBar() {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_showProgressBar();
    }

    public static void com_coswinner_papp_hideProgressBar() {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_hideProgressBar();
    }

    public static void com_coswinner_papp_fetchFaceFlag() {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_fetchFaceFlag();
    }

    /**
     * Registers error-reporting data with the delegate; the callback id comes first and the id
     * string second.
     */
    public static void com_coswinner_papp_setErrorService(String callBackId, String gmIdString) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_setErrorService(callBackId, gmIdString);
    }

    public static void com_coswinner_papp_reportError(String callBackId, String errorCode, String message) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_reportError(callBackId, errorCode, message);
    }

    /**
     * Adds an explicit target url as the second argument, ahead of the code and the message.
     */
    public static void com_coswinner_papp_reportErrorToUrl(String callBackId, String errorUrl, String errorCode, String message) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_reportErrorToUrl(callBackId, errorUrl, errorCode, message);
    }

    /**
     * Getter and delete for stored error info are separate calls, so reading does not clear
     * anything at this layer.
     */
    public static String com_coswinner_papp_getNativeErrorInfo() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getNativeErrorInfo();
    }

    public static void com_coswinner_papp_deleteNativeErrorInfo() {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_deleteNativeErrorInfo();
    }

    /**
     * Save, read and remove attribute calls all go to the same delegate, keyed by name; storage
     * and any persistence live there, not in this class.
     */
    public static void com_coswinner_papp_saveAttr(String name, String value) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_saveAttr(name, value);
    }

    /**
     * msg is forwarded unchanged; compare com_coswinner_papp_writeLog near the end, which is a
     * separate delegate call.
     */
    public static void com_coswinner_papp_log(String msg) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_log(msg);
    }

    public static String com_coswinner_papp_getAttrForKey(String name) {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getAttrForKey(name);
    }

    public static void com_coswinner_papp_removeAttrForKey(String name) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_removeAttrForKey(name);
    }

    public static String com_coswinner_papp_getMethodVersion() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getMethodVersion();
    }

    /**
     * Web view lifecycle calls all go to com_coswinner_papp_WebNativeMethod.
     */
    public static void com_coswinner_papp_showWebView() {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_showWebView();
    }
    //用户初始化webview
    public static void com_coswinner_papp_initWebView(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        // Each initWebView overload, from six to nine strings, forwards to the delegate overload
        // with the same count, keeping positions, so callers choose behaviour by how many
        // arguments they supply.
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_initWebView(arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Seven-argument form; positions one to six match the six-argument form.
     */
    public static void com_coswinner_papp_initWebView(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_initWebView(arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * Eight-argument form, forwarded position for position.
     */
    public static void com_coswinner_papp_initWebView(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_initWebView(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * Nine-argument form, the largest initWebView overload here.
     */
    public static void com_coswinner_papp_initWebView(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_initWebView(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static void com_coswinner_papp_hideLoadingView() {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_hideLoadingView();
    }

    /**
     * openWebDialog has overloads from two to eight arguments, each mapped to the delegate
     * overload of the same size with argument order unchanged.
     */
    public static void com_coswinner_papp_openWebDialog(String arg1, String arg2) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openWebDialog(arg1, arg2);
    }

    public static void com_coswinner_papp_openWebDialog(String arg1, String arg2, String arg3) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openWebDialog(arg1, arg2, arg3);
    }

    public static void com_coswinner_papp_openWebDialog(String arg1, String arg2, String arg3, String arg4) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openWebDialog(arg1, arg2, arg3, arg4);
    }

    public static void com_coswinner_papp_openWebDialog(String arg1, String arg2, String arg3, String arg4, String arg5) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openWebDialog(arg1, arg2, arg3, arg4, arg5);
    }

    public static void com_coswinner_papp_openWebDialog(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openWebDialog(arg1, arg2, arg3, arg4, arg5, arg6);
    }
    //第一个参数游戏代码；第二个队伍代码；第三个角色唯一id；第四个角色名称；第五个角色等级；第六个服务器名称；第七个服务器代码；
    public static void com_coswinner_papp_openWebDialog(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7) {
        // Forwarded position for position to the seven-argument delegate overload.
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openWebDialog(arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static void com_coswinner_papp_openWebDialog(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8) {
        // Eight-argument form, the largest openWebDialog overload here.
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openWebDialog(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * Position, size, index and icon url are all strings; no numeric parsing or bounds check
     * happens here.
     */
    public static void com_coswinner_papp_setWebViewButton(String x, String y, String w, String h, String index, String iconUrl) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_setWebViewButton(x, y, w, h, index, iconUrl);
    }

    public static void com_coswinner_papp_removeWebViewButton() {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_removeWebViewButton();
    }

    public static void com_coswinner_papp_showNativeLoadingAni() {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_showNativeLoadingAni();
    }

    public static void com_coswinner_papp_hideNativeLoadingAni() {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_hideNativeLoadingAni();
    }

    public static void com_coswinner_papp_showNativeSplashImage(String arg1) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_showNativeSplashImage(arg1);
    }

    public static void com_coswinner_papp_hideNativeSplashImage() {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_hideNativeSplashImage();
    }

    /**
     * Message text is forwarded raw to the web view; the variant below targets the web dialog
     * instead.
     */
    public static void com_coswinner_papp_sendMessageToWebView(String arg1) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_sendMessageToWebView(arg1);
    }

    public static void com_coswinner_papp_sendMessageToWebDialog(String arg1) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_sendMessageToWebDialog(arg1);
    }

    /**
     * Two overloads share this name: this one takes game and server codes, while the six-argument
     * one sets position, size, index and icon. Both go to com_coswinner_papp_WebNativeMethod.
     */
    public static void com_coswinner_papp_setWebDialogButton(String gameCode, String serverCode) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_setWebDialogButton(gameCode, serverCode);
    }

    public static void com_coswinner_papp_setWebDialogButton(String x, String y, String w, String h, String index, String iconUrl) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_setWebDialogButton(x, y, w, h, index, iconUrl);
    }

    public static void com_coswinner_papp_removeWebDialogButton() {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_removeWebDialogButton();
    }

    /**
     * Unlike the web dialog button itself, the tips calls go to com_coswinner_papp_NativeMethod.
     */
    public static void com_coswinner_papp_setWebDialogButtonTips(String msg) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_setWebDialogButtonTips(msg);
    }

    public static void com_coswinner_papp_hideWebDialogButtonTips() {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_hideWebDialogButtonTips();
    }

    /**
     * The delegate method is named com_coswinner_papp_showNativeBtnRedPoint, not a red-point
     * setter, so search for that name when tracing this call.
     */
    public static void com_coswinner_papp_setWebDialogButtonRedPoint(String data, String dataNum) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_showNativeBtnRedPoint(data, dataNum);
    }

    /**
     * One- and two-argument forms forward to the matching delegate overloads.
     */
    public static void com_coswinner_papp_setWebDialogLoadingImageUrl(String arg1) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_setWebDialogLoadingImageUrl(arg1);
    }

    public static void com_coswinner_papp_setWebDialogLoadingImageUrl(String arg1, String arg2) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_setWebDialogLoadingImageUrl(arg1, arg2);
    }

    public static void com_coswinner_papp_setWebDialogFlags(String arg1) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_setWebDialogFlags(arg1);
    }

    /**
     * The close calls for the dialog and the web view are distinct; closing one does not call the
     * other here.
     */
    public static void com_coswinner_papp_closeWebDialog() {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_closeWebDialog();
    }

    public static void com_coswinner_papp_closeWebView() {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_closeWebView();
    }

    /**
     * Three strings are forwarded in order with no checks.
     */
    public static void com_coswinner_papp_openWebGameHomePage(String arg1, String arg2, String arg3) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openWebGameHomePage(arg1, arg2, arg3);
    }

    /**
     * userInfoJson is not parsed at this layer.
     */
    public static void com_coswinner_papp_setUserInfo(String userInfoJson) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_setUserInfo(userInfoJson);
    }

    public static void com_coswinner_papp_setOrientation(String buffer) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_setOrientation(buffer);
    }

    /**
     * buffer, methodName and target are forwarded in that order; this class does not resolve
     * methodName itself.
     */
    public static void com_coswinner_papp_startChatActivity(String buffer, String methodName, String target) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_startChatActivity(buffer, methodName, target);
    }

    public static void com_coswinner_papp_setLoadingGifUrl(String buffer) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_setLoadingGifUrl(buffer);
    }

    /**
     * Generic dispatch by method name; the name string is passed through and resolved by the
     * delegate.
     */
    public static void com_coswinner_papp_callMethod(String methodName, String data) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_callMethod(methodName, data);
    }

    public static void com_coswinner_papp_setProgressBarUrl(String buffer, String w, String h) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_setProgressBarUrl(buffer, w, h);
    }

    /**
     * The handler object is handed over as is; this class keeps no reference to it, so
     * registration state exists only in the delegate.
     */
    public static void com_coswinner_papp_setCallMethod(CallMethodHandler obj) {

        com_coswinner_papp_NativeMethod.com_coswinner_papp_setCallMethod(obj);
    }

    public static void com_coswinner_papp_toFB() {
        com_coswinner_papp_FBNativeMethod.com_coswinner_papp_toFB();
    }

    public static String com_coswinner_papp_getRequestFlag() {
        return com_coswinner_papp_NativeMethod.com_coswinner_papp_getRequestFlag();
    }

    /**
     * openWebView overloads take six to nine strings, each mapped to the delegate overload of the
     * same size.
     */
    public static void com_coswinner_papp_openWebView(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openWebView(arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static void com_coswinner_papp_openWebView(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openWebView(arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static void com_coswinner_papp_openWebView(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openWebView(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static void com_coswinner_papp_openWebView(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_openWebView(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    /**
     * Three-argument form, with named parameters info, idCardInfo and callBackId; the four- and
     * five-argument forms below use generic names but forward the same way.
     */
    public static void com_coswinner_papp_openInputDialog(String info, String idCardInfo, String callBackId) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_openInputDialog(info,idCardInfo, callBackId);
    }

    public static void com_coswinner_papp_openInputDialog(String arg1, String arg2, String arg3, String arg4) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_openInputDialog(arg1, arg2, arg3, arg4);
    }

    public static void com_coswinner_papp_openInputDialog(String arg1, String arg2, String arg3, String arg4, String arg5) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_openInputDialog(arg1, arg2, arg3, arg4, arg5);
    }

    public static void com_coswinner_papp_hideSplashView() {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_hideSplashView();
    }

    /**
     * General permissions and the storage permission are separate requests; neither returns a
     * result here.
     */
    public static void com_coswinner_papp_applyPermissions() {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_applyPermissions();
    }

    public static void com_coswinner_papp_applyExternalStoragePermission() {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_applyExternalStoragePermission();
    }

    /**
     * Dialog orientation goes to com_coswinner_papp_WebNativeMethod, while
     * com_coswinner_papp_setOrientation above goes to com_coswinner_papp_NativeMethod.
     */
    public static void com_coswinner_papp_setWebDialogOrientation(String orientation) {
        com_coswinner_papp_WebNativeMethod.com_coswinner_papp_setWebDialogOrientation(orientation);
    }

    public static void com_coswinner_papp_fbLogin() {
        com_coswinner_papp_FBNativeMethod.com_coswinner_papp_fbLogin();
    }

    public static void com_coswinner_papp_fbLogout() {
        com_coswinner_papp_FBNativeMethod.com_coswinner_papp_fbLogout();
    }

    /**
     * Login state comes back as a String, not a boolean.
     */
    public static String com_coswinner_papp_isLogin() {
        return com_coswinner_papp_FBNativeMethod.com_coswinner_papp_isLogin();
    }

    public static String com_coswinner_papp_facebookId() {
        return com_coswinner_papp_FBNativeMethod.com_coswinner_papp_facebookId();
    }

    /**
     * url comes first and msg second, matching the delegate's order.
     */
    public static void com_coswinner_papp_systemShare(String url, String msg) {

        com_coswinner_papp_NativeMethod.com_coswinner_papp_systemShare(url, msg);
    }

    public static void com_coswinner_papp_toast(String msg) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_toast(msg);
    }

    /**
     * The flag is passed as a string, not a boolean; no conversion is done here.
     */
    public static void com_coswinner_papp_setAutoLogAppEventsEnabled(String enable) {
        com_coswinner_papp_FBNativeMethod.com_coswinner_papp_setAutoLogAppEventsEnabled(enable);
    }

    /**
     * User id and user property setters forward to com_coswinner_papp_FirebaseMethod without
     * validating names or values.
     */
    public static void com_coswinner_papp_setUserId(String userId) {
        com_coswinner_papp_FirebaseMethod.com_coswinner_papp_setUserId(userId);
    }

    public static void com_coswinner_papp_setUserProperty(String name, String value) {
        com_coswinner_papp_FirebaseMethod.com_coswinner_papp_setUserProperty(name, value);
    }

    public static String com_coswinner_papp_getAppInstanceId() {
        return com_coswinner_papp_FirebaseMethod.com_coswinner_papp_getAppInstanceId();
    }

    public static String com_coswinner_papp_getFirebaseInstanceId() {
        return com_coswinner_papp_FirebaseMethod.com_coswinner_papp_getFirebaseInstanceId();
    }

    /**
     * Returns void, so the token is not delivered through this call.
     */
    public static void com_coswinner_papp_getFcmToken() {
        com_coswinner_papp_FirebaseMethod.com_coswinner_papp_getFcmToken();
    }
    /**
     * Lacks the prefix the other entry points use, and its delegate method is also unprefixed.
     */
    public static void setMessageListener() {
        com_coswinner_papp_FirebaseMethod.setMessageListener();
    }
    /**
     * The three login entry points take no arguments and return nothing, so any outcome must
     * arrive through another path from the delegate.
     */
    public static void com_coswinner_papp_googleLogin() {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_googleLogin();
    }
    public static  void com_coswinner_papp_telegramLogin(){
        com_coswinner_papp_NativeMethod.com_coswinner_papp_telegramLogin();
    }
    public static  void com_coswinner_papp_tronLogin(){
        com_coswinner_papp_NativeMethod.com_coswinner_papp_tronLogin();
    }
    /**
     * The AppsFlyer-named delegate receives the id as given; nothing here reads it from the
     * device.
     */
    public static void com_coswinner_papp_setAndroidId(String androidId) {
        com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_setAndroidId(androidId);
    }

    public static void com_coswinner_papp_setCustomerUserId(String customerUserId) {
        com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_setCustomerUserId(customerUserId);
    }

    public static void com_coswinner_papp_setAppInviteOneLink(String oneLinkId) {
        com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_setAppInviteOneLink(oneLinkId);
    }

    public static String com_coswinner_papp_getAttributionId() {
        return com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_getAttributionId();
    }

    public static String com_coswinner_papp_getConversionData() {
        return com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_getConversionData();
    }

    public static String com_coswinner_papp_getAFId() {
        return com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_getAFId();
    }

    public static String com_coswinner_papp_getDeepLinkResult() {
        return com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_getDeepLinkResult();
    }

    /**
     * Channel, campaign and parameter are forwarded in order; the resulting link is not returned
     * by this method.
     */
    public static void com_coswinner_papp_createOneLinkUrl(String channel, String campaign, String parameter) {
        com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_createOneLinkUrl(channel, campaign, parameter);
    }
    public static void com_coswinner_papp_logInvite(String userId, String parameter) {
        com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_logInvite(userId, parameter);
    }
    /**
     * Renamed entry point for com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_logEvent; note
     * that the delegate's first argument is named userId here even though the facade's name
     * describes an event.
     */
    public static void com_coswinner_papp_appsFlyerMethodLogEvent(String userId, String parameter) {
        com_coswinner_papp_AppsFlyerMethod.com_coswinner_papp_logEvent(userId, parameter);
    }
    /**
     * CheckResult suppression affects lint only; the method still just forwards url, path, width
     * and height.
     */
    @SuppressLint("CheckResult")
    public static void com_coswinner_papp_avatarUpload(String url, String path,  String width,  String height) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_avatarUpload(url,path, width, height);
    }
    @SuppressLint("CheckResult")
    public static void com_coswinner_papp_shareQRCodeImage(String  url, String filePath, String width, String height, String text ) {
        com_coswinner_papp_FBNativeMethod.com_coswinner_papp_shareQRCodeImage(url, filePath, width, height, text);
    }
    @SuppressLint("CheckResult")
    public static void com_coswinner_papp_writeLog(String logBuffer) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_writeLog(logBuffer);
    }

    public static String com_coswinner_papp_getShuMeiDeviceId (){
        // The only entry point that calls no delegate. It always returns a fixed empty string,
        // never null.
        return "";
    }

    /**
     * Both paths are forwarded unchanged; nothing here checks that they exist.
     */
    public static void com_coswinner_papp_unzipFile(String zipPath, String targetPath) {
        com_coswinner_papp_NativeMethod.com_coswinner_papp_unzipFile(zipPath, targetPath);
    }
    public static void com_coswinner_papp_downloadFile(String buffer) {
        // A single buffer string carries everything the delegate needs; nothing is parsed here.
        com_coswinner_papp_NativeMethod.com_coswinner_papp_downloadFile(buffer);
    }
}
