/*
 * Composable body that hands a cached SheetLambda toggle, the peek content and the expanded
 * content to BottomSheetScaffoldContent. When the flags and composer.B() allow a skip, it calls
 * composer.R() instead.
 */
package app.motion2

import sheetlambdas.SheetLambda

class BottomSheetContent(
    val viewModel: MotionViewModel,
    val sheetState: S.M_2,
    val density: e1.c_2,
    val peekContent: eb.a_2,
    val expandedContent: eb.a_2,
    val sheetValue: V.b0_2
) : eb.e_2 {
    override fun b(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as A.z_2
        val composer = composerArg as V.o_2
        val changed = (changedArg as Number).toInt()
        var flags = changed
        // When bits 1-2 of changed are clear, they are filled from composer.g(scope): 4 if it
        // reports true, 2 otherwise. Example: changed 0x10 with g false gives flags 0x12, so the
        // body is skipped if composer.B() is true.
        if (changed and 6 == 0) {
            val c2 = composer.g(scope)
            flags = if (c2) 4 else 2
            flags = flags or changed
        }
        if (flags and 0x13 != 0x12 || !composer.B()) {
            composer.Y(-1746271574)
            val ss = sheetState
            val changed2 = composer.g(ss)
            val d = density
            val d2 = composer.g(d)
            val orBits = changed2 or d2
            var key = composer.L()
            // A new SheetLambda is stored with j0 only when either g check is true or the slot
            // holds V.k.a. Otherwise the stored one is reused.
            if (orBits || key === V.k.a) {
                key = SheetLambda(14, sheetValue, ss, d)
                composer.j0(key)
            }
            val toggle = key as eb.a_2
            composer.p(false)
            val f = flags
            BottomSheetScaffoldContent(
                scope,
                viewModel,
                toggle,
                peekContent,
                expandedContent,
                composer,
                f and 0xe
            )
        } else {
            composer.R()
        }
        return Pa.p_2.a
    }
}
