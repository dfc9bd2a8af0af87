/*
 * Moves the track point whose uuid matches the MoveAction by its direction, swapping it with the
 * point at the target index, then saves the list, passes both swapped points to renderPoint and
 * publishes the new list.
 */
package app.track3

import kotlinx.coroutines.sync.withLock

internal class MoveTrackPointCoroutine(
    private val action: NavDestination,
    private val viewModel: TrackRepository,
) {
    internal suspend operator fun invoke() {
        // The whole move runs under the mutex, so a second move starts from the list the first
        // one saved.
        viewModel.mutex.withLock {
            val trackPointBeanList=viewModel.points.value.toMutableList()
            val fromIndex=trackPointBeanList.indexOfFirst { animTrackPointBean ->
                animTrackPointBean.uuid==(action as MoveAction).uuid
            }
            //要交换的目标在列表中被换到哪里
            val toIndex=fromIndex+(action as MoveAction).direction

            //检查移动范围
            if(  fromIndex<0 || toIndex<0 ||toIndex >= trackPointBeanList.size){
                // An unknown uuid or a target outside the list returns with nothing saved;
                // direction 1 on the last of three points gives toIndex 3.
                return
            }

            // Copies carry the other slot's index as id, so ids match positions after the swap.
            val fromPoint=trackPointBeanList[fromIndex]
                .copy(id=toIndex, isLast=false)

            val toPoint=trackPointBeanList[toIndex]
                .copy(id=fromIndex, isLast=false)

            //交换
            trackPointBeanList[fromIndex]=toPoint
            trackPointBeanList[toIndex]=fromPoint

            //别忘了重新设置末尾节点
            trackPointBeanList.last().last=true

            viewModel.saveTrack(trackPointBeanList)

            //更新数据
            viewModel.renderPoint(trackPointBeanList[fromIndex])
            viewModel.renderPoint(trackPointBeanList[toIndex])
            viewModel.updateTrackPoints(trackPointBeanList)
        }
    }
}
