/*
 * ViewModel for one track's points. It builds a query for the given track id and turns it into a
 * flow tied to the tb_track_point table. It exposes that flow and a state flow mapped from it by
 * TrackFlowDelegate kind 0, each running upstream on the IO dispatcher.
 */
package app.backup;

import androidx.lifecycle.ViewModel;
import app.coroutine3.MapFlowCollector;
import app.database.migration.AppUtils;
import app.database.migration.TrackDao;
import app.database.migration.TrackMotionQuery;
import com.iq.track.repository.TrackDB;
import pb.Dispatchers;
import sb.FlowBuilder;
import sb.FlowCollector;
import wb.DefaultDispatcher;
import wb.IODispatcher;

public final class TrackPointViewModel extends ViewModel {
    public final FlowCollector pointsFlow;
    public final FlowCollector stateFlow;
    public final TrackDao dao;
    public final String trackId;
    public final TrackDB trackDb;

    public TrackPointViewModel(String str) {
        this.trackId = str;
        TrackDB db = TrackDB.Companion.getInstance();
        this.trackDb = db;
        TrackDao trackDao = db.trackDao();
        this.dao = trackDao;
        trackDao.getClass();
        TrackMotionQuery sql = new TrackMotionQuery(str, 3);
        MapFlowCollector queryFlow = AppUtils.queryFlow(trackDao.database, new String[]{"tb_track_point"}, sql);
        DefaultDispatcher dp = Dispatchers.DEFAULT;
        IODispatcher iODispatcher = IODispatcher.INSTANCE;
        FlowCollector points = FlowBuilder.flowOn(queryFlow, iODispatcher);
        this.pointsFlow = points;
        // stateFlow is built on top of pointsFlow, so both read the same query. The outer flowOn
        // keeps the mapping on the IO dispatcher as well.
        this.stateFlow = FlowBuilder.flowOn(new TrackFlowDelegate(points, 0), iODispatcher);
    }
}
