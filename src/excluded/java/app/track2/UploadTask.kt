/*
 * Base for an upload job: subclasses supply onPrepare and onFinished and fill params and token,
 * and start2 picks a thread setup from CityCodeHolder.instance.threadMode. send does the work: it
 * calls onPrepare, puts the task token on the shared HttpClientFactory instance, builds and
 * executes a request from params and filePath, then stores the reply in result and reports through
 * onFinished.
 */
package app.track2

import android.os.Looper
import app.net.CityCodeHolder
import app.net.HttpClientFactory
import app.net.SharedClientHolder
import java.util.HashMap

public abstract class UploadTask {
    public var tag: String? = null
    public var params: HashMap<String, String>? = null
    public var result: String? = null
    public var token: String? = null


    abstract fun onPrepare()
    abstract fun onFinished(isSuccess: Boolean)
    fun start2(filePath: String) {
        // Mode 1 starts a new Thread around BitmapSource, passing 0 when start2 runs on the main
        // thread and 1 otherwise; any other mode starts a BitmapHolder.
        when (CityCodeHolder.instance.threadMode) {
            1 -> {
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    Thread(BitmapSource(this, filePath, 0)).start()
                } else {
                    Thread(BitmapSource(this, filePath, 1)).start()
                }
            }

            else -> {
                try {
                    BitmapHolder(this, filePath).start()
                } catch (e: Throwable) {
                    onFinished(false)
                }
            }
        }
    }

    companion object {
        fun send(task: UploadTask, filePath: String) {
            task.onPrepare()

            val currentTimeStart = System.currentTimeMillis()

            val token = task.token
            // The token lives on the shared factory, so each send replaces whatever the previous
            // task set, and a null token clears it.
            if (token != null) {
                HttpClientFactory.instance.token = token
            } else {
                HttpClientFactory.instance.token = null
            }

            val factory = HttpClientFactory.instance
            val map = task.params

            try {
                val body = SharedClientHolder.createBody(map)
                val request = SharedClientHolder.newRequestBuilder().apply {
                    val string = factory.token
                    if (string != null) {
                        k("alwd", string)
                    }
                    K(filePath)
                    D("POST", body)
                }.o()

                val execute = factory.client.a(request).e()
                if (execute.g()) {
                    // result is set before onFinished(true) so the callback can read it; a failed
                    // check, a null reply or any Exception leaves result null and reports false.
                    execute.g?.m()?.let {
                        val currentTimeEnd = System.currentTimeMillis()
                        task.result = it
                        task.onFinished(true)
                        return
                    }
                }

                task.result = null
                task.onFinished(false)
            } catch (e: Exception) {
                task.result = null
                task.onFinished(false)
            }
        }
    }
}
