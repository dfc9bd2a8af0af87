/*
 * A stateless singleton function that sets flag b true on its argument.
 */
package app.map.track

object SingleTopNavOptions : Function1<v3.C_2, Unit> {

    override fun invoke(navigate: v3.C_2) {
        navigate.b = true
    }
}
