/*
 * Turns vertical two-finger drags into map tilt. onGestureMove chooses one finger's vertical
 * movement, applyAngleDelta steps overlook by fixed amounts, and q pushes the state. onGestureEnd
 * clamps the tilt and animates it over 200. The handler works through its own mapController field,
 * which must be assigned before any gesture call.
 */
package app.map.gesture;

import app.dispatch2.MapEventDispatcher;
import app.dispatch2.MapEventHandler;

import map.gesture.MapState;

import map.input.CameraRotate;

import map.touch.TouchPair;

import search.http.RequestInterceptor;

import android.graphics.Point;
import android.util.Pair;
import android.view.MotionEvent;

import com.baidu.mapsdkplatform.comapi.map.i_2;
import com.baidu.platform.comapi.map.MapController;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TiltGestureHandler extends RequestInterceptor {

    /**
     * When set, the next move sends renderer code 8 once and clears it.
     */
    public boolean pendingRefresh;
    public long lastTime;
    public MapController mapController;

    public TiltGestureHandler(int gestureType, Object options) {
        super(gestureType, options);
    }

    /**
     * Moves under 4 pixels are ignored. A downward move (positive screen y) lowers overlook by 4,
     * and an upward move raises it by 2; for example, a delta of 10 takes overlook from 0 to -4.
     */
    public final void applyAngleDelta(double delta, MapState state) {
        long now;
        if (this.lastTime == 0L) {
            now = System.currentTimeMillis();
            this.lastTime = now;
        }
        now = System.currentTimeMillis();
        this.lastTime = now;

        if (Math.abs(delta) < 4.0) {
            return;
        }

        if (delta > 0) {
            state.overlook = state.overlook - 4;
        } else {
            state.overlook += 2;
        }
    }

    @Override
    public final void onGestureEnd(CameraRotate cameraRotate, Pair settleResult) {
        MapController controller = this.mapController;
        MapState state = controller.b(true);

        // Skips the end clamp and animation when the state is not rotatable.
        if (!state.rotatable) {
            return;
        }

        // Keeps the tilt in range when the gesture ends: any positive overlook goes to 0, and one
        // below defaultOverlook goes to defaultOverlook.
        if (state.overlook > 0) {
            state.overlook = 0;
        } else if (state.overlook < state.defaultOverlook) {
            state.overlook = state.defaultOverlook;
        }

        controller.r(state, 200);
    }

    @Override
    public final void onGestureMove(CameraRotate cameraRotate, MotionEvent motionEvent) {
        TouchPair src = (TouchPair) cameraRotate.previousTouches;
        TouchPair dst = (TouchPair) cameraRotate.currentTouches;
        MapController controller = this.mapController;
        MapState state = controller.b(true);

        // With both fingers moving the same way, the first finger's delta is used. If one finger
        // is still, the other's delta is used. With opposite moves, the larger one wins: 6 and -2
        // multiply to a negative, so 6 is used.
        double deltaY1 = dst.first.y - src.first.y;
        double deltaY2 = dst.second.y - src.second.y;
        double product = deltaY1 * deltaY2;

        if (product > 0.0) {
            applyAngleDelta(deltaY1, state);
        } else if (product == 0.0) {

            if (deltaY1 != 0.0) {
                applyAngleDelta(deltaY1, state);
            } else if (deltaY2 != 0.0) {
                applyAngleDelta(deltaY2, state);
            }

        } else {

            if (Math.abs(deltaY1) > Math.abs(deltaY2)) {
                applyAngleDelta(deltaY1, state);
            } else {
                applyAngleDelta(deltaY2, state);
            }

        }

        float distance = motionEvent.getX(1) - motionEvent.getX(0);
        float distanceY = motionEvent.getY(1) - motionEvent.getY(0);
        new Point((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
        new Point((int) (motionEvent.getRawX() + distance), (int) (motionEvent.getRawY() + distanceY));
        // Kind-0 handlers are dispatched, as in the rotate handler.
        CopyOnWriteArrayList<MapEventHandler> handlers = controller.L;
        if (handlers != null) {
            i_2 armInfo = controller.f();

            for (int i = 0; i < handlers.size(); i++) {
                MapEventHandler handler = handlers.get(i);

                if (handler != null) {
                    switch (handler.kind) {
                        case 0:

                            MapEventDispatcher.dispatch(armInfo);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // The tilt is pushed on every move, even when applyAngleDelta left it unchanged.
        controller.q(state);

        if (this.pendingRefresh) {
            this.pendingRefresh = false;
            controller.e().notifyZoom(8);
        }
    }
}
