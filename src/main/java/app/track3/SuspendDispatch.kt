/*
 * A suspend function object whose behaviour is fixed by kind at construction. Kinds 0 and 1 return
 * the first argument unchanged. Kind 2 sets the BooleanRef held as target to true and returns
 * Unit, and any other kind also returns Unit.
 */
package app.track3

import kotlin.jvm.internal.Ref.BooleanRef

/** [kind] ごとに処理を切り替えるサスペンド関数。 */
class SuspendDispatch(
    /** 処理の種類（0〜3）。作成時に固定。 */
    private val kind: Int,
    private val target: Any?,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(
        opaqueGet: Any?,
        opaqueCall: Any?,
    ): Any? {
        return when (kind) {
            // 0: 最初の引数をそのまま返す
            0 -> opaqueGet
            // 1: 最初の引数をそのまま返す
            1 -> opaqueGet
            // 2: BooleanRef を立てる
            2 -> {
                // Kind 2 needs target to be a BooleanRef; any other value, including null, makes
                // this cast throw.
                val flag = target as BooleanRef
                flag.element = true
                Unit
            }
            else -> Unit
        }
    }
}
