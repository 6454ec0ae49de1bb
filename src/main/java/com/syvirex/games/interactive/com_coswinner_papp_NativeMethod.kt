package com.syvirex.games.interactive

import Ou3007u30078u3007.O8u3007oO8u300788_2

/**
 * Static bridge methods for device, app, file and system calls from the game.
 * Results of void calls go back to the game as scripts.
 */
object com_coswinner_papp_NativeMethod {

    @JvmField
    var publicnameAppActivity: com_coswinner_papp_AppActivity? = null

    // ---- section: native ----

    @JvmStatic
    fun com_coswinner_papp_setAction(platformJson: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getDeviceID(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getAgentId(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_vibrate(vibrationJson: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getManufacturer(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getModel(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getChannelName(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_bangScreen(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_registerScreenState() {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getChannelId(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getIP(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getVersionCode(): Int {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getVersionName(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getBuildTime(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_readClipboard() {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_copyText(content: String): Int {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_networkStatus(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getBattery(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getMobileDbm(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_exitApp() {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getSystem(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getPlatform(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getStatusBarHeight(): Int {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getSDKVersion(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getSystemVersion(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getAvailMemory(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getTotalMemory(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getResolution(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getRotation(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getPackageName(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_setSurfaceviewTop(buffer: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getAppSignaturesSHA1(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getAppSignaturesSHA256(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getAppSignaturesMD5(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_showProgressBar() {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_hideProgressBar() {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_fetchFaceFlag() {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_setErrorService(callBackId: String, gmIdString: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_reportError(callBackId: String, errorCode: String, message: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_reportErrorToUrl(callBackId: String, errorUrl: String, errorCode: String, message: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getNativeErrorInfo(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_deleteNativeErrorInfo() {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_saveAttr(name: String, value: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_log(msg: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getAttrForKey(name: String): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_removeAttrForKey(name: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getMethodVersion(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_setWebDialogButtonTips(msg: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_hideWebDialogButtonTips() {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_showNativeBtnRedPoint(data: String, dataNum: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_setUserInfo(userInfoJson: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_setOrientation(buffer: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_startChatActivity(buffer: String, methodName: String, target: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_callMethod(methodName: String, data: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_setProgressBarUrl(buffer: String, w: String, h: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_setCallMethod(obj: O8u3007oO8u300788_2) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_getRequestFlag(): String {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_openInputDialog(info: String, idCardInfo: String, callBackId: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_openInputDialog(arg1: String, arg2: String, arg3: String, arg4: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_openInputDialog(arg1: String, arg2: String, arg3: String, arg4: String, arg5: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_hideSplashView() {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_systemShare(url: String, msg: String) {
        TODO("native")
    }

    @JvmStatic
    fun com_coswinner_papp_toast(msg: String) {
        TODO("native")
    }

    // ---- section: files ----

    @JvmStatic
    fun com_coswinner_papp_savePicture(buffer: String, w: String, h: String) {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_getFilesPath(): String {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_getPath(): String {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_installApk(path: String) {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_uninstallApk(packageName: String) {
        TODO("files")
    }

    @JvmStatic
    fun canInstallApk(): String {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_downloadApk(url: String) {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_copy(oldPath: String, newPath: String): Boolean {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_move(oldPath: String, newPath: String): Boolean {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_rename(path: String, name: String): Boolean {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_deleteFile(path: String): Boolean {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_deleteDir(path: String): Boolean {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_saveImage(buffer: String) {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_saveQRCodeImage(buffer: String, w: String, h: String, logo: String, arg: String) {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_avatarUpload(url: String, path: String, width: String, height: String) {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_writeLog(logBuffer: String) {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_unzipFile(zipPath: String, targetPath: String) {
        TODO("files")
    }

    @JvmStatic
    fun com_coswinner_papp_downloadFile(buffer: String) {
        TODO("files")
    }

    // ---- section: sdk ----

    @JvmStatic
    fun com_coswinner_papp_isGoogleLogin(): String {
        TODO("sdk")
    }

    @JvmStatic
    fun com_coswinner_papp_applyPermissions() {
        TODO("sdk")
    }

    @JvmStatic
    fun com_coswinner_papp_applyExternalStoragePermission() {
        TODO("sdk")
    }

    @JvmStatic
    fun com_coswinner_papp_googleLogin() {
        TODO("sdk")
    }

    @JvmStatic
    fun com_coswinner_papp_telegramLogin() {
        TODO("sdk")
    }

    @JvmStatic
    fun com_coswinner_papp_tronLogin() {
        TODO("sdk")
    }

}
