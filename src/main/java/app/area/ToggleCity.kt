/*
 * A CityAction that carries one AdminAreaBean. @JvmField exposes it to Java as a plain field.
 */
package app.area

import com.iq.zujimap.bean.AdminAreaBean

data class ToggleCity(@JvmField val city: AdminAreaBean) : CityAction
