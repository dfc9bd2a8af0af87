/*
 * Supplies the initial map controller: each call returns a new MapController2 wrapping a MapStatus
 * that targets MapDefaults.BEIJING_CENTER.
 */
package app.backup;

import com.baidu.mapapi.map.MapStatus;
import app.map.overlay.MapController2;
import app.map.overlay.MapDefaults;

import kotlin.jvm.functions.Function0;

public final class DefaultMapStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new MapController2(new MapStatus(0.0f, MapDefaults.BEIJING_CENTER, 0.0f, 6.0f, null));
    }
}
