/*
 * Every value is fixed; the class name is read from the bridge class at runtime, so it follows a
 * rename.
 */
package com.syvirex.games

import com.syvirex.games.interactive.com_coswinner_papp_Method

/**
 * 游戏调用原生方法的入口：桥接类名、方法前缀与版本
 */
object EntranceMethod {
    @JvmStatic
    fun getMethodVersion(): String = "1"

    @JvmStatic
    fun nativeClassName(): String = com_coswinner_papp_Method::class.java.name

    @JvmStatic
    fun nativeMethodPrefix(): String = "com_coswinner_papp_"
}
