/*
 * Stores the running Application statically in onCreate; reading it earlier throws.
 */
package com.android.white

import android.app.Application

class AppBase : Application() {
    companion object {
        lateinit var instance: AppBase
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
