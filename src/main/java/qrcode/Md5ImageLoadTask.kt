package qrcode

import share.ImageShareHelper

import android.text.TextUtils

import com.bumptech.glide.u3007o0u3007o0_2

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
                u3007o0u3007o0_2.`〇o0〇o0`(digest)
            }else ""
            ImageShareHelper.saveBitmap(bitmap, md5Code, callback)
        }else callback.code(0)
    }
}
