/*
 * Implements many small factory, codec and lifecycle interfaces in one class. The integer type,
 * fixed at construction, is its only instance state and picks the branch taken in
 * createCollection, createList, createModelLoader, setRetrieverSource and encode. With no other
 * state, calls may arrive in any order. Many members are no-ops or return constants. The companion
 * object reports errors to the script bridge and to preferences, and builds one-segment paths.
 */
package adapter

import android.graphics.Bitmap
import android.graphics.Path
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import bitmap.CacheFileFinder
import bitmap.ByteBufferSource
import bitmap.DecodeListener

import com.syvirex.games.interactive.com_coswinner_papp_NativeMethod

import concurrent.SerialExecutor

import drawable.AnimatedDrawable

import encode.CacheKey
import encode.DataEncoder
import encode.EncodeOptions
import encode.StrategyProvider

import engine.CacheWriter
import engine.PendingQueue
import engine.ResourceHolder

import gif.GifData

import lifecycle.LifecycleSource
import lifecycle.ListenerRegistry
import lifecycle.StartListener

import login.EncoderReadyListener

import menu.ActionMenu
import menu.DelegateProvider
import menu.MenuCallback

import model.FileSource
import model.Loader
import model.LoaderFactory
import model.LoaderBuilder
import model.RemoteUrl
import model.ResourceLoader
import model.StreamLoader
import model.UriLoader

import pool.BitmapStore

import provider.InstanceProvider

import retriever.SourceInitializer

import loading.LoadingImages

import prefs.Preferences

import supplier.CollectionFactory

import util.ByteBufferUtil

import app.jsbridge.ItemActions

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors

// type selects which variant of the shared implementation this instance acts as
class ResourceAdapter(@JvmField val type:Int=4):
    MenuCallback,
    ViewModelProvider.Factory,
    CollectionFactory,
    InstanceProvider,
    LoaderFactory,
    DataEncoder,
    FileSource,
    DecodeListener,
    CacheFileFinder,
    StrategyProvider,
    LifecycleSource,
    ListenerRegistry,
    EncoderReadyListener,
    SourceInitializer{
    companion object{
        @JvmField
        var instance: ResourceAdapter?=null
        @JvmField
        var instance2: ResourceAdapter?=null

        /**
         * Caches the device description in LoadingImages.deviceInfo on first use, then formats the
         * action, the device info and the throwable text into one string. A throwable whose text
         * equals LoadingImages.lastError is dropped. Otherwise the message goes to
         * ItemActions.callScript as a sendNativeErrorInfo call and is saved under error_info.
         */
        @JvmStatic
        fun reportError(th: Throwable){
            if (TextUtils.isEmpty(LoadingImages.deviceInfo)){
                val info=String.format("appID:%1\$s,deviceType:%2\$s,versionCode:%3\$s,buildTime:%4\$s",
                    "com.example.app", com_coswinner_papp_NativeMethod.com_coswinner_papp_getModel(),
                    com_coswinner_papp_NativeMethod.com_coswinner_papp_getVersionCode(),
                    com_coswinner_papp_NativeMethod.com_coswinner_papp_getBuildTime())
                if (!TextUtils.isEmpty(info)){
                    LoadingImages.deviceInfo= info
                }
            }
            val errorInfo=String.format("action:%1\$sinfo:%2\$sthrowable:%3\$s",
                LoadingImages.action, LoadingImages.deviceInfo,th.toString())
            if (LoadingImages.lastError == th.toString()) return
            errorInfo.replace("'","")
            // The argument sits inside single quotes in the script text, so quotes are stripped
            // before escaping.
            ItemActions.callScript(String.format("sendNativeErrorInfo('%1\$s')",ItemActions.escapeScriptArg(errorInfo.replace("'",""))))
            Preferences.getInstance().putString("error_info",errorInfo)
        }

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path{
            val path= Path()
            path.moveTo(x1,y1)
            path.lineTo(x2,y2)
            return path
        }
    }
    override fun getDataClass(): Class<ParcelFileDescriptor>{
        return ParcelFileDescriptor::class.java
    }

    override fun onStartLoad(listener: StartListener){}

    override fun onBitmapReady(bitmap: Bitmap, store: BitmapStore){}

    override fun reset(){}

    override fun getCacheFile(task: CacheKey): File?{
        return null
    }

    /**
     * Expects an object from openFileDescriptor; anything else throws ClassCastException.
     */
    override fun closeResource(parcelFileDescriptor: Any){
        (parcelFileDescriptor as ParcelFileDescriptor).close()
    }

    /**
     * Type 0 gives a thread-safe hash map, 1 an insertion-ordered map, 2 a sorted set and 3 a
     * deque. Any other value, including the default 4, gives a concurrent sorted map.
     */
    override fun createCollection(): Any{
        return when(type){
            0 -> ConcurrentHashMap<Any,Any>()
            1 -> LinkedHashMap<Any,Any>()
            2 -> TreeSet<Any>()
            3 -> ArrayDeque<Any>()
            else -> ConcurrentSkipListMap<Any,Any>()
        }
    }

    /**
     * Each call creates a new single-thread executor and wraps it in SerialExecutor, so returned
     * objects never share a thread pool.
     */
    override fun get(): Any{
        return SerialExecutor(Executors.newSingleThreadExecutor())
    }

    /**
     * Type 10 gets a PendingQueue; every other type gets a plain ArrayList.
     */
    override fun createList(): Any{
        return when(type){
            10 -> PendingQueue()
            else -> ArrayList<Any>()
        }
    }

    override fun openFileDescriptor(file: File): Any{
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun handles(actionMenu: ActionMenu): Boolean{
        return false
    }

    /**
     * Type 13 delegates to a DelegateProvider built with this adapter. Type 17 builds a
     * Uri-to-file-descriptor loader from the builder. Every other type builds a
     * RemoteUrl-to-InputStream loader.
     */
    override fun createModelLoader(loaderBuilder: LoaderBuilder): Loader{
        return when(type){
            13 -> ResourceLoader(0, DelegateProvider(13,this))
            17 -> UriLoader(loaderBuilder.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            else -> StreamLoader(loaderBuilder.build(RemoteUrl::class.java, InputStream::class.java))
        }
    }

    override fun getPriority(options: EncodeOptions): Int{
        return 1
    }

    /**
     * Reflectively calls the no-argument constructor, so the ViewModel class needs an accessible
     * one. Both reflection failures are rethrown as RuntimeException with the class in the
     * message.
     */
    override fun <T : ViewModel> create(clazz: Class<T>): T{
        try{
            return clazz.newInstance()
        }catch(e: InstantiationException){
            throw RuntimeException("Cannot create an instance of $clazz",e)
        }catch(e: IllegalAccessException){
            throw RuntimeException("Cannot create an instance of $clazz",e)
        }
    }

    override fun release(){}

    override fun setCacheable(actionMenu: ActionMenu, b: Boolean){}

    /**
     * Unlike onStartLoad, which ignores its listener, this starts the listener at once on the
     * calling thread.
     */
    override fun onStartRequest(listener: StartListener){
        listener.onStart()
    }

    /**
     * Type 20 feeds the retriever from a ByteBuffer through ByteBufferSource. Other types expect a
     * ParcelFileDescriptor, such as one from openFileDescriptor, and pass its raw descriptor.
     */
    override fun setRetrieverSource(mediaMetadataRetriever: MediaMetadataRetriever, data: Any){
        when(type){
            20 -> {
                val byteBuffer = data as ByteBuffer
                mediaMetadataRetriever.setDataSource(ByteBufferSource(byteBuffer))
            }
            else -> mediaMetadataRetriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Returns false only when writing fails with IOException; a data object of the wrong type
     * throws ClassCastException instead of returning false.
     */
    override fun encode(t: Any, file: File, options: EncodeOptions): Boolean{
        var success=true
        when(type){
            14 -> {
                val byteBuffer = t as ByteBuffer
                try{
                    ByteBufferUtil.toFile(byteBuffer, file)
                }catch(e: IOException){
                    if (Log.isLoggable("ByteBufferEncoder",Log.DEBUG)){
                        Log.d("ByteBufferEncoder","Failed to write data",e)
                    }
                    success=false
                }
            }
            else -> {
                // Other types unwrap the holder to an animated drawable and write the raw GIF
                // bytes held by its frame decoder.
                val gifDrawable=(t as ResourceHolder).get() as AnimatedDrawable
                try{
                    val gifData= gifDrawable.state.frameLoader.decoder as GifData
                    // A read-only view has its own position and limit, so writing it leaves the
                    // decoder's buffer position untouched.
                    val readOnlyBuffer= gifData.buffer.asReadOnlyBuffer()
                    ByteBufferUtil.toFile(readOnlyBuffer, file)
                }catch(e: IOException){
                    if (Log.isLoggable("GifEncoder",Log.WARN)){
                        Log.w("GifEncoder","Failed to encode GIF drawable data",e)
                    }
                    success=false
                }
            }
        }
        return success
    }

    override fun onEncoderReady(key: CacheKey, writer: CacheWriter){}
}
