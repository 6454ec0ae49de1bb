/*
 * Loads a bitmap from a URL and, when it loads, hands it to ImageShareHelper.saveBitmap with the
 * hex MD5 of the URL and the callback. A failed load reports code(0).
 */
package qrcode

import share.ImageShareHelper

import android.text.TextUtils

import com.bumptech.glide.Converters

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.CoroutineScope

class Md5ImageLoadTask(private val url: String, private val callback: ImageResultCallback): suspend (CoroutineScope) -> Unit{

    override suspend fun invoke(scope: CoroutineScope){
        val bitmap=ImageShareHelper.loadBitmap(url)
        if (null != bitmap){
            val md5Code = if (!TextUtils.isEmpty(url)){
                val bytes = url.toByteArray()
                val digest = if (null != bytes && bytes.isNotEmpty()){
                    try{
                        val instance: MessageDigest = MessageDigest.getInstance("MD5")
                        instance.update(bytes)
                        instance.digest()
                    }catch (e: NoSuchAlgorithmException){
                        e.printStackTrace()
                        null
                    }
                }else null
                Converters.toHex(digest)
            }else ""
            ImageShareHelper.saveBitmap(bitmap, md5Code, callback)
        }else callback.code(0)
    }
}
