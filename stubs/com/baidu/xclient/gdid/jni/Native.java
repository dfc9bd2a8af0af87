// Stand-in: the native bridge of Baidu's security SDK (device id; not served, its native library can't
// load here). Every call fails as the SDK's would without its library: jnictl answers nothing.
package com.baidu.xclient.gdid.jni;

import android.content.Context;

public final class Native {
    public Native(Context context) {
    }

    /** The native control call (id, name, argument, payload): no native library, no answer. */
    public Object jnictl(int id, String name, Object argument, java.io.Serializable payload) {
        return null;
    }
}
