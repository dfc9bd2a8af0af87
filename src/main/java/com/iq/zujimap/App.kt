/*
 * Sets up process-wide state when the app starts: it publishes itself to static holders and
 * installs lifecycle callbacks and the log level. It then reads MMKV flags for agreement status
 * and night mode, and loads the tracking config.
 */
package com.iq.zujimap

import android.app.Application
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import com.tencent.mmkv.MMKV

import app.context.AppContext

import insets.CameraMove

import media.ConfigLoader
import app.media.ConfigManager
import app.media.LogConfig
import app.media.LogLevel

import motion.MotionController

import app.track4.TrackHelper

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // These static assignments come first so the later setup in this method can already reach
        // the application.
        instance = this
        //上下文
        AppContext.instance = this
        // 吐司：初始化 Toaster
        app.util2.CommonUtils.app = this
        app.util2.CommonUtils.defaultHandler = app.util2.LogLevel(this)
        app.util2.CommonUtils.defaultStyle = app.crash.ApiErrorFilter()
        // 注册生命周期监听
        registerActivityLifecycleCallbacks(CameraMove(1))
        // 设置日志输出级别
        LogConfig.logLevel = LogLevel.Error

        //已经同意用户协议
        val mmkv: MMKV = ConfigManager.mmkv
        // The flag defaults to false, so on a fresh install the key and agreed flag stay unset
        // until true is stored.
        if (mmkv.decodeBool("accept_agreement", false)){
            MotionController.key = "YOUR_API_KEY"
            MotionController.agreed = true
        }
        TrackHelper.config = ConfigLoader.load()

        //夜间模式
        if (!mmkv.decodeBool("dark_mode_follow_system", true)) {
            val nightMode = when {
                mmkv.decodeBool("dark_mode_manual", false) -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_NO
            }
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
        // On API 35 and above only, and there only in the process named after the package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val processName = getProcessName()
            if (processName == "com.iq.zujimap") {
                registerActivityLifecycleCallbacks(CameraMove(0))
            }
        }
    }

    companion object {
        lateinit var instance: App
    }
}
