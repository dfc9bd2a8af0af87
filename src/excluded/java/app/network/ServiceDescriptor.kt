/*
 * Declares a version-2 screen source whose type is ServiceTarget; each read of owner builds a
 * fresh ParcelableRoute with ResultCode(1).
 */
package app.network

import app.factory.ComponentFactory
import app.lifecycle.ScreenSource
import app.result.ParcelableRoute
import app.result.ResultCode
import app.target.ServiceTarget
import kotlin.reflect.KClass

class ServiceDescriptor : ScreenSource {
    override val version = 2
    override val owner: ComponentFactory
        get() = ParcelableRoute(ResultCode(1))

    override fun type(): KClass<*> {
       return ServiceTarget::class
    }


}
