/*
 * Parses JSON into a given class with Gson, and throws NullPointerException on null.
 */
package util

import com.google.gson.Gson

object JsonHelper {
    @JvmStatic
    fun parseObject(type: Class<*>, json: String): Any = Gson().fromJson(json, type)

    @JvmStatic
    fun <T> requireNonNull(value: T?): T = value ?: throw NullPointerException()
}
