package V

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidedValue
import java.util.function.UnaryOperator

/** Binding: a shrunk composition local that Kotlin files hand on as `local provides value` (V0_2.a, infix). */
open class ProvidableLocal(r: CompositionLocal<*>, wrapValue: UnaryOperator<Any?>?) : V0_2(r, wrapValue) {
    infix fun provides(value: Any?): ProvidedValue<*> = a(value)
}
