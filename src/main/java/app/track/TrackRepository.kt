package app.track

import com.iq.zujimap.bean.AnimTrackPointBean

/**
 * The editor's point sheet as ActionHandler kind 2 works on it (nothing creates one: the sheet that hands it over
 * is out): the models offered ([getPointList], in unlock order), the user's unlocked model groups
 * ([modelUnlocks]'s state: one bit per four models) and the events it takes.
 */
interface TrackRepository {
    fun getPointList(): List<*>
    val modelUnlocks: Unlocks
    fun onEvent(event: Any)

    interface Unlocks {
        val state: Any?
    }
}

/** A point of the animation changed (its remark, its model and cover): ActionHandler kind 2's event. */
class UpdateTrackPoint(val point: AnimTrackPointBean)

/** The point sheet's event of kind [kind] (ActionHandler kind 2 sends 0 once a point's edit is done). */
class PointSheetEvent(val kind: Int)
