package app.nativebridge

import android.content.Context
import com.baidu.xclient.gdid.jni.Native

/** Holds the native device-id library of Baidu's security SDK, opened once with a context. */
class NativeHolder private constructor(context: Context) {
    val nativeLib: Any? = Native(context.applicationContext)

    companion object {
        @Volatile
        private var instance: NativeHolder? = null

        @JvmStatic
        fun getInstance(context: Context): NativeHolder =
            instance ?: synchronized(this) { instance ?: NativeHolder(context).also { instance = it } }
    }
}
