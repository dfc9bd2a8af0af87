package app.backup;

import app.util2.CommonUtils;
import com.iq.track.bean.TrackEntity;

import java.util.Comparator;

public final class TrackTimeComparator implements Comparator<TrackEntity> {
    // Sorts in descending order.
    @Override // java.util.Comparator
    public final int compare(TrackEntity trackEntity, TrackEntity trackEntity2) {
        // The arguments are swapped to reverse the order.
        return CommonUtils.compareNullable((Comparable) trackEntity2.getStartTime(), (Comparable) trackEntity.getStartTime());
    }
}
