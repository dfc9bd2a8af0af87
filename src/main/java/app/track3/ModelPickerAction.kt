/*
 * Track action carrying one track point bean, printed as ModelPicker(bean=...).
 */
package app.track3

import com.iq.zujimap.bean.AnimTrackPointBean

data class ModelPickerAction(val bean: AnimTrackPointBean) : TrackAction {
    override fun toString(): String = "ModelPicker(bean=$bean)"
}
