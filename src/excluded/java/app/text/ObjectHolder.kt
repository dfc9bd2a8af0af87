/*
 * Holds one untyped value and serves many unrelated interfaces by casting that value to whatever
 * each method needs: a Context, Resources, a ContentInfo builder, a LayoutManager, a keyframe
 * list, a header map, a thread pool and more. Constructors decide what the value is, so a caller
 * must pair each instance only with the methods that match it; any other call fails its cast. The
 * track-label methods call into one another, and all of them read Resources from the same value.
 * getInstance lazily creates one shared instance whose value is a thread pool, and runOnPool
 * submits work to it.
 */
package app.text

import A0.BitmapHolder
import B2.ClipHelper
import D2.EventDispatcher
import D3.LayoutManager
import D3.LayoutParamsExt
import D3.ViewBoundsCheckCallback
import F1.PlaceMarker
import F9.InvokeException
import I6.CpuFileFilter
import La.LruCache
import P4.BaseKeyframeAnimation
import P4.PathKeyframeAnimation
import P4.PointKeyframeAnimation
import Q1.BuilderCompat
import Q1.ContentInfoCompat
import Qa.ListUtil
import T4.AnimatableValue
import V0.FontCache
import V0.FontSpec
import Z4.Keyframe
import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import util.thread.ThreadLocalHolder
import com.umeng.commonsdk.debug.UMRTLog
import com.umeng.commonsdk.framework.UMWorkDispatch
import com.umeng.commonsdk.listener.OnGetOaidListener
import d2.FragmentManager
import d2.LaunchedFragmentInfo
import e.ActivityResult
import e.ActivityResultCallback
import g1.FontVariations
import java.io.File
import java.lang.reflect.Method
import java.util.Locale
import java.util.UUID
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import k1.Engine2
import m2.C
import m2.Format
import m2.MimeTypes
import ma.KeyValueStore
import ma.OaidData
import nd.CacheHolder
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import p1.FloatValue
import p1.JsonArray
import p1.JsonContainer
import p1.JsonNode
import p1.JsonObject
import p2.Util
import p6.DeviceStore
import device.id.PrefsKeys
import t.AnimationState
import t.Animations
import t.DecayAnimationSpec
import t.FloatAnimationSpec
import u3.DrmSession
import v2.CryptoConfig
import androidx.compose.foundation.gestures.ScrollScope
import app.ui4.Compat31Impl
import x.AnimationResult
import x.ApproachAnimation
import x.animateDecay
import app.input.UiUtils
import z2.DrmSessionException

/**
 * value is the only state. Every method reads it through a cast, so a method called on an instance
 * built with a different kind of value throws ClassCastException.
 */
class ObjectHolder(@JvmField var value: Any?) : ViewBoundsCheckCallback, BuilderCompat, AnimatableValue, ActivityResultCallback, OnGetOaidListener, Animations, DrmSession, ApproachAnimation {
    constructor() : this(null)

    /**
     * The kind code goes through createForKind, so the value is built before the primary
     * constructor runs.
     */
    constructor(kind: Int) : this(createForKind(kind))

    /**
     * The cast to Any makes this call the primary constructor rather than this Resources
     * constructor again.
     */
    constructor(resources: Resources) : this(resources as Any)

    /**
     * The value becomes the ContentInfo builder that ClipHelper returns; setLinkUri, setFlags,
     * setExtras and build all cast it back to ContentInfo.Builder.
     */
    constructor(data: ClipData, flags: Int) : this(ClipHelper.createBuilder(data, flags))

    companion object {
        // Public and mutable. getInstance fills it only when it is null.
        @JvmField
        var instance: ObjectHolder? = null

        // Kind 6 gives the regex cache that getPatternForRegex needs, and kind 12 gives a Handler
        // on the main looper. Every other kind, including the 0 that getInstance passes, gives a
        // thread pool. Because the PriorityBlockingQueue is unbounded it never reports itself
        // full, so the pool never starts threads beyond its core size.
        private fun createForKind(kind: Int): Any? {
            return when (kind) {
                6 -> CacheHolder().apply { map = LruCache(134, 0.75f, true) }
                12 -> Handler.createAsync(Looper.getMainLooper())
                // Pool size: half the CPU count plus two, at most five
                else -> ThreadPoolExecutor(
                    CpuFileFilter(2).run {
                        // Counts the entries under the CPU directory that the filter accepts. A
                        // thrown error or a null listing falls back to 2.
                        val listFiles = try {
                            File("/sys/devices/system/cpu/").listFiles(this)
                        } catch (e: Throwable) {
                            null
                        }
                        // With 8 accepted entries, 8 / 2 + 2 = 6, which is capped to 5. With the
                        // fallback of 2, the result is 3.
                        if (listFiles != null) listFiles.size else 2
                    }.let { deviceOsCnt -> (deviceOsCnt / 2 + 2).let { dSize -> if (dSize > 5) 5 else dSize } },
                    Integer.MAX_VALUE, 120L, TimeUnit.SECONDS,
                    PriorityBlockingQueue(), PoolThreadFactory()
                )
            }
        }

        // The value must be a JsonObject. It stores, under "baseline", a four-item array: the
        // anchor's id as a string, "baseline", 0 and 0.
        @JvmStatic
        fun writeBaseline(holder: ObjectHolder, anchor: Engine2) {
            val array: JsonContainer = JsonArray(CharArray(0))
            array.add(JsonNode.from(anchor.id.toString()))
            array.add(JsonNode.from("baseline"))
            array.add(FloatValue(0))
            array.add(FloatValue(0))
            (holder.value as JsonObject).put("baseline", array)
        }

        @JvmStatic
        fun getInstance(): ObjectHolder {
            // Locking on the class makes concurrent first calls create only one instance.
            synchronized(ObjectHolder::class.java) {
                if (instance == null) {
                    instance = ObjectHolder(0)
                }

                return instance!!
            }
        }
    }

    /**
     * The value must be a Context. A null font gives null. A font with no variation settings
     * returns the loaded typeface unchanged. Otherwise the settings are applied through a
     * per-thread Paint, and that Paint yields the derived typeface.
     */
    fun createTypeface(font: FontSpec?): Typeface? {
        val context = value as Context
        var typeface: Typeface? = null
        if (font is FontSpec) {
            val loaded = PlaceMarker.load(font.resId, context)!!
            val settings = font.variationSettings.settings
            val paintCache = FontCache.threadLocalPaint
            if (loaded != null) {
                if (settings.isEmpty()) {
                    typeface = loaded
                } else {
                    val threadLocalPaint = FontCache.threadLocalPaint
                    // The Paint is kept per thread, so it is reused across calls without being
                    // shared between threads.
                    var paint = threadLocalPaint.get() as Paint?
                    if (paint == null) {
                        paint = Paint()
                        threadLocalPaint.set(paint)
                    }
                    // Clears settings left on the reused Paint by an earlier call before the new
                    // typeface is set.
                    paint.setFontVariationSettings(null)
                    paint.setTypeface(loaded)
                    val density = UiUtils.createDensity(context)
                    // The settings are joined into one string, with the context density passed in
                    // through BitmapHolder. After this, getTypeface returns the typeface that
                    // carries those variations.
                    paint.setFontVariationSettings(FontVariations.joinToString(settings, null, BitmapHolder(2, density), 31))
                    typeface = paint.getTypeface()
                }
            }
        }
        return typeface
    }

    /**
     * The value must be an OaidData. A null or empty id is logged and ignored. Otherwise the id is
     * stored, and then an event is dispatched for the holder's context.
     */
    override fun onGetOaid(oaid: String?) {
        val data = value as OaidData
        UMRTLog.e("MobclickRT", "--->>> OAID云控参数更新(不采集->采集)：采集完成")
        if (TextUtils.isEmpty(oaid)) {
            UMRTLog.e("MobclickRT", "--->>> oaid返回null或者空串，不需要 伪冷启动。")
            return
        }
        try {
            // Mode 0 is a private preferences file. commit writes synchronously. Any failure is
            // swallowed, so the event below is still sent.
            val sharedPreferences = data.context.getSharedPreferences(PrefsKeys.SP_NAME, 0)
            if (sharedPreferences != null) {
                val edit = sharedPreferences.edit()
                edit.putString("key_umeng_sp_oaid", oaid)
                edit.commit()
            }
        } catch (e: Throwable) {
        }
        val context = data.context
        // The payload comes from KeyValueStore for this context, not from the holder's own value.
        UMWorkDispatch.sendEvent(context, 32788, KeyValueStore.get(context).data as OaidData, null)
    }

    /**
     * acquire and release do nothing. Together with the fixed values below, they make a session
     * with no crypto config, the nil scheme UUID, state 1, and the held value as its error.
     */
    override fun acquire(eventDispatcher: EventDispatcher?) {}

    override fun requiresSecureDecoder(mimeType: String): Boolean {
        return false
    }

    /**
     * The value must be a mutable header map. put replaces any earlier entry, so only the newest
     * header value survives, wrapped in a one-item list.
     */
    fun addCacheControl(headerValue: String) {
        val headers = value as LinkedHashMap<String, Any?>
        // Locale.ROOT keeps the key the same on every device locale, for example under Turkish
        // casing rules.
        val name = "Cache-Control".lowercase(Locale.ROOT)

        headers.put(name, ListUtil.listOf(arrayOf(headerValue)))
    }

    /**
     * The value must be the WebView settings boundary object, and the flag is passed straight
     * through.
     */
    fun setAlgorithmicDarkening(allowed: Boolean) {
        (value as WebSettingsBoundaryInterface).setAlgorithmicDarkeningAllowed(allowed)
    }

    fun setForceDarkMode(mode: Int) {
        (value as WebSettingsBoundaryInterface).setForceDark(mode)
    }

    override fun setLinkUri(uri: Uri?) {
        ClipHelper.setLinkUri((value as ContentInfo.Builder), uri)
    }

    /**
     * The value must be a FragmentManager. Results are matched to launches in order: the oldest
     * pending record is removed even when its fragment no longer exists. That record's saved
     * request code is what reaches the fragment.
     */
    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val manager = value as FragmentManager
        val info = manager.mLaunchedFragments.pollFirst() as LaunchedFragmentInfo?
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = info.mWho
        val requestCode = info.mRequestCode
        val fragment = manager.mFragmentStore.findFragmentByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
    }

    /**
     * Builds the platform ContentInfo and wraps it in the compat type.
     */
    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(Compat31Impl((value as ContentInfo.Builder).build()))
    }

    override fun setFlags(flags: Int) {
        ClipHelper.setFlags((value as ContentInfo.Builder), flags)
    }

    /**
     * The value must be a keyframe list. An empty list throws at index 0. If the first keyframe is
     * static, a point animation is built; otherwise a path animation is built.
     */
    override fun createAnimation(): BaseKeyframeAnimation {
        (value as ArrayList<*>).let { list: ArrayList<*> ->
            return if ((list[0] as Keyframe).isStatic()) PointKeyframeAnimation(1, list) else PathKeyframeAnimation(list)
        }
    }

    /**
     * The decay starts at 0 with the given velocity. The distance takes its size from offset and
     * its sign from velocity. For example, offset -30 with velocity 500 gives 30, and a velocity
     * of 0 gives 0.
     */
    override suspend fun approachAnimation(scope: ScrollScope, offset: Float, velocity: Float, onAnimationStep: Function1<Any?, Any?>): AnimationResult {
        val animationState = AnimationState(0.0f, velocity)
        val distance = Math.abs(offset)
        return animateDecay(scope, Math.signum(velocity) * distance, offset, animationState, value as DecayAnimationSpec, onAnimationStep)
    }

    /**
     * Returns null when the value is null.
     */
    override fun getKeyframes(): List<*>? {
        return value as ArrayList<*>?
    }

    /**
     * True only for exactly one static keyframe. An empty list returns false without reading index
     * 0.
     */
    override fun isStatic(): Boolean {
        (value as ArrayList<*>).let { list: ArrayList<*> ->
            return list.size == 1 && (list[0] as Keyframe).isStatic()
        }
    }

    /**
     * The index is ignored, so every index gets the same spec.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return value as FloatAnimationSpec
    }

    /**
     * The value must be a reflective Method. It is invoked with the context as receiver and the
     * arguments uri, 0, flags and 1. Any Exception, including a failed cast, is rethrown as
     * InvokeException.
     */
    @Throws(InvokeException::class)
    fun invokeMethod(context: Context, uri: Uri, flags: Int): Int {
        try {
            return (value as Method).invoke(context, uri, 0, flags, 1) as Int
        } catch (e: Exception) {
            throw InvokeException(e)
        }
    }

    /**
     * The left edge including decoration and margin. For example, left 100, inset 8 and margin 4
     * give 88.
     */
    override fun getChildStart(view: View): Int {
        (view.layoutParams as LayoutParamsExt).let { params: LayoutParamsExt ->
            return view.left - params.mDecorInsets.left - params.leftMargin
        }
    }

    /**
     * Returns without running the task while DeviceStore.flag is set. Any Throwable from the cast
     * or from execute is swallowed, so that task is dropped.
     */
    fun runOnPool(task: BaseTask) {
        try {
            if (DeviceStore.flag) {
                return
            }
            (value as ThreadPoolExecutor).execute(task)
        } catch (e: Throwable) {
            val defaultValue = ThreadLocalHolder.DEFAULT_VALUE
        }
    }

    /**
     * The value must be a LayoutManager, and the parent's usable area starts after its left
     * padding.
     */
    override fun getParentStart(): Int {
        return (value as LayoutManager).paddingLeft
    }

    override fun release(eventDispatcher: EventDispatcher?) {}

    /**
     * An empty language or "und" contributes no locale name. If both the language part and the
     * role part are empty, the label is used, or "" if the label is empty too.
     */
    fun buildLanguageString(format: Format): String {
        val language = format.language
        val label = format.label
        var displayName: String
        if (!TextUtils.isEmpty(language) && "und" != language) {
            val locale = Locale.forLanguageTag(language)
            // On API 24 and later, the display-category default locale is used for naming.
            val displayLocale = if (Util.SDK_INT >= 24) {
                Locale.getDefault(Locale.Category.DISPLAY)
            } else {
                Locale.getDefault()
            }
            displayName = locale.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Uppercases the whole first code point, so a surrogate pair is not split. If
                    // the offset is out of range, the name is kept as it was.
                    val offsetByCodePoints = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offsetByCodePoints).uppercase(displayLocale) +
                        displayName.substring(offsetByCodePoints)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
        } else {
            displayName = ""
        }
        val joined = joinWithSeparator(displayName, buildRoleString(format))
        return if (TextUtils.isEmpty(joined)) (if (TextUtils.isEmpty(label)) "" else label) else joined
    }

    override fun getParentEnd(): Int {
        (value as LayoutManager).let { manager: LayoutManager ->
            return manager.width - manager.paddingRight
        }
    }

    /**
     * The value must be Resources. The flag bits 2, 4 and 8 each append a string, in that order.
     * Either bit of 0x440 appends one more. For example, roleFlags 6 yields two strings joined by
     * joinWithSeparator.
     */
    fun buildRoleString(format: Format): String {
        val resources = value as Resources
        val roleFlags = format.roleFlags
        val flags = format.roleFlags
        var string = if ((roleFlags and 2) != 0) {
            resources.getString(2131951739)
        } else {
            ""
        }
        if ((flags and 4) != 0) {
            string = joinWithSeparator(string, resources.getString(2131951742))
        }
        if ((flags and 8) != 0) {
            string = joinWithSeparator(string, resources.getString(2131951741))
        }
        if ((flags and 0x440) != 0) {
            return joinWithSeparator(string, resources.getString(2131951740))
        }
        return string
    }

    override fun getCryptoConfig(): CryptoConfig? {
        return null
    }

    /**
     * The value must be a LayoutManager, and the child lookup is passed straight through.
     */
    override fun getChildAt(index: Int): View? {
        return (value as LayoutManager).getChildAt(index)
    }

    override fun getError(): DrmSessionException? {
        return value as DrmSessionException?
    }

    override fun setExtras(bundle: Bundle?) {
        ClipHelper.setExtras((value as ContentInfo.Builder), bundle)
    }

    // Compiled patterns are cached by their source
    fun getPatternForRegex(regex: String): Pattern {
        // The value must be the kind-6 CacheHolder. The lookup and the insert lock separately, so
        // two threads missing the same regex may both compile it; the later put stays, and both
        // return equal patterns.
        val cache = value as CacheHolder
        val cached = synchronized(cache) {
            (cache.map as LruCache).get(regex)
        }
        val pattern = cached as Pattern?
        if (pattern == null) {
            val compiled = Pattern.compile(regex)
            val cacheForPut = value as CacheHolder
            synchronized(cacheForPut) {
                (cacheForPut.map as LruCache).put(regex, compiled)
            }
            return compiled
        }
        return pattern
    }

    /**
     * The right edge plus the decoration inset and the right margin.
     */
    override fun getChildEnd(view: View): Int {
        (view.layoutParams as LayoutParamsExt).let { params: LayoutParamsExt ->
            return view.right + params.mDecorInsets.right + params.rightMargin
        }
    }

    override fun getSchemeUuid(): UUID {
        return C.UUID_NIL
    }

    override fun getState(): Int {
        return 1
    }

    /**
     * The value must be Resources. When MimeTypes reports -1, the type is inferred in this order:
     * a video codec gives 2, then an audio codec gives 1, then known dimensions give 2, then a
     * known channel count or sample rate gives 1. Otherwise it stays -1. Type 2 is labelled by
     * role, size and bitrate, type 1 by language, channels and bitrate, and any other type by
     * language alone.
     */
    fun getTrackName(format: Format): String {
        val resources = value as Resources
        val sampleMimeType = format.sampleMimeType
        val bitrate = format.bitrate
        val channelCount = format.channelCount
        val height = format.height
        val width = format.width
        val codecs = format.codecs
        var trackType = MimeTypes.getTrackType(sampleMimeType)
        if (trackType == -1) {
            var videoType: String? = null
            if (codecs != null) {
                // Every codec is scanned for video before any is scanned for audio, so a string
                // listing both kinds counts as video.
                for (codec in Util.splitCodecs(codecs)) {
                    val mimeType = MimeTypes.getMediaMimeType(codec)
                    if (mimeType != null && MimeTypes.isVideo(mimeType)) {
                        videoType = mimeType
                        break
                    }
                }
            }
            if (videoType == null) {
                var audioType: String? = null
                if (codecs != null) {
                    for (codec in Util.splitCodecs(codecs)) {
                        val mimeType = MimeTypes.getMediaMimeType(codec)
                        if (mimeType != null && MimeTypes.isAudio(mimeType)) {
                            audioType = mimeType
                            break
                        }
                    }
                }
                if (audioType == null) {
                    // Known dimensions win over a known channel count.
                    if (width != -1 || height != -1) {
                        trackType = 2
                    } else if (channelCount == -1 && format.sampleRate == -1) {
                        trackType = -1
                    } else {
                        trackType = 1
                    }
                } else {
                    trackType = 1
                }
            } else {
                trackType = 2
            }
        }
        val empty = ""
        val trackName: String
        if (trackType == 2) {
            trackName = joinWithSeparator(
                buildRoleString(format),
                if (width != -1 && height != -1) resources.getString(2131951738, width, height) else "",
                if (bitrate != -1) resources.getString(2131951736, bitrate / 1E06f) else empty
            )
        } else if (trackType == 1) {
            // A channel count of -1 or below 1 gives no channel text. Counts of 6 and 7 share one
            // string. Counts of 3 to 5 and above 8 use the else string.
            val channelString = if (channelCount != -1 && channelCount >= 1) {
                when (channelCount) {
                    1 -> resources.getString(2131951737)
                    2 -> resources.getString(2131951746)
                    6, 7 -> resources.getString(2131951748)
                    8 -> resources.getString(2131951749)
                    else -> resources.getString(2131951747)
                }
            } else {
                ""
            }
            trackName = joinWithSeparator(
                buildLanguageString(format),
                channelString,
                if (bitrate != -1) resources.getString(2131951736, bitrate / 1E06f) else empty
            )
        } else {
            trackName = buildLanguageString(format)
        }
        if (trackName.length != 0) {
            return trackName
        }
        val language = format.language
        // Trimming drops characters up to the space character, so a language made only of those
        // characters gets the generic name.
        if (language != null && language.trim { it <= ' ' }.isNotEmpty()) {
            return resources.getString(2131951751, language)
        }
        return resources.getString(2131951750)
    }

    /**
     * Empty items are skipped. The first non-empty item is taken as it is, and each later one is
     * combined with the result so far through a format string from Resources. So ("", "A", "B")
     * gives format(A, B), and three items give format(format(A, B), C).
     */
    fun joinWithSeparator(vararg items: String): String {
        var joined = ""
        for (item in items) {
            if (item.length > 0) {
                joined = if (TextUtils.isEmpty(joined)) {
                    item
                } else {
                    (value as Resources).getString(2131951735, joined, item)
                }
            }
        }
        return joined
    }
}
