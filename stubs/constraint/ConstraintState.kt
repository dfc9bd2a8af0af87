package constraint

/**
 * Stand-in: ConstraintLayout's solver state under made-up names, as app.util6.AppUtils.setMeasurables reads it
 * (nothing calls that helper): its widgets by id, each with the measurable it lays out and the frame that
 * holds the same.
 */
class ConstraintState {
    val widgets = HashMap<String, Widget>()

    fun widgetById(id: String): Widget? = widgets[id]

    class Widget {
        var measurable: Any? = null
        var frame: Frame? = null
    }

    class Frame {
        var measurable: Any? = null
    }
}

/** Stand-in: the id a child without its own layout id gets (constraintlayout-compose's anonymous id) under a made-up name. */
class AnonymousLayoutId
