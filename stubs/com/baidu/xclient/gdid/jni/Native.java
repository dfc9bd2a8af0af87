// Stand-in: the native bridge of Baidu's security SDK (device id; not served, its native library can't
// load here). Every call fails as the SDK's would without its library: jnictl, ac (encrypt) and dc (decrypt)
// answer nothing.
package com.baidu.xclient.gdid.jni;

import android.content.Context;

public final class Native {
    public Native(Context context) {
    }

    public Native() {
    }

    /** The native control call (id, name, argument, payload): no native library, no answer. */
    public Object jnictl(int id, String name, Object argument, java.io.Serializable payload) {
        return null;
    }

    /** Encrypts data with key (native): no native library, no answer. */
    public byte[] ac(byte[] data, byte[] key) {
        return null;
    }

    /** Decrypts data with key (native): no native library, no answer. */
    public byte[] dc(byte[] data, byte[] key) {
        return null;
    }
}
