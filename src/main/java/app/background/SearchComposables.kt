package app.background

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer

/*
 * What the place search's and the place editor's content lambdas (SearchContentLambda, ButtonStyles, ChipStyles,
 * IconStyles) name in this package and no recovered file declares.
 */

/** The remark field's placeholder: IconStyles' faded "请添加注释..." (ButtonContent 6). */
object SearchComposables {
    @JvmField
    val placeholder: @Composable () -> Unit = { IconStyles.styleD.r.invoke(currentComposer, 0) }
}

/** A composition local of the shrunk names (V.V0_2) read in a composable: its value in the shrunk type. */
val V.V0_2.current: Any?
    @Composable get() = wrapValue((r as CompositionLocal<*>).current)

/** The labels of the place page's tabs and buttons. */
object LabelContent {
    @JvmField val tabMainland: eb.d_2 = label("国内")
    @JvmField val tabOverseas: eb.d_2 = label("海外")
    @JvmField val buttonConfirm: eb.d_2 = label("确定")
    @JvmField val buttonConfirmAlt: eb.d_2 = label("完成")

    private fun label(text: String) = eb.d_2 { composer, changed ->
        stubs.bind.Cmp.run(composer, (changed as Number).toInt()) { androidx.compose.material3.Text(text) }
        Pa.p_2.a
    }
}
