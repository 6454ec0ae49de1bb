/*
 * Exposes the running Application through a static getter; instance is set in onCreate, so calling
 * getInstance before that throws.
 */
package com.syvirex.games.interactive

import android.app.Application

class com_coswinner_papp_App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: com_coswinner_papp_App

        @JvmStatic
        fun getInstance(): com_coswinner_papp_App = instance
    }
}
