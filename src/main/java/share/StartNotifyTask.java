package share;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Calls the listener's onStart; every kind does the same, and a null or throwing listener is
 * swallowed.
 */
public final class StartNotifyTask implements Runnable {
    public final int kind;
    public final UMAuthListener listener;
    public final SHARE_MEDIA media;

    public StartNotifyTask(UMAuthListener listener, SHARE_MEDIA media, int kind) {
        super();
        this.kind = kind;
        this.listener = listener;
        this.media = media;
    }

    @Override
    public void run() {

        switch (this.kind) {
            case 0: {
                try {
                    this.listener.onStart(this.media);
                } catch (Throwable e) {
                }
                return;
            }

            default: {
                try {
                    this.listener.onStart(this.media);
                } catch (Throwable e) {
                }
                return;
            }
        }
    }
}
