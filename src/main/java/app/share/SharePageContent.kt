/*
 * Builds the share page by emitting its layout nodes directly through the Composer. It emits a top
 * image at half or full width, then a centered column holding a subtitle, a box of two stacked
 * images, and a bordered clickable column showing the bizData code. Two saveable states, bizData
 * and timestamp, are created first and handed to a lifecycle effect, and bizData also goes to the
 * click handler. Each node is opened with startReusableNode, configured through Updater setters,
 * and closed by endNode in reverse order of opening.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.share

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import saveable.RememberSaveableKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sport.SportRowContent
import app.track2.TrackBase
import app.ui.analytics.LifecycleObserverEffect
import app.ui.defaults.InitialValueFactory
import app.ui.fonts.CodeTextStyles
import app.ui.recording.SqlExecutor
import app.database.migration.DeferredActionFunction
import app.ui.lambda.PainterResources
import app.ui.material.ColorLocals
import app.ui.material.ColorPalette
import S.TextKt
import app.ui.modifier.ModifierUtils
import app.ui.node.NodeUpdates
import app.ui.recording.CursorUtil
import app.ui.theme.AppShapes
import app.ui.theme.AppTextStyles
import app.util2.CommonUtils
import app.util3.ClickableHelper

object SharePageContent : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        val composer = composer!!
        // The page is skipped only when the low two change bits equal 2 and the composer allows
        // skipping; otherwise the whole page is emitted again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This result picks the width fraction of the top image: 0.5 when true, 1 otherwise.
            val isHalfWidth = SqlExecutor.isWideLayout(composer)
            val context = composer.consume(LocalContext) as Context
            composer.startReplaceGroup(1849434622)
            // The initial-value factory is remembered once, so rememberSaveable receives the same
            // instance on every recomposition.
            var bizDataInit = composer.rememberedValue()
            if (bizDataInit == Composer.Empty) {
                bizDataInit = InitialValueFactory(22)
                composer.updateRememberedValue(bizDataInit)
            }
            val bizDataFactory = bizDataInit as Function0<*>
            composer.endReplaceGroup()
            // The value survives recomposition and saved-state restore, and an empty inputs array
            // means no key change ever resets it.
            val bizDataState = RememberSaveableKt.rememberSaveable(arrayOf(), null, null, bizDataFactory, composer, 3072, 6) as MutableState<String>
            composer.startReplaceGroup(1849434622)
            var timestampInit = composer.rememberedValue()
            if (timestampInit == Composer.Empty) {
                timestampInit = InitialValueFactory(23)
                composer.updateRememberedValue(timestampInit)
            }
            val timestampFactory = timestampInit as Function0<*>
            composer.endReplaceGroup()
            val timestampState = RememberSaveableKt.rememberSaveable(arrayOf(), null, null, timestampFactory, composer, 3072, 6) as MutableLongState
            composer.startReplaceGroup(-1633490746)
            // A non-short-circuit or makes changed() run for both states, which keeps the
            // composer's recorded slots in step even when the first state already differs.
            val statesChanged = composer.changed(bizDataState) or composer.changed(timestampState)
            var effect = composer.rememberedValue()
            if (statesChanged || effect == Composer.Empty) {
                // The effect object is rebuilt whenever either state instance differs from the
                // previous composition; otherwise it is reused.
                effect = DeferredActionFunction(24, timestampState, bizDataState)
                composer.updateRememberedValue(effect)
            }
            val lifecycleOwner = effect as Function1<*, *>
            composer.endReplaceGroup()
            LifecycleObserverEffect(Unit, null, lifecycleOwner, composer, 6)
            val vectorPainter = PainterResources.load(2131231192, 0, composer)
            val fill = d_2.c
            // This image is emitted before the column node opens, so it is a sibling of the column
            // rather than its child.
            SportRowContent.image(vectorPainter, null, ModifierUtils.withFraction(fill, if (isHalfWidth) 0.5f else 1f), null, null, 0f, composer, 48, 120)

            // Page column: top-arranged, horizontally centered
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(fill)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash, so an unchanged hash is not written again.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                NodeUpdates.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
            val subtitleStyle = AppTextStyles.subtitle
            // The subtitle is the first child of the column and sits 30 dp below its top.
            TextKt.Text("微信扫码或搜索示例应用进入公众号", Modifier.padding(top = 30.dp), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 54, 1572864, 65532)

            // Box holding the two stacked images
            val boxModifier = Modifier.padding(vertical = 26.dp)
            // Children without their own alignment sit at TopStart, and in a Box later children
            // draw over earlier ones, so the second image is layered over the first.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val materializedBoxModifier = composer.materializeModifier(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                NodeUpdates.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedBoxModifier, setModifier)
            SportRowContent.image(PainterResources.load(2131231191, 0, composer), null, d_2.l(Modifier, 138.dp), null, ContentScale.Crop, 0f, composer, 25008, 104)
            val intrinsicPainter2 = PainterResources.load(2131231277, 0, composer)
            // Only this image carries a Center alignment, so it is centered in the box while the
            // first image stays at TopStart.
            val centered = with(BoxScopeInstance) { Modifier.align(Alignment.Center) }
            SportRowContent.image(intrinsicPainter2, null, d_2.l(centered, 108.dp), null, ContentScale.FillWidth, 0f, composer, 24624, 104)
            // This closes the box node. The subtitle, the box and the clickable column that
            // follows are all children of the outer column.
            composer.endNode()

            // Bordered, clickable column showing the verification code
            val buttonSize = d_2.q(d_2.d(Modifier, 54.dp), 160.dp, 240.dp)
            val cardShape = AppShapes.card
            // The border color comes from the palette provided through ColorLocals, so it follows
            // whatever palette the surrounding tree supplies.
            val borderColor = (composer.consume(ColorLocals.localColors) as ColorPalette).borderColor
            val borderModifier = TrackBase.borderModifier(CommonUtils.clipToShape(buttonSize, cardShape), 1.dp, borderColor, cardShape)
            composer.startReplaceGroup(-1633490746)
            // The click handler is rebuilt when the bizData state object or the context changes;
            // changedInstance compares the context by identity.
            val clickChanged = composer.changed(bizDataState) or composer.changedInstance(context)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick == Composer.Empty) {
                onClick = CameraRotate(context, bizDataState, 0)
                composer.updateRememberedValue(onClick)
            }
            val lambdaArg = onClick as Function0<*>
            composer.endReplaceGroup()
            // The padding is added after the clickable modifier, so the 16 dp lies inside the
            // border and the click area rather than outside them.
            val clickableModifier = ClickableHelper.clickableWithLabel(borderModifier, "unlock", 0L, false, lambdaArg, 14).padding(horizontal = 16.dp)
            val centerPolicy = columnMeasurePolicy(Arrangement.Center, centerHorizontally, composer, 54)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerModifier = composer.materializeModifier(clickableModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(centerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(innerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                NodeUpdates.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(innerModifier, setModifier)
            val hintStyle = AppTextStyles.hint
            // A bottom padding of 3 dp separates this hint from the code text emitted right after
            // it.
            TextKt.Text("点击复制验证码", ModifierUtils.withFraction(Modifier.padding(bottom = 3.dp), 0.5f), 0L, 0L, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, hintStyle, composer, 54, 1572864, 65020)
            // Reading bizDataState.value here subscribes this composition to the state, so a new
            // code re-runs the page and updates the text.
            val code = bizDataState.value
            val codeStyle = CodeTextStyles.value
            val fontSize = CursorUtil.sp(15)
            val lineHeight = CursorUtil.sp(22)
            TextKt.Text(code, null, 0L, fontSize, null, 0L, null, TextAlign.Center, lineHeight, 0, false, 1, 0, codeStyle, composer, 3072, 3078, 55798)
            // These two endNode calls close the inner clickable column and then the outer page
            // column; each startReusableNode needs exactly one matching endNode.
            composer.endNode()
            composer.endNode()
        }
    }
}
