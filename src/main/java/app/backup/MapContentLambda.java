/*
 * One composable Function2 class with three behaviours, chosen by mode. Mode 0 draws a track
 * polyline and one marker per track point. Mode 1 emits the map node, pushes every map property
 * and UI setting onto it, and then composes optional child content. Any other mode wires a
 * navigation back-stack entry to its destination content. The six-argument constructor fills the
 * fields by position, while the five-argument one fixes mode 1 with its own order, so each field's
 * role depends on the mode.
 */
package app.backup;

import app.database.migration.DeferredActionFunction;
import app.device.AppHelper;
import com.baidu.mapapi.map.BitmapDescriptor;
import app.flow.MapContent;
import app.map.overlay.CustomStyleSetter;
import app.map.overlay.MapUiState;
import app.map.overlay.MapController2;
import app.map.overlay.MapNodeFactory;
import app.map.overlay.OverlayManager;
import app.map.overlay.MapProperties;
import app.map.overlay.MapPropertySetter;
import app.map.overlay.MapStateUpdater;
import app.map.overlay.MapType;
import app.map.overlay.MapTypeSetter;
import app.map.overlay.MapUiSettings;
import app.util2.CommonUtils;

import com.iq.map.baidu.MarkerState;
import com.iq.track.bean.TrackPointEntity;

import compose.ActionState;
import compose.ComposableState;
import compose.ComposeKeys;
import compose.ComposeUtils;
import V.Composer;
import V.ComposerState;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambda.ComposeLambda;

import androidx.navigation.compose.DialogNavigator;

import androidx.compose.runtime.Applier;

import platform.CompositionLocals;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class MapContentLambda implements Function2 {
    public final int mode;
    public final Object contentState;
    public final Object mapData;
    public final Object stateA;
    public final Object stateB;
    public final Object trackState;

    /**
     * Positional constructor: the first two arguments become stateA and stateB, then mapData,
     * trackState and contentState, with mode last.
     */
    public MapContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.mode = i;
        this.stateA = obj;
        this.stateB = obj2;
        this.mapData = obj3;
        this.trackState = obj4;
        this.contentState = obj5;
    }

    /**
     * Mode-1 constructor. The callbacks go into mapData, and the four states become controller,
     * properties, UI settings and child content, in that order.
     */
    public MapContentLambda(MapUiState mapCallbacks, ComposerState composerState, ComposerState composerState2, ComposerState composerState3, ComposerState composerState4) {
        this.mode = 1;
        this.mapData = mapCallbacks;
        this.stateA = composerState;
        this.stateB = composerState2;
        this.trackState = composerState3;
        this.contentState = composerState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit3 = Unit.INSTANCE;
        int i = this.mode;
        Object obj3 = this.contentState;
        Object obj4 = this.mapData;
        Object empty = ComposeKeys.EMPTY;
        Object obj5 = this.trackState;
        Object obj6 = this.stateA;
        Object obj7 = this.stateB;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                ActionState actionState = (ActionState) obj3;
                // This is Compose's skip check. When the low two bits of the changed mask equal 2
                // and the composer allows skipping, the body is not re-run and the previous output
                // stays.
                if ((iIntValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the track line from mapData's list in 0xFF4A93FF, the same colour as
                    // the inner disc of the first icon built by CircleBitmapCoroutine.
                    app.ui.support.CommonUtils.drawPolylineWithWidth((List) ((ComposableState) obj4).getValue(), ColorKt.Color(4283077631L), null, null, null, false, false, false, 4, 0, null, composer, 48, 6, 7164);
                    for (TrackPointEntity trackPointEntity : (List<TrackPointEntity>) ((ComposableState) obj5).getValue()) {
                        // Keying each group by the point id keeps each marker's remembered state
                        // attached to its own point when the list is reordered or shrinks.
                        composer.startGroup(-1081564687, trackPointEntity.getId());
                        MarkerState markerStateRememberMarkerState = AppHelper.rememberMarkerState(trackPointEntity.getLatLng(), composer);
                        // The point whose id equals actionState's int value gets stateA's icon,
                        // and every other point gets stateB's. For example, with a selected id of
                        // 7, only the point with id 7 uses stateA.
                        BitmapDescriptor icon = (BitmapDescriptor) (actionState.getIntValue() == trackPointEntity.getId() ? (ComposerState) obj6 : (ComposerState) obj7).getValue();
                        composer.startReplaceGroup(-1633490746);
                        boolean zChanged = composer.changed(trackPointEntity);
                        Object objRememberedValue = composer.rememberedValue();
                        // The click handler is rebuilt only on first composition or when this
                        // point changes; otherwise the remembered DeferredActionFunction is
                        // reused.
                        if (zChanged || objRememberedValue == empty) {
                            objRememberedValue = new DeferredActionFunction(7, trackPointEntity, actionState);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Function1 function1 = (Function1) objRememberedValue;
                        composer.endGroup(false);
                        AppHelper.drawMarker(markerStateRememberMarkerState, icon, 0L, 0.0f, 0.0f, 0.0f, 0, 0, 0, false, false, true, false, false, false, 0, false, null, null, function1, composer, 0, 48, 522236);
                        composer.endGroup(false);
                    }
                }
                return unit3;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // In this mode stateA holds the controller, stateB the map properties,
                    // trackState the UI settings, and contentState the optional child content.
                    MapController2 mapController2 = (MapController2) ((ComposerState) obj6).getValue();
                    MapUiState mapCallbacks = (MapUiState) obj4;
                    MapProperties mapProperties = (MapProperties) ((ComposerState) obj7).getValue();
                    MapUiSettings uiSettings = (MapUiSettings) ((ComposerState) obj5).getValue();
                    composer.startReplaceGroup(1905932146);
                    Applier applier = composer.getApplier();
                    OverlayManager mapApplier = (OverlayManager) applier;
                    G5.d_2 baiduMap = mapApplier.map;
                    G5.G_2 motionManager = mapApplier.mapView;
                    Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
                    composer.startReplaceGroup(-1224400529);
                    // The node factory is rebuilt when the map, controller, callbacks or density
                    // changes, or when layout direction changes; layout direction is compared by
                    // its ordinal.
                    boolean zChanged2 = composer.changed(baiduMap) | composer.changed(mapController2) | composer.changedInstance(mapCallbacks) | composer.changedInstance(density);
                    int ordinal = layoutDirection.ordinal();
                    boolean zChanged3 = composer.changed(ordinal) | zChanged2;
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new MapNodeFactory(baiduMap, mapController2, mapCallbacks, density, layoutDirection);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 nodeFactory = (Function0) objRememberedValue2;
                    composer.endGroup(false);
                    // If invalidApplier returns instead of throwing, throw null raises a
                    // NullPointerException, so composition never continues with a foreign applier.
                    if (!(applier instanceof OverlayManager)) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    // The node is created through nodeFactory only while inserting; on
                    // recomposition the existing node is reused. All the setValue and setUpdate
                    // calls that follow act on this node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setUpdate(composer, MapStateUpdater.noOpUpdater, density);
                    ComposeUtils.setUpdate(composer, MapStateUpdater.noOpMarkerUpdater, layoutDirection);
                    Boolean boolValueOf = mapProperties.isIndoorEnabled();
                    // Each MapTypeSetter pairs the map with an integer code that chooses the
                    // property. Codes 11 to 14 take the indoor, traffic, building and map-text
                    // flags, 15 is fixed at false, 16 is given null, and 17 takes the map type.
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 11), boolValueOf);
                    Boolean boolValueOf2 = mapProperties.isTrafficEnabled();
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 12), boolValueOf2);
                    Boolean boolValueOf3 = mapProperties.isBuildingEnabled();
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 13), boolValueOf3);
                    Boolean boolValueOf4 = mapProperties.isMapTextEnabled();
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 14), boolValueOf4);
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 15), Boolean.FALSE);
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 16), null);
                    MapType mapType = mapProperties.getMapType();
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 17), mapType);
                    Float f = mapProperties.getMaxZoomLevel();
                    // MapPropertySetter code 0 applies the maximum zoom and code 1 the minimum
                    // zoom; both also receive the whole properties object.
                    ComposeUtils.setValue(composer, new MapPropertySetter(baiduMap, mapProperties, 0), f);
                    Float f2 = mapProperties.getMinZoomLevel();
                    ComposeUtils.setValue(composer, new MapPropertySetter(baiduMap, mapProperties, 1), f2);
                    String str = mapProperties.getMapStyleId();
                    // CustomStyleSetter acts on the map view rather than the map. Code 0 applies
                    // the style id, and codes 1 to 3 apply the scale control, zoom controls and
                    // logo position.
                    ComposeUtils.setValue(composer, new CustomStyleSetter(motionManager, 0), str);
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 0), mapProperties.getMapBgColor());
                    // MapTypeSetter codes 0 to 10 apply the background colour and then the compass
                    // and gesture flags from the UI settings.
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 1), uiSettings.compassEnabled);
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 2), uiSettings.doubleClickZoomEnabled);
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 3), uiSettings.flingEnabled);
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 4), uiSettings.overlookingGesturesEnabled);
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 5), uiSettings.rotateGesturesEnabled);
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 6), uiSettings.scrollGesturesEnabled);
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 7), uiSettings.twoTouchClickZoomEnabled);
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 8), uiSettings.zoomGesturesEnabled);
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 9), uiSettings.enlargeCenterWithDoubleClickEnabled);
                    ComposeUtils.setValue(composer, new MapTypeSetter(baiduMap, 10), uiSettings.allGesturesEnabled);
                    ComposeUtils.setValue(composer, new CustomStyleSetter(motionManager, 1), uiSettings.scaleControlEnabled);
                    ComposeUtils.setValue(composer, new CustomStyleSetter(motionManager, 2), uiSettings.zoomControlsEnabled);
                    ComposeUtils.setValue(composer, new CustomStyleSetter(motionManager, 3), uiSettings.logoPosition);
                    ComposeUtils.setUpdate(composer, MapStateUpdater.markerUpdater, mapController2);
                    ComposeUtils.setUpdate(composer, MapStateUpdater.typeUpdater, mapCallbacks);
                    // endGroup(true) closes the node opened by startNode, and the following
                    // endGroup(false) closes the replace group opened with key 1905932146.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    // Child content composes after the map node, inside this lambda's group; a
                    // null value composes nothing.
                    Function2 function2 = (Function2) ((ComposerState) obj3).getValue();
                    if (function2 != null) {
                        function2.invoke(composer, 0);
                    }
                }
                return unit3;
            }
            default: {
                V.o_2 composer = (V.o_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                w3.n_2 navigator = (w3.n_2) obj7;
                v3.i_2 backStackEntry = (v3.i_2) obj6;
                if ((iIntValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The effect callback is rebuilt only when the back-stack entry or the
                    // navigator changes.
                    boolean zChanged = composer.changed(backStackEntry) | composer.changed(navigator);
                    f0.r_2 sportState = (f0.r_2) obj5;
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new ScreenLambda(20, sportState, backStackEntry, navigator);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    ComposeUtils.bindEffect(backStackEntry, (Function1) objRememberedValue, composer);
                    // Wraps the destination's content in owners taken from the back-stack entry
                    // and from the saveable-state holder kept in mapData.
                    CommonUtils.ProvideOwners(backStackEntry, (androidx.compose.runtime.saveable.SaveableStateHolder) obj4, ComposeLambda.create(-497631156, new MapContent(23, (DialogNavigator.Destination) obj3, backStackEntry.r), composer), composer, 384);
                }
                return unit3;
            }
        }
    }
}
