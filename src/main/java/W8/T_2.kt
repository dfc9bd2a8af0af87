package W8

import android.content.Context

/**
 * The long image's "保存图片" (TrackPageContent 3 makes it as T_2(context, setter, scope, mutex, controller, nav, 0)):
 * StorageTask 0, the permission's setter as the raw function it takes.
 */
@Suppress("UNCHECKED_CAST")
fun T_2(context: Context, setter: Any?, scope: pb.x_2, mutex: Any?, controller: Any?, navigator: v3.m_2, kind: Int) =
    app.area.StorageTask(context, setter as Function1<Any?, Any?>, scope, mutex, controller, navigator, kind)
