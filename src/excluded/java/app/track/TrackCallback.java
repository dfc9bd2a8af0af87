/*
 * Callback that renders with a composer, in one of two modes set by the constructor. Kind 0 draws
 * a sport row from a RowSource, and kind 1 shows device info for a TrackEntity. Both modes pass
 * the stored modifier and the two long values. Every call returns Pa.p_2.a.
 */
package app.track;

import V.o_2;

import app.sport.SportRowContent;
import app.trackinfo.DeviceInfo;

import com.iq.track.bean.TrackEntity;

import h0.p_2;

public final class TrackCallback implements eb.d_2 {
    public final int kind;
    /**
     * Holds a RowSource for kind 0 and a TrackEntity for kind 1; i casts it according to kind.
     */
    public final Object source;
    public final p_2 modifier;
    public final long first;
    public final long second;

    public TrackCallback(TrackEntity trackEntity, p_2 modifier, long first, long second, int flags) {
        this.kind = 1;
        this.source = trackEntity;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
    }

    public TrackCallback(p_2 modifier, long first, long second, RowSource rowSource, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.source = rowSource;
    }

    @Override
    public final Object i(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                o_2 composer = (o_2) composerObject;
                RowSource rowSource = (RowSource) this.source;
                SportRowContent.render(
                        this.modifier, this.first, this.second, rowSource,
                        composer, V.b_2.D(391)
                );
                break;
            }
            default: {
                o_2 composer = (o_2) composerObject;
                TrackEntity trackEntity = (TrackEntity) this.source;
                DeviceInfo.show(
                        trackEntity, this.modifier, this.first, this.second,
                        composer, V.b_2.D(1)
                );
                break;
            }
        }
        return Pa.p_2.a;
    }
}
