/*
 * Acts as a four-argument callback whose behaviour depends on kind. For ITEM_MY_HISTORY, p2
 * indexes an AdminAreaBean in data and p3 is the Composer; the item is drawn by AppHelper.CityItem
 * with a click handler on the AreaViewModel held in content. Any other kind writes p1 to p4 as
 * integers into the bounds held by data and requests autofill for a virtual view with them.
 */
package app.area

import android.view.autofill.AutofillManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import app.common.AppHelper
import com.iq.zujimap.bean.AdminAreaBean

class MotionListLambda(val kind: Int, val data: Any, val content: Any) : Function4<Any, Any, Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any) {
        when (kind) {
            ITEM_MY_HISTORY -> {
                ((data as List<*>).get((p2 as Number).toInt()) as AdminAreaBean).also { model ->
                    val store = content as AreaViewModel
                    val composer = p3 as Composer
                    // The cached CityClick is rebuilt only when store or model differs from the
                    // previous composition.
                    val onClickState = composer.cache(composer.changed(store) or composer.changed(model)) {
                        CityClick(store, model, 1)
                    }
                    AppHelper.CityItem(model, onClickState, p3 as Composer, 0)
                }
            }

            else -> {
                (data as i0.b_2).let { item ->
                    val bounds = item.f
                    bounds.set((p1 as Number).toInt(), (p2 as Number).toInt(), (p3 as Number).toInt(), (p4 as Number).toInt())
                    val view = item.c
                    val virtualId = (content as G0.H_2).b
                    (item.a.a as AutofillManager).requestAutofill(view, virtualId, bounds)
                }
            }
        }
    }

    companion object {
        const val ITEM_MY_HISTORY = 0
    }
}
