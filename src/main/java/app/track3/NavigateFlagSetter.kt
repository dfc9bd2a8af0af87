/*
 * A navigation option function that sets launchSingleTop to true on whatever config it is applied
 * to. Every shared instance does exactly that, whatever kind it was built with.
 */
package app.track3

import v3.NavBuilderConfig

internal class NavigateFlagSetter(
    private val kind: Int,
) : Function1<NavBuilderConfig, Unit> {
    override fun invoke(
        navigate: NavBuilderConfig,
    ) {
        navigate.launchSingleTop = true
    }

    /**
     * Callers reuse these preset instances instead of creating a new setter for each navigation.
     */
    companion object {
        @JvmField
        val FIRST = NavigateFlagSetter(0)

        @JvmField
        val SECOND = NavigateFlagSetter(1)

        @JvmField
        val THIRD = NavigateFlagSetter(2)

        @JvmField
        val FOURTH = NavigateFlagSetter(3)

        /** The one Java callers read (DebouncedClickAction's track/setting). */
        @JvmField
        val INSTANCE = NavigateFlagSetter(4)
    }
}
