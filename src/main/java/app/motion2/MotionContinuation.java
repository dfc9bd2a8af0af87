/*
 * Continuation frame for the view model's suspending saveTrack. Its fields hold the motion entity,
 * segment list, track DAO, item list and set, track entity and start and end times while saveTrack
 * is suspended. On resume it records the result and calls saveTrack again with null arguments and
 * itself, so saveTrack must take its state from this frame.
 */
package app.motion2;

import app.database.migration.TrackDao;
import com.iq.sports.bean.MotionEntity;
import com.iq.track.bean.TrackEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MotionContinuation extends ContinuationImpl {
    public MotionEntity motion;
    public List segments;
    public TrackDao tracker;
    public ArrayList items;
    public HashSet uniqueItems;
    public TrackEntity track;
    public long startTime;
    public long endTime;
    public Object result;
    public int label;
    public final MotionViewModel owner;

    public MotionContinuation(MotionViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return this.owner.saveTrack(null, null, this);
    }
}
