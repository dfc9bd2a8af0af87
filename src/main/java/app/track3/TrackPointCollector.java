/*
 * A coroutine body that turns a list of TrackEntity into a list of coordinate lists. For each
 * track it looks up that track's points in the map view model's database by uuid and converts each
 * point with toLatLng. The outer and inner orders follow the track list and the query result.
 */
package app.track3;

import kotlin.ResultKt;
import com.iq.track.bean.TrackEntity;
import com.iq.track.bean.TrackPointEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrackPointCollector extends Va.i_2 implements eb.d_2 {
    /**
     * Set by j from the value the coroutine is started with. m reads it as a List of TrackEntity.
     */
    public Object tracks;
    public final MapViewModel mapState;

    public TrackPointCollector(MapViewModel mapState, Ta.c_2 continuation) {
        super(2, continuation);
        this.mapState = mapState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // obj is the track list. It is cast to List here and handed to j, which stores it in
        // tracks.
        return ((TrackPointCollector) j((Ta.c_2) obj2, (List) obj)).m(Pa.p_2.a);
    }

    @Override
    public final Ta.c_2 j(Ta.c_2 continuation, Object obj) {
        TrackPointCollector trackPointCollector = new TrackPointCollector(this.mapState, continuation);
        trackPointCollector.tracks = obj;
        return trackPointCollector;
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable<TrackEntity> iterable = (List) this.tracks;
        // The initial capacity comes from Qa.o_2.d0 with 10 as its second argument. It is only a
        // size hint, and the list still grows as needed.
        ArrayList arrayList = new ArrayList(Qa.o_2.d0(iterable, 10));
        for (TrackEntity trackEntity : iterable) {
            // Runs one database query per track. An empty track list gives an empty result without
            // any query.
            Iterable points = this.mapState.getDatabase().getTrackPointsByUuid(trackEntity.getUuid());
            ArrayList arrayList2 = new ArrayList(Qa.o_2.d0(points, 10));
            Iterator it = points.iterator();
            while (it.hasNext()) {
                arrayList2.add(((TrackPointEntity) it.next()).toLatLng());
            }
            // A track with no stored points still adds an empty inner list, so the result stays
            // the same length as the input.
            arrayList.add(arrayList2);
        }
        return arrayList;
    }
}
