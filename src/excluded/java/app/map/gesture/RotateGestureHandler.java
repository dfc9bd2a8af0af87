/*
 * Drives a two-finger rotate-and-zoom gesture on the map. onGestureStart records the geo point
 * under the finger midpoint, the starting zoom and the starting rotation. onGestureMove runs on
 * each move event: it sets zoom from the pinch scale, pins that geo point under the fingers,
 * decides when to lock into rotation, pushes the state to the controller and queues up to ten
 * per-move deltas. onGestureEnd reads those deltas and the two vectors in its pair, then either
 * applies an extra animated zoom step or only a final rotation. The three calls share fields, so
 * start must run before move, and move before end.
 */
package app.map.gesture;

import app.dispatch2.MapEventDispatcher;
import app.dispatch2.MapEventHandler;

import map.gesture.MapProjection;
import map.gesture.MapState;
import map.gesture.MapView;
import map.gesture.MapViewHost;
import map.gesture.Projection2;

import media.codec.BrushShape;

import map.overlay.OverlayRenderer;

import map.touch.Engine2;
import map.touch.GestureDelta;
import map.touch.TouchPair;
import map.touch.Vec2;

import map.input.CameraRotate;

import search.http.RequestInterceptor;

import android.graphics.Point;
import android.util.Pair;
import android.view.MotionEvent;

import com.baidu.mapsdkplatform.comapi.map.i_2;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.util.SysOSUtil;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RotateGestureHandler extends RequestInterceptor {

    /**
     * Delta from the previous touches to the current touches of the latest move. Its scale is what
     * lastRatio is compared against, and it is the value queued in angleSamples.
     */
    public GestureDelta currentVector;
    /**
     * Delta from the gesture's start touches to the current touches. Its scale sets the zoom in
     * onGestureMove, and its rotation drives locking and the locked rotation.
     */
    public GestureDelta startVector;
    /**
     * Once true, onGestureMove sets rotation from startVector.rotation, and onGestureEnd adds a
     * final rotation burst.
     */
    public boolean angleLocked;
    public boolean rotatingForward;
    /**
     * Holds up to ten recent currentVector values, oldest first; onGestureMove offers to it and
     * onGestureEnd polls from it.
     */
    public LinkedList angleSamples = new LinkedList();
    /**
     * Time of the latest move. onGestureEnd skips its zoom and rotation steps when this is more
     * than 100 ms old.
     */
    public long lastEventTime;
    /**
     * Rotation at gesture start, later shifted at lock time. For example, start 30 with 12 degrees
     * turned at lock gives 18, so the next move sets (18 + 12) % 360 = 30 and the map does not
     * jump.
     */
    public int startAngle;
    public float startZoom;
    /**
     * Geo point under the start midpoint, which onGestureMove keeps under the current midpoint.
     */
    public GeoPoint anchorPoint;
    /**
     * Scale of the last move that passed the direction check; 0 means none yet. A negative product
     * of this and the current scale marks a reversal, and that move skips the rotation logic.
     */
    public double lastRatio;
    public CameraRotate lastEvent;

    public RotateGestureHandler(int gestureType, Object options) {
        super(gestureType, options);
    }

    /**
     * Adds the delta modulo 360 and animates over 600 via r; a zero delta sends nothing. Java's %
     * keeps the sign, so 350 + 20 gives 10 but 10 - 30 gives -20.
     */
    public final void rotateMap(MapState state, int rotationDelta) {
        if (rotationDelta == 0) {
            return;
        }

        state.rotation = (state.rotation + rotationDelta) % 360;
        MapController mapController = (MapController) controller;
        mapController.r(state, 600);
    }

    @Override
    public final void onGestureStart(CameraRotate cameraRotate) {
        MapController mapController = (MapController) controller;
        MapViewHost mapViewHost = mapController.g();
        if (mapViewHost == null) {
            return;
        }


        MapState state = mapController.b(true);

        Vec2 midpoint = ((TouchPair) cameraRotate.startTouches).midpoint();
        Projection2 projection = ((MapView) mapViewHost).getProjection();
        this.anchorPoint = ((MapProjection) projection).toGeoPoint((int) midpoint.x, (int) midpoint.y);
        this.startZoom = mapController.j();
        this.startAngle = state.rotation;
        // Resetting to 0 lets the first move of the new gesture pass the reversal check.
        this.lastRatio = 0.0;
    }

    @Override
    public final void onGestureEnd(CameraRotate cameraRotate, Pair pair) {
        MapController mapController = (MapController) controller;
        MapViewHost mapViewHost = mapController.g();
        if (mapViewHost == null) {
            return;
        }

        MapState state = mapController.b(true);

        int motionX = (int) ((MotionEvent) cameraRotate.motionEvent).getX();
        int motionY = (int) ((MotionEvent) cameraRotate.motionEvent).getY();
        // Clamping matters because of the packing below: a negative x would sign-extend over the y
        // half.
        if (motionX < 0) {
            motionX = 0;
        }
        if (motionY < 0) {
            motionY = 0;
        }

        Projection2 projection = ((MapView) mapViewHost).getProjection();
        // The screen centre is half the view size shifted by margin and offset, the same reference
        // onGestureMove uses for the anchor offset.
        int centerX = (int) ((mapController.i() / 2) + state.margin.left + state.offsetX);
        int centerY = (int) ((mapController.h() / 2) + state.margin.top + state.offsetY);
        GeoPoint centerPoint = ((MapProjection) projection).toGeoPoint(centerX, centerY);

        // These stay 0 when the projection returns no centre point.
        double longitude = 0;
        double latitude = 0;

        if (centerPoint != null) {
            longitude = centerPoint.getLongitude();
            latitude = centerPoint.getLatitude();
        }

        // The touch position is packed as (y << 16) | x for the native map
        if (mapController.c()) {
            MapController.MapProc(mapController.f, 5, 1, motionY << 16 | motionX, 0, 0, longitude, latitude, 0.0, 0.0);
        }

        OverlayRenderer renderer = mapController.e();
        float zoomLevel = mapController.j();

        // Sends code 1 when zoom rose and 2 when it fell since the renderer's last recorded level;
        // equal levels send nothing.
        if (zoomLevel > renderer.zoomLevel) {
            renderer.notifyZoom(1);
        }

        if (zoomLevel < renderer.zoomLevel) {
            renderer.notifyZoom(2);
        }

        renderer.zoomLevel = zoomLevel;

        // Stops when the fingers rested more than 100 ms before lifting, or when either controller
        // flag is off.
        boolean lastEventTimeFlag = System.currentTimeMillis() - this.lastEventTime > 100 ||
                !mapController.A ||
                !mapController.y;
        if (lastEventTimeFlag) {
            return;
        }

        state = mapController.b(true);

        int rotateDelta = 0;
        LinkedList samples = this.angleSamples;

        if (pair == null) {
            return;
        }

        // Only a locked gesture gets an end rotation: the second-to-last sample's rotation times
        // 8, clamped to ±179. For example, 25 gives 200, which becomes 179, and 3.2 gives 25.
        // Copying leaves the queue untouched for the loop below.
        if (this.angleLocked) {
            LinkedList samplesCopy = new LinkedList();

            samplesCopy.addAll(samples);
            if (samplesCopy.size() < 2) {
                rotateDelta = 0;
            } else {
                GestureDelta delta = (GestureDelta) samplesCopy.get(samplesCopy.size() - 2);
                rotateDelta = (int) (delta.rotation * 8.0);
                if (rotateDelta >= 180) {
                    rotateDelta = 179;
                } else if (rotateDelta <= -180) {
                    rotateDelta = -179;
                }
            }

        }

        double engine1X = ((Engine2) pair.first).x;
        double engine1Y = ((Engine2) pair.first).y;

        double engine2X = ((Engine2) pair.second).x;
        double engine2Y = ((Engine2) pair.second).y;

        double xProduct = engine1X * engine2X;
        double yProduct = engine1Y * engine2Y;

        // True when both x components share a sign and both y components share a sign. In that
        // case no zoom step is taken and only the rotation is applied.
        boolean isOppositeDirection = xProduct > 0 && yProduct > 0;

        if (isOppositeDirection) {
            rotateMap(state, rotateDelta);
            return;
        }

        // Also rotation-only when the two vectors differ by less than 1.0 on either axis.
        boolean isSameDirection = Math.abs(engine1X - engine2X) < 1.0 || Math.abs(((Engine2) pair.first).y - ((Engine2) pair.second).y) < 1.0;

        if (isSameDirection) {
            rotateMap(state, rotateDelta);
            return;
        }

        // The next block measures the angle between the first finger's last move and the previous
        // pair's direction. It is folded into [-π, π] and taken as 0 to 180 degrees; for example,
        // a move heading 90° against a pair direction of 0° gives 90.
        TouchPair pair1 = (TouchPair) cameraRotate.previousTouches;
        Vec2 vec2 = pair1.first;
        TouchPair pair2 = (TouchPair) cameraRotate.currentTouches;

        Vec2 vec1Start = vec2;
        Vec2 vec1End = pair2.first;

        double x1 = vec1Start.x;
        double y1 = vec1Start.y;
        double x2 = vec1End.x;
        double y2 = vec1End.y;
        pair1.midpoint();
        pair1.normalize();
        double dx = x1 - x2;
        double dy = y1 - y2;

        Math.sqrt(dx * dx + dy * dy);

        Engine2 direction1 = pair1.direction();
        double angle1 = java.lang.Math.atan2(y2 - y1, x2 - x1) - java.lang.Math.atan2(direction1.y, direction1.x);

        if (angle1 > Math.PI) {
            angle1 = angle1 - (2 * Math.PI);
        } else if (angle1 < -Math.PI) {
            angle1 = angle1 + (2 * Math.PI);
        }

        double rotationAngle1 = Math.abs(180.0 * angle1 / Math.PI);

        // Same measurement for the second finger.
        pair1 = (TouchPair) cameraRotate.previousTouches;
        Vec2 vec3 = pair1.second;
        TouchPair pair3 = (TouchPair) cameraRotate.currentTouches;

        Vec2 vec4Start = vec3;
        Vec2 vec4End = pair3.second;

        double x3 = vec4Start.x;
        double y3 = vec4Start.y;
        double x4 = vec4End.x;
        double y4 = vec4End.y;
        pair1.midpoint();
        pair1.normalize();
        dx = x3 - x4;
        dy = y3 - y4;

        Math.sqrt(dx * dx + dy * dy);

        Engine2 direction2 = pair1.direction();
        double angle2 = java.lang.Math.atan2(y4 - y3, x4 - x3) - java.lang.Math.atan2(direction2.y, direction2.x);

        if (angle2 > Math.PI) {
            angle2 = angle2 - (2 * Math.PI);
        } else if (angle2 < -Math.PI) {
            angle2 = angle2 + (2 * Math.PI);
        }

        double rotationAngle2 = Math.abs(180.0 * angle2 / Math.PI);

        // A scale reversal since the last accepted move means rotation only.
        boolean lastRatioFlag = this.lastRatio != 0 && (this.lastRatio * currentVector.scale) < 0.0;

        if (lastRatioFlag) {
            rotateMap(state, rotateDelta);
            return;
        }

        engine1X = ((Engine2) pair.first).x;
        engine1Y = ((Engine2) pair.first).y;

        engine2X = ((Engine2) pair.second).x;
        engine2Y = ((Engine2) pair.second).y;

        // The two vectors' combined length, doubled, must exceed densityDPI * 100 / 320 (for
        // example 100 at density 320). Otherwise it returns with no zoom or rotation.
        double velocityX1 = engine1X * engine1X;
        double velocityY1 = engine1Y * engine1Y;
        double velocityX2 = engine2X * engine2X;
        double velocityY2 = engine2Y * engine2Y;

        float engineResult = ((float) Math.sqrt(velocityY2 + (velocityY1 + (velocityX2 + velocityX1)))) * 2.0F;
        if (engineResult <= (SysOSUtil.getInstance().getDensityDPI() * 100 / 320)) {
            return;
        }

        // Animation type 1 over 600, used by q below.
        state.animType = 1;
        state.animDuration = 600;

        GestureDelta negativeDelta = null;
        GestureDelta positiveDelta = null;
        int negativeCount = 0;
        int positiveCount = 0;

        // Polling consumes the samples. If the queue empties on a sample whose scale is within
        // 0.01 of 1, only the rotation is applied. negativeDelta keeps the latest sample with
        // scale above 1, and positiveDelta keeps the latest at or below 1.
        for (int i = 0; i < samples.size(); ++i) {
            GestureDelta delta = (GestureDelta) samples.poll();

            if (delta == null) {
                continue;
            }

            double scale = delta.scale;
            if (samples.isEmpty() && Math.abs(scale - 1.0) < 0.01) {
                rotateMap(state, rotateDelta);
                return;
            }

            if (scale > 1.0) {
                ++positiveCount;
                negativeDelta = delta;
            } else {
                ++negativeCount;
                positiveDelta = delta;
            }
        }
        // The larger group wins; a tie keeps the above-1 sample.
        if (positiveCount < negativeCount) {
            negativeDelta = positiveDelta;
        }

        // A winning scale within 0.01 of 1 is treated as no pinch.
        if (negativeDelta != null &&
                Math.abs(negativeDelta.scale - 1.0) < 0.01) {
            rotateMap(state, rotateDelta);
            return;
        }


        double finalScale = negativeDelta.scale;
        // When a finger's path strays more than 60 degrees from the direction expected for this
        // scale and the total rotation exceeds 15 degrees, the gesture counts as rotation.
        boolean scaleDirectionFlag1 = finalScale < 1.0 && rotationAngle1 > 60.0 || finalScale > 1.0 && Math.abs(rotationAngle1 - 180.0) > 60.0;
        boolean scaleDirectionFlag2 = finalScale > 1.0 && rotationAngle2 > 60.0 || finalScale < 1.0 && Math.abs(rotationAngle2 - 180.0) > 60.0;

        if ((scaleDirectionFlag1 || scaleDirectionFlag2) && Math.abs(startVector.rotation) > 15) {
            rotateMap(state, rotateDelta);
            return;
        }

        // True means zoom in; a scale at or below 1 zooms out.
        this.rotatingForward = finalScale > 1.0;

        // The step is the length divided by 800000 / dpi, capped at 2. At density 320 the divisor
        // is 2500, so a length of 3000 gives 1.2 zoom levels.
        float finalRatio = engineResult / (800000 / SysOSUtil.getInstance().getDensityDPI());
        if (finalRatio > 2.0F) {
            finalRatio = 2.0F;
        }

        if (!this.rotatingForward) {
            state.zoom -= finalRatio;
        } else {
            state.zoom += finalRatio;
        }

        // Zoom is kept within 4 to 22.
        float zoom = state.zoom;
        if (zoom < 4.0F) {
            zoom = 4.0F;
        }

        state.zoom = zoom;
        if (zoom > 22.0F) {
            zoom = 22.0F;
        }

        state.zoom = zoom;

        // Any end rotation goes into the same update as the zoom.
        if (rotateDelta != 0) {
            state.rotation = (state.rotation + rotateDelta) % 360;
        }

        mapController.q(state);
        mapController.I = true;
    }

    @Override
    public final void onGestureMove(CameraRotate event, MotionEvent motionEvent) {
        LinkedList samples = this.angleSamples;
        this.lastEvent = event;
        this.startVector = new GestureDelta((TouchPair) event.startTouches, (TouchPair) event.currentTouches);
        this.currentVector = new GestureDelta((TouchPair) event.previousTouches, (TouchPair) event.currentTouches);

        MapController mapController = (MapController) controller;
        // Only handlers of kind 0 are dispatched the controller's f() value; other kinds are
        // skipped.
        CopyOnWriteArrayList<MapEventHandler> handlers = mapController.L;
        if (handlers != null) {
            i_2 arm = mapController.f();
            float xDelta = motionEvent.getX(1) - motionEvent.getX(0);
            float yDelta = motionEvent.getY(1) - motionEvent.getY(0);
            new Point((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
            new Point((int) (motionEvent.getRawX() + xDelta), (int) (motionEvent.getRawY() + yDelta));
            for (int i = 0; i < handlers.size(); i++) {
                MapEventHandler handler = handlers.get(i);
                if (handler != null) {
                    switch (handler.kind) {
                        case 0:
                            MapEventDispatcher.dispatch(arm);
                            break;
                    }
                }
            }
        }

        MapState state = mapController.b(true);

        if (mapController.y) {
            // Zoom follows log2 of the start-to-current scale. With startZoom 15, doubling the
            // finger distance gives 16 and halving it gives 14, then the result is kept within 4
            // to 22.
            float logScale = (float) (Math.log(startVector.scale) / Math.log(2.0));
            float targetZoom = startZoom + logScale;
            float minZoom = 4.0F;
            float maxZoom = 22.0F;

            state.zoom = targetZoom;
            if (targetZoom < minZoom) {
                targetZoom = minZoom;
            }

            state.zoom = targetZoom;
            state.zoom = targetZoom > maxZoom ? maxZoom : targetZoom;
        }

        // Anchoring and rotation run only when w is set and O is not 3.
        if (mapController.w && mapController.O != 3) {

            // With no tilt and z set, the target becomes the anchor geo point, offset by the
            // midpoint's distance from the screen centre. The y offset is negated because screen y
            // grows downward; for example, centre x 540 and midpoint x 640 give anchorDx 100.
            if (state.overlook == 0 && mapController.z) {
                if (anchorPoint != null) {
                    if (Math.abs(currentVector.direction.x) > 0.0 || Math.abs(currentVector.direction.y) > 0.0) {
                        Vec2 mid0 = ((TouchPair) lastEvent.startTouches).midpoint();
                        Vec2 mid2 = ((TouchPair) lastEvent.currentTouches).midpoint();
                        double distanceX = mid2.x - mid0.x;
                        double distanceY = mid2.y - mid0.y;
                        Math.sqrt((distanceY * distanceY) + (distanceX * distanceX));

                        if (mapController.g() != null) {
                            Vec2 mid2Copy = ((TouchPair) lastEvent.currentTouches).midpoint();
                            state.targetLon = anchorPoint.getLongitude();
                            state.targetLat = anchorPoint.getLatitude();
                            float anchorX = (float) (mid2Copy.x - (mapController.i() / 2 + state.margin.left + state.offsetX));
                            state.anchorDx = anchorX;
                            float anchorY = (float) (mid2Copy.y - (mapController.h() / 2 + state.margin.top + state.offsetY));
                            state.anchorDy = anchorY * -1.0F;
                        }
                    }
                }
            }

            // The same per-finger angle measurement as in onGestureEnd, here on the latest event.
            CameraRotate firstEvent = this.lastEvent;
            TouchPair firstPrevious = (TouchPair) firstEvent.previousTouches;
            Vec2 firstFrom = firstPrevious.first;
            Vec2 firstTo = ((TouchPair) firstEvent.currentTouches).first;
            double fromX1 = firstFrom.x;
            double fromY1 = firstFrom.y;
            double toX1 = firstTo.x;
            double toY1 = firstTo.y;
            firstPrevious.midpoint();
            firstPrevious.normalize();
            double diffX1 = fromX1 - toX1;
            double diffY1 = fromY1 - toY1;
            Math.sqrt(diffY1 * diffY1 + diffX1 * diffX1);
            Engine2 firstDirection = firstPrevious.direction();
            double firstAngle = Math.atan2(toY1 - fromY1, toX1 - fromX1) - Math.atan2(firstDirection.y, firstDirection.x);
            if (firstAngle > 3.141592653589793) {
                firstAngle -= 6.283185307179586;
            } else if (firstAngle < -3.141592653589793) {
                firstAngle += 6.283185307179586;
            }
            double firstDegrees = 180.0 * firstAngle / 3.141592653589793;
            double rotationAngle1 = Math.abs(firstDegrees);
            CameraRotate secondEvent = this.lastEvent;
            TouchPair secondPrevious = (TouchPair) secondEvent.previousTouches;
            Vec2 secondFrom = secondPrevious.second;
            Vec2 secondTo = ((TouchPair) secondEvent.currentTouches).second;
            double fromX2 = secondFrom.x;
            double fromY2 = secondFrom.y;
            double toX2 = secondTo.x;
            double toY2 = secondTo.y;
            secondPrevious.midpoint();
            secondPrevious.normalize();
            double diffX2 = fromX2 - toX2;
            double diffY2 = fromY2 - toY2;
            Math.sqrt(diffY2 * diffY2 + diffX2 * diffX2);
            Engine2 secondDirection = secondPrevious.direction();
            double secondAngle = Math.atan2(toY2 - fromY2, toX2 - fromX2) - Math.atan2(secondDirection.y, secondDirection.x);
            if (secondAngle > 3.141592653589793) {
                secondAngle -= 6.283185307179586;
            } else if (secondAngle < -3.141592653589793) {
                secondAngle += 6.283185307179586;
            }
            double secondDegrees = 180.0 * secondAngle / 3.141592653589793;
            double rotationAngle2 = Math.abs(secondDegrees);

            // lastRatio is updated only by moves that pass this check.
            boolean isDirectionChanged = this.lastRatio != 0 && (this.lastRatio * currentVector.scale) < 0.0;
            if (!isDirectionChanged) {

                if (this.angleLocked) {
                    // The locked rotation is truncated to int.
                    double rotationAngle = (this.startAngle + startVector.rotation) % 360;
                    state.rotation = (int) rotationAngle;
                } else {
                    boolean rotationAngleFlag1 = currentVector.scale < 1.0 && rotationAngle1 > 60.0 || currentVector.scale > 1.0 && Math.abs(rotationAngle1 - 180.0) > 60.0;

                    boolean rotationAngleFlag2 = currentVector.scale > 1.0 && rotationAngle2 > 60.0 || currentVector.scale < 1.0 && Math.abs(rotationAngle2 - 180.0) > 60.0;
                    // Locking here needs more than 10 degrees of total rotation, while the
                    // end-time check needs 15. Renderer code 5 is sent once, when the lock
                    // engages.
                    if ((rotationAngleFlag1 || rotationAngleFlag2) && Math.abs(startVector.rotation) > 10) {
                        this.angleLocked = true;
                        mapController.e().notifyZoom(5);
                        // Rebases startAngle so the rotation does not jump at lock time.
                        this.startAngle -= startVector.rotation;
                    }
                }

                this.lastRatio = currentVector.scale;
            }
        }

        // q pushes the zoom, anchor and rotation set above, and n and o follow it.
        mapController.q(state);
        mapController.n();
        mapController.o();

        // Drops the oldest sample first, so the queue never holds more than ten.
        if (samples.size() >= 10) {
            samples.poll();
        }

        samples.offer(this.currentVector);
        com.baidu.platform.comapi.util.a_2.b.a(new BrushShape(6));
        // onGestureEnd's 100 ms check compares against this.
        this.lastEventTime = System.currentTimeMillis();
    }

}
