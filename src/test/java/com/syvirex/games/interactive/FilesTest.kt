/*
 * Exercises the file, download, image and upload calls of the native method class against the
 * app's files folder and a local HTTP server. Each test builds the activity, starts the server on
 * a free port and calls a static method. Calls that work in the background report back through a
 * script, which awaitScript polls for by prefix. Served bytes come from the served map and POST
 * bodies land in uploaded, so one server both feeds downloads and captures uploads. Images are
 * built and read back as Bitmaps in native graphics mode so pixel colours can be compared.
 */
package com.syvirex.games.interactive

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.util.Base64
import com.cocos.lib.CocosHelper
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sun.net.httpserver.HttpServer
import com.syvirex.games.interactive.com_coswinner_papp_Method as M
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilesTest {
    /**
     * Maps a request path to the bytes the server returns; any path missing from the map answers
     * 404.
     */
    private val served = HashMap<String, ByteArray>()
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile.
     */
    @Volatile private var uploaded: ByteArray? = null
    private lateinit var server: HttpServer
    private lateinit var base: String
    private lateinit var dir: File
    private val app get() = com_coswinner_papp_App.getInstance()
    /**
     * Saved pictures land in the app's external Pictures folder, which the image tests list and
     * read back.
     */
    private val pictures get() = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

    @Before
    fun setUp() {
        Robolectric.buildActivity(com_coswinner_papp_AppActivity::class.java).setup()
        com_coswinner_papp_App.getInstance().contentResolver.acquireContentProviderClient("com.syvirex.games.interactive.fileprovider")!!
            .close() // Android starts the file provider with the app
        CocosHelper.scripts.clear()
        dir = File(M.com_coswinner_papp_getFilesPath())
        // Port zero lets the system pick a free port, which is read back into base once the server
        // has started.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            if (ex.requestMethod == "POST") uploaded = ex.requestBody.readBytes()
            val body = if (ex.requestMethod == "POST") "ok".toByteArray() else served[ex.requestURI.path]
            // A length of -1 tells the HTTP server there is no response body, which is what the
            // 404 case needs when no bytes are mapped.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { ex.responseBody.write(it) }
            ex.close()
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun tearDown() = server.stop(0)

    private fun decode(file: File) = BitmapFactory.decodeByteArray(file.readBytes(), 0, file.length().toInt())

    /**
     * Encodes at full quality as PNG so served and saved test images keep exact colours.
     */
    private fun png(bitmap: Bitmap) = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    private fun image(w: Int, h: Int, color: Int) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun fileOperationsAndLog() {
        val a = File(dir, "a.txt").apply { writeText("hi") }
        // Copying to sub/b.txt succeeds even though sub does not exist yet, so copy creates
        // missing parent folders.
        assertTrue(M.com_coswinner_papp_copy(a.path, "$dir/sub/b.txt"))
        assertEquals("hi", File(dir, "sub/b.txt").readText())
        assertFalse(M.com_coswinner_papp_copy("$dir/none", "$dir/x"))
        assertTrue(M.com_coswinner_papp_move(a.path, "$dir/c.txt"))
        assertFalse(a.exists())
        // rename takes a bare file name and keeps the file in its current folder.
        assertTrue(M.com_coswinner_papp_rename("$dir/c.txt", "d.txt"))
        assertEquals("hi", File(dir, "d.txt").readText())
        // deleteFile refuses a folder and returns false. deleteDir below removes sub even while
        // b.txt is still inside it.
        assertFalse(M.com_coswinner_papp_deleteFile("$dir/sub"))
        assertTrue(M.com_coswinner_papp_deleteFile("$dir/d.txt"))
        assertFalse(M.com_coswinner_papp_deleteDir("$dir/none"))
        assertTrue(M.com_coswinner_papp_deleteDir("$dir/sub"))
        assertFalse(File(dir, "sub").exists())
        // Each call appends its text and a trailing newline to game.log in the files folder, so
        // two calls give one line each.
        M.com_coswinner_papp_writeLog("one")
        M.com_coswinner_papp_writeLog("two")
        assertEquals("one\ntwo\n", File(dir, "game.log").readText())
    }

    @Test
    fun unzipGoodAndBadZip() {
        val zip = File(dir, "pack.zip")
        // The archive holds a folder entry followed by a file inside it, so extraction has to
        // recreate the folder before writing the file.
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("x/"))
            it.putNextEntry(ZipEntry("x/y.txt"))
            it.write("inside".toByteArray())
        }
        M.com_coswinner_papp_unzipFile(zip.path, "$dir/out")
        assertEquals("unzipFileResult('1')", awaitScript("unzipFileResult"))
        assertEquals("inside", File(dir, "out/x/y.txt").readText())
        // awaitScript returns the first match, which would otherwise be the earlier success, so
        // the list is cleared first.
        CocosHelper.scripts.clear()
        // A file of plain text is not a valid archive, and the failure comes back as '0' through
        // the same script.
        M.com_coswinner_papp_unzipFile(File(dir, "bad.zip").apply { writeText("not a zip") }.path, "$dir/out2")
        assertEquals("unzipFileResult('0')", awaitScript("unzipFileResult"))
    }

    @Test
    fun downloadFileReportsEachStateAndFailure() {
        // Fifty thousand bytes is enough for progress reports to appear between start and success.
        val data = ByteArray(50000) { it.toByte() }
        served["/res.bin"] = data
        M.com_coswinner_papp_downloadFile("{\"url\":\"$base/res.bin\",\"path\":\"$dir/dl/res.bin\"}")
        awaitScript("downloadFileResult", "\"status\":\"success\"")
        // distinct keeps the first appearance of each status, so the list checks the order in
        // which the states were first reported. Every script here must carry a status, or the
        // forced regex match throws.
        val states = CocosHelper.scripts.map { Regex("\"status\":\"(\\w+)\"").find(it)!!.groupValues[1] }.distinct()
        assertEquals(listOf("pending", "start", "progress", "success"), states)
        assertTrue(CocosHelper.scripts.any { it.contains("\"progress\":100") })
        assertArrayEquals(data, File(dir, "dl/res.bin").readBytes())
        M.com_coswinner_papp_downloadFile("{\"url\":\"$base/missing\",\"path\":\"$dir/dl/m.bin\"}")
        // A missing path gives a 404, and the failure script carries the HTTP code.
        assertTrue(awaitScript("downloadFileResult", "\"status\":\"fail\"").contains("HTTP 404"))
    }

    @Test
    fun downloadApkInstallsAndUninstalls() {
        served["/game.apk"] = "apk".toByteArray()
        M.com_coswinner_papp_downloadApk("$base/game.apk")
        // A successful download goes straight on to installing, so an install result follows
        // without a separate call.
        assertTrue(awaitScript("downloadApkStatus", "success").contains("game.apk"))
        assertEquals("installApkResult('1')", awaitScript("installApkResult"))
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package file is handed out through the file provider as a content URI with read
        // permission granted, and reading it back yields the served bytes.
        assertEquals("content", install.data!!.scheme)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("apk", app.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes().decodeToString() })
        CocosHelper.scripts.clear()
        M.com_coswinner_papp_installApk("$dir/none.apk")
        assertEquals("installApkResult('0')", awaitScript("installApkResult"))
        M.com_coswinner_papp_uninstallApk("com.example.old")
        val delete = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, delete.action)
        assertEquals("package:com.example.old", delete.dataString)
        // canInstallApk returns '0' until the package manager allows install requests.
        assertEquals("0", M.com_coswinner_papp_canInstallApk())
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        assertEquals("1", M.com_coswinner_papp_canInstallApk())
    }

    @Test
    fun savePictureAndImage() {
        // The eight bytes give four per pixel for the 2 by 1 size passed next as width and height
        // strings. The saved file's pixels are then read back in order.
        val rgba = byteArrayOf(-1, 0, 0, -1, 0, 0, -1, -1)
        M.com_coswinner_papp_savePicture(Base64.encodeToString(rgba, Base64.NO_WRAP), "2", "1")
        assertEquals("savePictureResult('1')", awaitScript("savePictureResult"))
        val saved = decode(pictures.listFiles()!!.single { it.name.startsWith("picture_") })
        assertEquals(Color.RED, saved.getPixel(0, 0))
        assertEquals(Color.BLUE, saved.getPixel(1, 0))
        CocosHelper.scripts.clear()
        // Failure is reported as '0' through the same script name, so a caller waits on one name
        // for both outcomes.
        M.com_coswinner_papp_savePicture("AAAA", "20", "20")
        assertEquals("savePictureResult('0')", awaitScript("savePictureResult"))

        served["/a.png"] = png(image(3, 3, Color.GREEN))
        M.com_coswinner_papp_saveImage("$base/a.png")
        assertEquals("saveImageResult('1')", awaitScript("saveImageResult"))
        // Saved images are named by the lowercase hex MD5 of the source URL, so the same URL
        // always maps to the same file.
        val md5 = MessageDigest.getInstance("MD5").digest("$base/a.png".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(Color.GREEN, decode(File(pictures, "$md5.png")).getPixel(1, 1))
        CocosHelper.scripts.clear()
        M.com_coswinner_papp_saveImage("$base/missing.png")
        assertEquals("saveImageResult('0')", awaitScript("saveImageResult"))
    }

    @Test
    fun saveQRCodeImageDrawsReadableCodeWithLogo() {
        val background = File(dir, "bg.png").apply { writeBytes(png(image(300, 300, Color.WHITE))) }
        // The background file sets the 300 by 300 canvas that the code is drawn on, which is why
        // the pixels are read at that size.
        M.com_coswinner_papp_saveQRCodeImage(background.path, "hello qr", "50", "25", "25")
        assertEquals("saveQRCodeImageResult('1')", awaitScript("saveQRCodeImageResult"))
        val file = pictures.listFiles()!!.single { it.name.startsWith("qrcode_") }
        val qr = decode(file)
        val px = IntArray(300 * 300).also { qr.getPixels(it, 0, 300, 0, 0, 300, 300) }
        // Decoding the saved pixels with ZXing confirms the code stays readable with the logo
        // drawn over its centre.
        assertEquals("hello qr", QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(300, 300, px)))).text)
        assertTrue((140 until 160).all { x -> (140 until 160).all { y -> qr.getPixel(x, y) == Color.rgb(0x8E, 0x24, 0xAA) } }) // the logo
        CocosHelper.scripts.clear()
        // Empty content yields '0' instead of a saved image.
        M.com_coswinner_papp_saveQRCodeImage(background.path, "", "50", "25", "25")
        assertEquals("saveQRCodeImageResult('0')", awaitScript("saveQRCodeImageResult"))
    }

    @Test
    fun avatarUploadPostsScaledImage() {
        val avatar = File(dir, "avatar.png").apply { writeBytes(png(image(40, 40, Color.RED))) }
        // The last two arguments are the target width and height, so the 40 by 40 source is sent
        // as a 16 by 8 image.
        M.com_coswinner_papp_avatarUpload("$base/upload", avatar.path, "16", "8")
        // The server's reply body is passed to the script as its second argument.
        assertEquals("avatarUploadResult('1', 'ok')", awaitScript("avatarUploadResult"))
        val sent = BitmapFactory.decodeByteArray(uploaded, 0, uploaded!!.size)
        assertEquals(16, sent.width)
        assertEquals(8, sent.height)
        CocosHelper.scripts.clear()
        M.com_coswinner_papp_avatarUpload("$base/upload", "$dir/none.png", "16", "8")
        assertTrue(awaitScript("avatarUploadResult").startsWith("avatarUploadResult('0'"))
    }
}
