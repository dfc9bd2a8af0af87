/*
 * Gives a label for one track point. Mode 0 returns its remark. Any other mode returns its model,
 * except that the point at index 0 with an empty model gives "plane".
 */
package app.track3;

import com.iq.zujimap.bean.AnimTrackPointBean;

public final class TrackPointLabelProvider implements eb.a_2 {

    public final AnimTrackPointBean point;
    public final int mode;

    public TrackPointLabelProvider(AnimTrackPointBean point, int mode) {
        this.mode = mode;
        this.point = point;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return point.getRemark();
            default:
                AnimTrackPointBean pt = point;
                if (pt.getIndex() == 0 && pt.getModel().length() == 0) {
                    return "plane";
                }
                return pt.getModel();
        }
    }
}
