/*
 * Binder that holds a RecorderService reference, giving whoever receives this binder direct access
 * to that service.
 */
package app.recorder;

import android.os.Binder;

import com.iq.zujimap.service.RecorderService;

public final class RecorderBinder
extends Binder {
    public final RecorderService service;

    public RecorderBinder(RecorderService recorderService) {
        super();
        this.service = recorderService;
    }
}
