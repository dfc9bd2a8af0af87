package D2;

import android.content.Context;
import android.media.AudioManager;

/**
 * Binding: a merged runnable class of media3 (its kind 21: AudioManagerCompat.getAudioManager's background fetch),
 * here for its copy app.device.AppHelper.getAudioManager: fetches the audio service into AppHelper.audioManager and
 * opens the condition the caller waits on.
 */
public final class E_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public E_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        app.device.AppHelper.audioManager = (AudioManager) ((Context) first).getSystemService(Context.AUDIO_SERVICE);
        ((K2.I_2) second).b();
    }
}
