/*
 * Holds a grab bag of static helpers in the companion object that share only a few mutable fields.
 * The toast path checks that `app` has been set, fills empty request fields from `defaultHandler`,
 * `defaultStyle` and `defaultIcon`, and then posts a ToastTask on LogLevel's shared handler. The
 * Mapbox `Value` converters recurse through nested lists and HashMaps into Serializable objects,
 * expressions or transitions. The composables put a back-stack entry in place as the view-model,
 * lifecycle and saved-state owner, and draw the map statistics page and card. The rest are
 * standalone helpers for geometry, easing, colours, caches, preferences and caption text sizes.
 */
package app.util2

import androidx.compose.ui.draw.clip
import androidx.compose.runtime.currentComposer
import app.backup.TrackPageContent
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.os.SystemClock
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.block.SuspendTask
import app.brush.Gradients
import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder as FileNameResolver
import app.callback.LinkCallback
import app.caption.CaptionBuilder
import app.capture.LayerCapture
import app.core.CacheHolder
import A9.b_2.Builder as TransitionBuilder
import app.coroutine.CoroutineResolver
import app.debug.DebugFlags
import com.mapbox.maps.extension.style.expressions.generated.Expression as SequenceKt
import app.theme.AppFonts
import app.future.AsyncResolver
import app.future.Channel
import app.future.Invocable
import app.future.SetCompositeKey
import coil3.SingletonImageLoader as ImageLoaders
import app.nativebridge.NativeHolder
import app.navigation.EntryIdViewModel
import app.ref.HolderRef
import app.request.ToastRequest
import app.stats.MapStatistics
import app.stats.MapStatisticsBuilder
import app.style.ToastStyle
import app.support.ValueBridge
import app.task.ToastTask
import app.theme.AppTextStyles as AppTypography
import A9.b_2 as ToastInfo
import app.user.UserStore
import app.util3.AppUtils
import app.widget.TopBars
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import com.baidu.mapapi.model.CoordUtil
import com.baidu.mapapi.model.LatLng
import com.baidu.mshield.ac.F_2
import com.baidu.xclient.gdid.jni.Native
import com.iq.zujimap.bean.MapStatisticBean
import com.mapbox.bindgen.Value
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart

/**
 * Subclasses supply the three abstract members; everything else lives in the companion and needs
 * no instance.
 */
abstract class CommonUtils {

    abstract fun applyFilters(p0: Array<InputFilter?>): Array<InputFilter?>
    abstract fun setEnabled(b: Boolean)
    abstract fun setCompact(compact: Boolean)
    companion object{
        /** [content] with [entry] as its view-model, lifecycle and saved-state owner (ActionHandler kind 15): [showMapContent]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ProvideOwners(entry: v3.i_2, holder: e0.c_2, content: d0.d_2, composer: V.o_2, changed: Int) =
            stubs.bind.Cmp.run(composer, changed) {
                // `entry.r` and `holder` go straight to showMapContent, so `content` runs inside
                // that entry's owners and under its saveable key.
                showMapContent(entry.r, holder) {
                    (stubs.bind.Wrap.un(content) as Function2<androidx.compose.runtime.Composer, Int, Any?>)(androidx.compose.runtime.currentComposer, 0)
                }
            }

        /** The modifier clipped to the shape (Modifier.clip; the route map's save bar). */
        @JvmStatic
        fun clip(modifier: Any?, shape: Any?): h0.p_2 = Z7.j.n(modifier, shape)

        // 应用上下文
        var app: Application? = null

        // Fallback strategy copied into any ToastRequest whose strategy is null; showToast later
        // casts it to LogLevel.
        var defaultHandler: AppUtils? = null

        // Fallback style copied into requests whose style is null; it may itself be null.
        var defaultIcon: ToastStyle? = null

        // Shared interceptor, created lazily on the first toast that lacks one and then reused by
        // every later request.
        var defaultStyle: CollectAction? = null

        // Null until the first toast, then cached from the application's FLAG_DEBUGGABLE bit so
        // the flag is read only once.
        var debuggable: Boolean? = null

        // 显示一个吐司对象
        fun showToast(rr:ToastRequest) {
            // 在初始化 Toaster 后才能使用
            checkNotNull(app) { "Toaster has not been initialized" }

            // 吐司不能为空或者为空字符串
            if (null == rr.text || rr.text!!.isEmpty()) {
                // An empty request returns here before any defaults are filled in, so nothing is
                // posted and nothing is logged.
                return
            }
            if (rr.strategy == null) {
                // The request is changed in place, so a request object that is shown again keeps
                // the defaults it picked up the first time.
                rr.strategy = defaultHandler
            }

            if (rr.interceptor == null) {
                if (defaultStyle == null) {
                    defaultStyle = CollectAction()
                }
                rr.interceptor = defaultStyle
            }

            if (rr.style == null) {
                rr.style = defaultIcon
            }

            val interceptor: CollectAction = rr.interceptor!!

            // 显示吐司的内容
            val text: CharSequence = rr.text!!

            if (debuggable == null) {
                checkNotNull(app) { "Toaster has not been initialized" }
                debuggable =
                    0 != (app!!.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
            }
            // 如果当前是调试包则在控制台输出 Toast 显示的内容
            if (debuggable!!) {
                // A fresh Throwable's stack trace lists this method's callers from the innermost
                // one outward.
                val stackTraceElements = Throwable().stackTrace
                for (element in stackTraceElements) {
                    // 找出第一个未被过滤的调用位置并输出日志
                    val lineNumber = element.lineNumber
                    // Frames with no line information (zero or negative) are skipped.
                    if (lineNumber > 0) {
                        val className = element.className
                        try {
                            // The first frame whose class the interceptor does not filter out is
                            // logged, so wrapper classes can hide themselves; classes that cannot
                            // be loaded are skipped silently.
                            if (!interceptor.isFilteredClass(Class.forName(className))) {
                                val log = "(" + element.fileName + ":" + lineNumber + ") " + text.toString()
                                Log.i("Toaster", log)
                                break
                            }
                        } catch (ignored: ClassNotFoundException) {
                        }
                    }
                }
            }
            // -1 表示未指定时长：文字不超过 20 个字符用短时长，否则用长时长
            if (rr.duration == -1) {
                // 0 and 1 are Toast.LENGTH_SHORT and LENGTH_LONG; for example a 12-character text
                // gets 0 and a 25-character one gets 1.
                rr.duration =
                    if (rr.text!!.length <= 20) 0 else 1
            }

            // The strategy must be a LogLevel at this point, so defaultHandler has to be set
            // beforehand when a request carries none.
            val handler = rr.strategy as LogLevel
            val token: Any? = handler.token
            // Removing everything posted under this handler's token drops any toast still pending,
            // so a newer toast replaces it.
            LogLevel.handler.removeCallbacksAndMessages(token)
            // Each toast waits a fixed 200 ms plus the request's own delay; with a delay of 300,
            // it posts 500 ms from now.
            val uptimeMillis = SystemClock.uptimeMillis() + rr.delay + 200
            LogLevel.handler.postAtTime(ToastTask(7, handler, rr), token, uptimeMillis)
        }

        // 显示文本吐司：时长按文字长度
        @JvmStatic
        fun showToast(text: CharSequence?) {
            val rr = ToastRequest()
            rr.text = text
            // The duration stays at its unset value here, so showToast picks short or long from
            // the text length.
            showToast(rr)
        }

        // 长时间显示文本吐司
        @JvmStatic
        fun showLongText(text: String){
            val rr = ToastRequest()
            rr.text = text
            rr.duration = Toast.LENGTH_LONG
            showToast(rr)
        }

        // 短时间显示 StringId 吐司
        @JvmStatic
        fun showShortResId(id: Int) {
            // 在初始化 Toaster 后才能使用
            checkNotNull(app) { "Toaster has not been initialized" }
            var text: CharSequence

            // 找不到资源时显示 Id 的字符形式
            text = try {
                app!!.resources.getText(id)
            } catch (ignored: Resources.NotFoundException) {
                id.toString()
            }
            // Goes through showShortText, so a resource text always gets the short duration
            // whatever its length.
            showShortText(text)
        }

        /** [modifier] clipped to [shape]. */
        @JvmStatic
        fun clipToShape(modifier: Any?, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
            h0.p_2.un(modifier).clip(shape)

        @JvmStatic
        fun showShortText(text: CharSequence){
            val req = ToastRequest()
            req.text = text
            req.duration = Toast.LENGTH_SHORT
            showToast(req)
        }


        // Unwraps a Mapbox Value tree: scalars and primitive arrays come back as they are, while
        // lists and HashMaps are rebuilt recursively.
        fun toSerializable(value: Value): Serializable {
            val contents = value.contents
            if (contents is Double) {
                return contents as Serializable
            }
            if (contents is Long) {
                return contents as Serializable
            }
            if (contents is Boolean) {
                return contents as Serializable
            }
            if (contents is String) {
                return contents as Serializable
            }
            if (contents is DoubleArray) {
                return contents as Serializable
            }
            if (contents is LongArray) {
                return contents as Serializable
            }
            if (contents is BooleanArray) {
                return contents as Serializable
            }
            if (contents is List<*>) {
                val list = ArrayList<Any?>()
                for (content in contents) {
                    // Each list element must itself be a Value, or the cast throws
                    // ClassCastException.
                    list.add(toSerializable(content as Value))
                }
                return list

            }
            if (contents is HashMap<*, *>) {
                val map = HashMap<String, Any?>()
                for (e in contents.keys) {
                    val key = e as String
                    // Entries whose value is null are dropped from the result instead of being
                    // stored as null; keys must be Strings.
                    val item = contents[key] as Value? ?: continue
                    map[key] = toSerializable(item)
                }
                return map
            }
            // Any other content, such as a null content or a map type other than HashMap, ends in
            // UnsupportedOperationException.
            throw UnsupportedOperationException("unable to unwrap Value of content type: ${value.contents?.javaClass?.simpleName}")
        }
        // Converts a Value into an Expression: scalars become literals, and a list whose head is a
        // string becomes a named expression with each further element converted recursively.
        fun toExpression(value: Value): SequenceKt {
            val contents = value.contents
            if (contents is Double) {
                val expression = SequenceKt(contents)
                expression.literalValue = contents
                return expression
            }
            if (contents is Long) {
                return SequenceKt(contents)
            }
            if (contents is Boolean) {
                val expression = SequenceKt(contents, 0)
                expression.literalValue = contents
                return expression
            }
            if (contents is String) {
                return SequenceKt(contents)
            }
            if (contents is List<*>) {
                val ctsAsList = contents

                // 第一个元素是字符串时表示表达式名，否则是普通值列表
                val ctsAsListFirstElem = ctsAsList.first() as Value
                // An empty list throws NoSuchElementException at first() before this check is
                // reached.
                val maybeExpressionType = ctsAsListFirstElem.contents
                if (maybeExpressionType !is String) {
                    // List of Values
                    return SequenceKt(ctsAsList)
                }
                // For example, the list ["get", "name"] builds a "get" expression with one
                // argument, the converted literal "name".
                var expressionName = maybeExpressionType

                if ("literal" == expressionName) {
                    // Only the last element is read, so any elements between the name and it are
                    // ignored for list and map literals.
                    val literalInput = ctsAsList.last() as Value
                    val literallyThisThing = literalInput.contents
                    if (literallyThisThing is List<*>) {
                        val labeledInputs = ArrayList<SequenceKt>()
                        for (item in literallyThisThing) {
                            labeledInputs.add(toExpression(item as Value))
                        }
                        val builder = FileNameResolver("literal")
                        builder.addArgument(SequenceKt(labeledInputs))
                        return builder.build()
                    }
                    if (literallyThisThing is HashMap<*, *>) {
                        val mapInputs = HashMap<String, SequenceKt>()
                        for (entry in literallyThisThing.entries) {
                            mapInputs[entry.key as String] = toExpression(entry.value as Value)
                        }
                        val wrapping = HashMap<String, Value>()
                        for (entry in mapInputs.entries) {
                            // Each converted entry is wrapped back into a Value, because this
                            // constructor takes a map of Values.
                            wrapping[entry.key] = ValueBridge.wrapToValue(entry.value)
                        }
                        val builder = FileNameResolver("literal")
                        builder.addArgument(SequenceKt(wrapping))
                        return builder.build()
                    }
                }
                // A "literal" whose last element is neither a list nor a HashMap also reaches here
                // and is built as an ordinary named expression.
                val expression = FileNameResolver(expressionName)
                for (v in ctsAsList.drop(1)) {
                    expression.addArgument(toExpression(v as Value))
                }
                return expression.build()
            }

            if (contents !is HashMap<*, *>) {
                throw UnsupportedOperationException("unable to unwrap to Expression: $value")
            }
            // A HashMap content goes straight into the Expression constructor without being
            // converted first.
            return SequenceKt(contents)
        }

        // Accepts either a HashMap with optional "delay" and "duration" keys or a list ordered as
        // [duration, delay]; both values must hold Longs.
        fun toStyleTransition(value: Value): ToastInfo{
            var contents = value.contents
            if (contents is HashMap<*, *>) {
                val builder = TransitionBuilder()
                var maybeDelayValue = contents["delay"] as Value?
                if (maybeDelayValue != null) {
                    // A missing key leaves the builder's own default for that field unchanged.
                    builder.delay = maybeDelayValue.contents as Long
                }

                var maybeDuration = contents["duration"] as Value?
                if (maybeDuration != null) {
                    builder.duration = maybeDuration.contents as Long
                }
                return ToastInfo(builder)
            }
            // Content that is neither a HashMap nor a List throws here.
            var maybeList = contents as? List<*> ?: throw UnsupportedOperationException("unable to unwrap to StyleTransition: $value")

            val builder = TransitionBuilder()
            // The list form is read by position, so [300, 0] gives duration 300 and delay 0; a
            // list shorter than two throws IndexOutOfBoundsException.
            builder.duration = (maybeList[0] as Value).contents as Long

            builder.delay = (maybeList[1] as Value).contents as Long
            return ToastInfo(builder)


        }

        // Builds a resource font from its id and weight.
        fun createHolder(i: Int, c: FontWeight): Font {
            return Font(i, c)
        }

        /** [createHolder] with the shrunk FontWeight and Font (DefaultStyle calls it so). */
        @JvmStatic
        fun createHolder(i: Int, c: V0.t_2): V0.y_2 = V0.y_2.wrap(createHolder(i, c.r))

        // `entry` becomes the view-model store, lifecycle and saved-state owner for everything
        // composed inside, so the view model fetched below is scoped to that entry.
        @Composable
        fun showMapContent(entry: NavBackStackEntry,
            configurationChoice: SaveableStateHolder,
            onHightStationSettings: @Composable () -> Unit
        ) {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides entry,
                LocalLifecycleOwner provides entry,
                LocalSavedStateRegistryOwner provides entry
            ) {
                // withViewModel has to run inside these providers, because it throws when no
                // view-model store owner is present.
                withViewModel(configurationChoice, onHightStationSettings)
            }
        }

        @Composable
        @JvmStatic
        fun DisplayText(name: String){
            // remember is keyed on name, so if name changes later these callbacks are recreated with it.
            val onCreated = remember(name) { LinkCallback(name, 9) }
            val onUpdated = remember(name) { LinkCallback(name, 10) }
            ValueBridge.LinkView(name, null, onCreated, null, null, onUpdated, null, null)
        }

        @Composable
        fun withViewModel(
            configurationChoice: SaveableStateHolder,
            onHightStationSettings: @Composable () -> Unit
        ){
            // Throws IllegalStateException when called outside showMapContent or any other scope
            // that provides an owner.
            val navEntry = checkNotNull(LocalViewModelStoreOwner.current){
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val viewModel = viewModel(viewModelStoreOwner = navEntry) {
                // The initializer runs only when the store has no such view model yet; later
                // compositions get the existing instance back.
                EntryIdViewModel(createSavedStateHandle())
            }
            // 以弱引用保存状态容器，避免 ViewModel 持有它
            val holderRef = HolderRef()
            holderRef.reference = WeakReference(configurationChoice)
            viewModel.holderRef = holderRef
            // Keying the saveable state by the view model's id keeps a separate saved state for
            // each back-stack entry, and that state lasts as long as the view model.
            configurationChoice.SaveableStateProvider(viewModel.id, onHightStationSettings)
        }


        /** The page as IntParamAction's default kind draws it, with the controller under its made-up name. */
        @Composable
        @JvmStatic
        fun MapScreen(navigator: v3.ShareCallback) = MapScreen((navigator as v3.m_2).r)

        @Composable
        @JvmStatic
        fun MapScreen(m: NavController) {
            // Arguments are read from the previous back-stack entry's saved state and remembered
            // per controller, so later writes to those keys do not reach this screen.
            val mapPath = remember(m) {
                m.previousBackStackEntry?.savedStateHandle?.get<String>("map_path") ?: ""
            }
            // Missing keys fall back to an empty path, an empty list or a fresh MapStatisticBean,
            // so the page always gets non-null arguments.
            val mapSheet = remember(m) {
                m.previousBackStackEntry?.savedStateHandle?.get<List<Any?>>("map_sheet") ?: emptyList()
            }
            val mapStatistic = remember(m) {
                m.previousBackStackEntry?.savedStateHandle?.get<MapStatisticBean>("map_statistic")
                    ?: MapStatisticBean()
            }
            // 主布局容器：标题栏和地图统计内容
            Column(modifier = Modifier.fillMaxSize()) {
                TopBars.TitleBar(stringResource(2131951968), color = MaterialTheme.colorScheme.surfaceDim)

                Surface(modifier = Modifier.fillMaxSize()) {
                    TrackPageContent(v3.m_2.wrap(m), mapPath, mapSheet, mapStatistic).i(V.o_2.wrap(currentComposer), 0)
                }
            }
        }



        // `title` is used as the image model; the user header and the expanded statistics appear
        // only after that image has loaded.
        @Composable
        fun StatisticCard(
            title: String,
            date: List<*>,
            mapStatistic: MapStatisticBean,
            modifier: Modifier
        ) {
            val context = LocalContext.current
            // Becomes true on the first successful image load and is never reset here, so a later
            // failed reload keeps the overlay visible.
            var expanded by remember { mutableStateOf(false) }

            Column(
                modifier = modifier
            ) {
                Box {
                    AsyncImage(
                        model = title,
                        contentDescription = null,
                        imageLoader = ImageLoaders.get(context),
                        modifier = Modifier.fillMaxWidth(),
                        onState = { state ->
                            if (state is AsyncImagePainter.State.Success) {
                                expanded = true
                            }
                        },
                        contentScale = ContentScale.FillWidth
                    )

                    // 图片加载完成后显示用户信息与统计
                    if (expanded) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(90.dp)
                                .background(Gradients.fade(MaterialTheme.colorScheme.surfaceDim, 1f, 0f))
                        ) {
                            Row(
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 14.dp, end = 16.dp)
                                    .align(Alignment.TopStart),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Collects the user flow, so the avatar and nickname recompose
                                // whenever UserStore.userState emits a new value.
                                val user by UserStore.userState.collectAsState()
                                AsyncImage(
                                    model = user.avatar,
                                    contentDescription = null,
                                    imageLoader = ImageLoaders.get(context),
                                    modifier = withBackground(
                                        Modifier
                                            .size(44.dp)
                                            .border(
                                                2.dp,
                                                Gradients.linear(Color(0xFFFAFF9D), Color(0xFF9DFFF3)),
                                                CircleShape
                                            )
                                            .padding(2.dp),
                                        CircleShape
                                    ),
                                    contentScale = ContentScale.Crop
                                )
                                Column(modifier = Modifier.padding(horizontal = 10.dp)) {
                                    Text(
                                        text = user.nickname ?: "",
                                        fontWeight = FontWeight.W800,
                                        style = AppTypography.titleStyle
                                    )
                                    // Remembered without a key, so the style is built once per
                                    // card and reused in the summary.
                                    val countStyle = remember {
                                        SpanStyle(
                                            color = Color(0xFFCD51EE),
                                            fontSize = 20.sp,
                                            fontWeight = FontWeight.W900,
                                            fontFamily = AppFonts.numberFamily
                                        )
                                    }
                                    // Rebuilt only when mapStatistic changes; displayType 2 shows
                                    // countryCount, and any other value shows provinceCount.
                                    val summary = remember(mapStatistic) {
                                        val builder = AnnotatedString.Builder()
                                        builder.append("\u5df2\u70b9\u4eae ")
                                        // For example, displayType 2 with countryCount 3 and
                                        // cityCount 12 gives two styled numbers, 3 and then 12,
                                        // each between the fixed labels.
                                        if (mapStatistic.displayType == 2) {
                                            builder.pushStyle(countStyle)
                                            builder.append(mapStatistic.countryCount.toString())
                                            builder.pop()
                                            builder.append(" \u56fd ")
                                        } else {
                                            builder.pushStyle(countStyle)
                                            builder.append(mapStatistic.provinceCount.toString())
                                            builder.pop()
                                            builder.append(" \u7701 ")
                                        }
                                        builder.pushStyle(countStyle)
                                        builder.append(mapStatistic.cityCount.toString())
                                        builder.pop()
                                        builder.append(" \u5e02")
                                        builder.toAnnotatedString()
                                    }
                                    Text(
                                        text = summary,
                                        fontSize = 13.sp,
                                        style = AppTypography.captionStyle
                                    )
                                }
                            }
                        }
                        // Drawn at the bottom of the image box with rounded top corners and the
                        // same tonal colour as the Surface below, so the image appears to flow
                        // into the expanded section.
                        Spacer(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .height(16.dp)
                                .background(
                                    MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp),
                                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                                )
                        )
                    }
                }

                if (expanded) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        tonalElevation = 1.dp
                    ) {
                        // Receives the same date list and statistics the card was given.
                        ExpandedContent(date, mapStatistic)
                    }
                }
            }
        }

        // 交换红色与蓝色通道，保留 Alpha 与 Green
        fun swapColorChannels(color: Int): Int {
            // Moves bits 0-7 up to 16-23 and bits 16-23 down to 0-7; for example 0x11223344
            // becomes 0x11443322. The alpha term shifts right and then left by 24, so it keeps the
            // top byte even when it is negative.
            return ((color and 0xFF) shl 16) or
                (((0xFFFFFF.inv() and color) shr 24) shl 24) or
                (((0xFF00 and color) shr 8) shl 8) or
                ((0xFF0000 and color) shr 16)
        }

        // 调用内部native方法
        fun callNative(id: Int, n: String?, o: Any?, c: Serializable?): Any? {
            // The getInstance result is discarded, and the context is then read from CacheHolder's
            // static field.
            CacheHolder.getInstance()
            val holder = NativeHolder.getInstance(CacheHolder.context)
            try {
                // Any Throwable from the cast or from jnictl is swallowed, and the caller gets
                // null, just as for a null native result.
                return (holder.nativeLib as Native).jnictl(id, n, o, c)
            } catch (e: Throwable) {
            }
            return null
        }


        // Copies every entry, including null values, into the shared cache while holding its lock;
        // an empty map skips the lock entirely.
        fun putAllCache(cache_maps: HashMap<String, Any?>){
            CacheHolder.getInstance()
            try {
                if (cache_maps.isNotEmpty()) {
                    synchronized(CacheHolder.cache) {
                        val sets: Set<String> = cache_maps.keys
                        for (key in sets) {
                            // Keys already in the cache are overwritten, and any Throwable is
                            // swallowed, so a failure partway through can leave some entries
                            // copied.
                            CacheHolder.cache.put(key, cache_maps[key])
                        }
                    }
                }
            } catch (e: Throwable) {
            }

        }

        fun toRadians(j: Double): Double {
            // Degrees to radians; for example 180.0 gives Math.PI.
            return (j * Math.PI) / 180.0
        }


        // Returns the stored "sgud" string, or an empty string when it is missing or empty or when
        // any step fails.
        fun getSgudPreference(context: Context): String {

            // 从平台共享存储中读取 sgud
            var fixSp: SharedPreferences? = null
            try {
                fixSp =
                    F_2.getInstance().getPlatformSharedSharedPreferences( context)
                // Both edit() results are discarded.
                fixSp.edit()
                F_2.getInstance().getPlatformPrivateSharedPreferences(context).edit()
            } catch (e: Throwable) {
                try {
                    DebugFlags.level
                } catch (e1: Throwable) {
                    DebugFlags.level
                    return ""
                }
            }
            var sgud: String? = ""
            var empty = true
            try {
                // If fetching the preferences failed above without returning, fixSp is still null
                // and the !! throws here, which also yields an empty string.
                sgud = fixSp!!.getString("sgud", "")
                empty = TextUtils.isEmpty(sgud)
            } catch (e: Throwable) {
                return ""
            }
            if (!empty) {
                return sgud!!
            }
            return ""
        }


        // Returns the two endpoints for short or unknown distances; otherwise it adds points
        // spaced along the great circle between them.
        fun interpolatePoints(startPoint:LatLng?, endPoint:LatLng?): ArrayList<LatLng?> {
            // Stays at -1 when either point or its projected point is null, which always takes the
            // two-point branch.
            var distance=-1.0
            if (startPoint!=null && endPoint!=null) {
                val startPt= CoordUtil.ll2point(startPoint)
                val endPt= CoordUtil.ll2point(endPoint)
                if(startPt!=null && endPt!=null) {
                    distance= CoordUtil.getDistance(startPt,endPt)
                }
            }
            val listPts= ArrayList<LatLng?>()
            val LATLTNG_MAX_KILOMETER=150000.0
            val LATLTNG_MIN_KILOMETER=250000.0
            // The first test is implied by the second, so any distance below 250000 returns just
            // [start, end].
            if (LATLTNG_MAX_KILOMETER>distance||distance<LATLTNG_MIN_KILOMETER){
                listPts.add(startPoint)
                listPts.add(endPoint)
            }
            else{
            val   DEFAULT_LINE_SIZE=150000.0
            // For example, a distance of 450000 gives round(3.0) = 3 steps at fractions 0, 1/3 and
            // 2/3; the step at fraction 0 lands on the start point, so the list holds five points.
            var lineSize=   Math.round(distance/DEFAULT_LINE_SIZE).toDouble()
            val j3=toRadians(startPoint!!.latitude)
            val j4=toRadians(endPoint!!.latitude)
            val j5=toRadians(startPoint.longitude)
            val j6=toRadians(endPoint.longitude)
            // acos is the central angle between the two points, which the slerp weights below
            // divide by.
            val acos=  Math.acos((Math.sin(j3) * Math.sin(j4)) + (Math.cos(j3) * Math.cos(j4) * Math.cos(Math.abs(j6 - j5))))

            listPts.add(startPoint)
            var index=0.0
            while(index<lineSize) {
                // 沿大圆弧按比例插值
                val fraction = index / lineSize
                // Spherical linear interpolation: the weights sin((1-f)θ)/sin θ and sin(fθ)/sin θ
                // mix the two points' 3D unit vectors, and atan2 turns the mixed vector back into
                // latitude and longitude.
                val startWeight = Math.sin((1.0 - fraction) * acos) / Math.sin(acos)
                val endWeight = Math.sin(fraction * acos) / Math.sin(acos)
                val startLat = toRadians(startPoint.latitude)
                val endLat = toRadians(endPoint.latitude)
                val startLng = toRadians(startPoint.longitude)
                val endLng = toRadians(endPoint.longitude)
                val x = Math.cos(endLng) * (Math.cos(endLat) * endWeight) + Math.cos(startLng) * (Math.cos(startLat) * startWeight)
                val y = Math.sin(endLng) * (Math.cos(endLat) * endWeight) + Math.sin(startLng) * (Math.cos(startLat) * startWeight)
                val z = Math.sin(endLat) * endWeight + Math.sin(startLat) * startWeight
                val lat = Math.atan2(z, Math.sqrt(Math.pow(y, 2.0) + Math.pow(x, 2.0)))
                val lng = Math.atan2(y, x)
                listPts.add(LatLng(lat / Math.PI * 180.0, lng / Math.PI * 180.0))
                index++
            }
                listPts.add(endPoint)
            }
            return listPts
        }



        // Builds with the given receivers, runs the configuration block on the builder, and then
        // returns the built statistics.
        fun buildWith(vararg receivers: Any?, block: MapStatisticsBuilder.() -> Unit): MapStatistics {
            val builder = MapStatisticsBuilder(*receivers)
            builder.block()
            return builder.build()
        }


        // 按矩形边界裁剪
        fun withoutBackground(m: Modifier): Modifier {
            return m.graphicsLayer(clip = true)
        }

        // 按指定形状裁剪
        @JvmStatic
        fun withBackground(m: Modifier, j: Shape): Modifier {
            return m.graphicsLayer(shape = j, clip = true)
        }
        @JvmStatic
        fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
            // Identical references, including two nulls, compare equal; otherwise null sorts
            // before any non-null value.
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            return a.compareTo(b)
        }

        // Cubic ease-in-out starting at 0; for example, with change 10 and duration 1, time 0.25
        // gives 0.625, time 0.75 gives 9.375 and time 1 gives 10.
        fun easeInOutCubic(time: Float, change: Float, duration: Float): Float
        {
            // progress runs from 0 to 2 over the duration, and the curve switches from ease-in to
            // ease-out at 1, halfway through.
            val progress = time / (duration / 2f)
            val halfChange = change / 2f
            if (progress < 1f) {
                return halfChange * progress * progress * progress + 0f
            }
            val shifted = progress - 2f
            return (shifted * shifted * shifted + 2f) * halfChange + 0f
        }

        // Links an Invocable and a Channel to each other, lets the resolver attach, and returns
        // the channel; a failed attach is reported through the channel instead of being thrown.
        fun execute(resolver: AsyncResolver): Channel {
            val i = Invocable()
            i.cancellation = SetCompositeKey()
            val l = Channel(i)
            i.future = l
            // The tag defaults to the resolver's class and is replaced only when attach returns a
            // non-null tag.
            i.tag = resolver.javaClass
            try {
                val tag = resolver.attach(i)
                if (tag != null) {
                    i.tag = tag
                }
            } catch (e: Exception) {
                // Only Exception subclasses are caught; an Error from attach still propagates to
                // the caller.
                l.delegate.setFailure(e)
            }
           return l
        }
        fun <T> interpolate(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? {
            // Returns null when the key is absent instead of throwing as a plain get would.
            return config.getOrElseNullable(key) { null }
        }


        fun executeInContext(context: CoroutineContext, d: SuspendTask): Channel {
            // Starts the coroutine resolver with CoroutineStart.DEFAULT.
            return execute(CoroutineResolver(context, CoroutineStart.DEFAULT, d))
        }
        fun findNormalizedValue(key: String, map: HashMap<String, Any>): String? {
            // The key is normalised before lookup: '.', '_' and '-' are removed, other
            // non-Basic-Latin characters become '.', the text is lower-cased in Locale.US, and a
            // leading "log4j2" becomes "log4j". For example "Log4j2.Format_Msg" looks up
            // "log4jformatmsg"; the result is null unless the stored value is a String.
            return map[key.replace("[._-]".toRegex(), "")
                .replace("\\P{InBasic_Latin}".toRegex(), ".")
                .lowercase(Locale.US)
                .replace("^log4j2".toRegex(), "log4j")] as? String
        }


        @Composable
        fun rememberCached(): LayerCapture {
            val graphicsLayer = rememberGraphicsLayer()
            // A new LayerCapture is made only when the remembered graphics layer changes, so it
            // stays the same across recompositions.
            return remember(graphicsLayer) { LayerCapture(graphicsLayer) }
        }

        // 清除字幕内嵌的字号设置
        fun clearTextSizeSpans(builder: CaptionBuilder) {
            // -Float.MAX_VALUE and Int.MIN_VALUE act as "unset" markers, the same marker
            // resolveDimension passes through.
            builder.textSize = -Float.MAX_VALUE
            builder.textSizeType = Int.MIN_VALUE
            val text = builder.text
            // Plain text has no spans, so only the builder-level size is cleared.
            if (text !is Spanned) return

            if (text !is Spannable) {
                // Read-only Spanned text is copied into a SpannableString so its spans can be
                // removed; the builder then holds the copy.
                builder.text = SpannableString.valueOf(text)
            }
            val spannable = builder.text as Spannable

            // 获取所有 Span
            val spans = spannable.getSpans(0, spannable.length, Any::class.java)

            // 移除 AbsoluteSizeSpan 和 RelativeSizeSpan
            for (span in spans) {
                if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                    spannable.removeSpan(span)
                }
            }
        }

        // Converts a size into a float: unit 0 scales by `axis`, unit 1 by `referenceSize`, and
        // unit 2 returns the value unchanged.
        fun resolveDimension(unit: Int, value: Float, referenceSize: Int, axis: Int): Float {
            // An unset value stays unset whatever the unit.
            if (value == -Float.MAX_VALUE) return -Float.MAX_VALUE

            return when (unit) {
                // For example, unit 0 with value 0.5 and axis 1080 gives 540.
                0 -> value * axis
                1 -> value * referenceSize
                2 -> value
                else -> -Float.MAX_VALUE
            }
        }


    }
}
