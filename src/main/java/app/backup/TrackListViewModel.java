/*
 * ViewModel that opens the shared TrackDB instance and keeps its track DAO for deletions. It also
 * builds trackFlow from an action source fed by an ActionDispatcher bound to this ViewModel.
 */
package app.backup;

import L7.ShieldClient;
import androidx.lifecycle.ViewModel;
import app.database.migration.TrackDao;
import app.result.ActionDispatcher;
import com.iq.track.repository.TrackDB;
import sb.FlowWrapper;
import t.ActionFlow;
import z3.ActionSource;

public final class TrackListViewModel extends ViewModel {
    public final FlowWrapper trackFlow;
    /**
     * Used by TrackActionLambda with flag 0 to delete a track and its points.
     */
    public final TrackDao dao;
    public final TrackDB trackDb;

    public TrackListViewModel() {
        this.trackDb = TrackDB.Companion.getInstance();
        this.dao = trackDb.trackDao();
        ShieldClient shieldClient = new ShieldClient();
        final int i = 3;
        ActionFlow actionFlow = new ActionFlow(new ActionDispatcher(i, this), null, 1);
        ActionSource actionSource = new ActionSource(actionFlow, shieldClient);
        DelayCoroutine delayCoroutine = new DelayCoroutine(2, null);
        // trackFlow wraps the action source's flow together with a DelayCoroutine created with
        // code 2.
        this.trackFlow = new FlowWrapper(delayCoroutine, actionSource.flow);
    }

    /** The paged tracks, newest first (trackFlow, as the track list reads it). */
    public FlowWrapper getTracks() { return trackFlow; }
}
