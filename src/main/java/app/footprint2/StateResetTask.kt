/*
 * Runnable posted to the handler that sets the load state to STYLE_SUCCESS and starts the
 * animation. It does this only if the state is still the one its id expects: STYLE_ACCENT for id 0
 * and STYLE_MUTED for any other id.
 */
package app.footprint2

/**
 * 状态重置任务
 */
class StateResetTask(val vm: MotionMapViewModel, val id: Int):Runnable {
    override fun run() {
        when (id) {
            0 -> {
                if (vm.loadState.value == SportAction.STYLE_ACCENT) { //状态复位
                    vm.loadState.value = SportAction.STYLE_SUCCESS
                    vm.startAnimation()
                }
            }
            else -> {
                if (vm.loadState.value == SportAction.STYLE_MUTED) { //状态复位
                    vm.loadState.value = SportAction.STYLE_SUCCESS
                    vm.startAnimation()
                }
            }
        }
    }
}
