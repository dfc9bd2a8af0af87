/*
 * Implements many unrelated callback, mapper, factory and curve interfaces on one object whose
 * fixed integer kind, set at construction, selects the behaviour. Each overridden method switches
 * on kind, and its else branch handles every kind not named explicitly. The object holds no
 * mutable state, so one instance can serve any call site that agrees on its kind. The largest
 * piece of logic is a two-way conversion between caption cues and bundles, in apply: kind 21
 * writes a cue into a bundle and kind 20 rebuilds it.
 */
package app.bridge

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import captions.AnnotationSpan
import captions.ColorSpan
import captions.Cue
import captions.MarkerSpan
import captions.SpanCodec
import captions.UrlSpan
import colorspace.DoubleTransfer
import colorspace.TransferCurves
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.common.FlushOperationResultCallback
import com.mapbox.common.location.AndroidLiveTrackingClient
import com.mapbox.common.location.BaseLiveTrackingClient
import com.mapbox.common.location.GoogleLiveTrackingClient
import com.mapbox.common.location.LocationClientStartStopCallback
import com.mapbox.common.location.LocationError
import com.mapbox.common.location.LocationServiceImpl
import com.mapbox.common.location.compat.LocationEngineImpl
import container.PlaceMarker
import container.TrackEntry
import extractor.Extractor
import extractor.ExtractorFactory
import format.Header
import keys.KeyFormatter
import logging.Channel
import mapping.ValueMapper
import media.BitmapEncoder
import reading.ReadResult
import reading.ReadState
import request.RequestData
import results.ResultProvider
import streams.StreamExtractor
import timing.TimeBase
import timing.TimedItem
import app.dialog.AppUtils
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * One callback object for many call sites; [kind] selects which behaviour each implemented
 * interface method performs.
 */
class TaggedCallback(@JvmField val kind: Int) : SessionCloser, KeyFormatter, Expected.Transformer<Any, Any>,
    LocationClientStartStopCallback, GoogleLiveTrackingClient.Companion.ResolveSkipInvalidVersion,
    Expected.Action<Any>, FlushOperationResultCallback, ValueMapper, ExtractorFactory, ResultProvider,
    DoubleTransfer {

    /**
     * Maps one sample through a transfer curve chosen by kind. Kinds 24 and 25 are computed
     * inline, 26 to 28 delegate to TransferCurves, and any other kind falls to the final PQ
     * branch.
     */
    override fun gammaTransfer(d: Double): Double {
        return when (kind) {
            // Encoding curve: linear segment near zero, power 1/2.4 above it, sign preserved.
            24 -> {
                // Only the magnitude goes through the curve, so negative inputs mirror positive
                // ones. For example, 0.002 is below the threshold and becomes 0.002 / 0.0774,
                // about 0.0258, while 1.0 gives (1 - 0.0521) / 0.9479 = 1.0.
                val abs = Math.abs(d)
                Math.copySign(
                    if (abs >= 0.0031308049535603718) (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 else abs / 0.07739938080495357,
                    d
                )
            }

            // Decoding curve: inverse of the above, sign preserved.
            25 -> {
                // For -0.5 the magnitude is above the threshold, so the result is (0.9479 * 0.5 +
                // 0.0521)^2.4 = 0.5261^2.4, about 0.214, and copySign makes it -0.214.
                val abs = Math.abs(d)
                Math.copySign(
                    if (abs >= 0.04045) Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4) else abs * 0.07739938080495357,
                    d
                )
            }

            // Kinds 26 and 27 both pass the HLG parameter set, to the OETF and the EOTF
            // respectively.
            26 -> {
                TransferCurves.hlgOetf(
                    TransferCurves.HLG,
                    d
                )
            }

            27 -> {
                TransferCurves.hlgEotf(
                    TransferCurves.HLG,
                    d
                )
            }

            // Kind 28 and the else branch both use the PQ parameter set, to the OETF and the EOTF
            // respectively.
            28 -> {
                TransferCurves.pqOetf(
                    TransferCurves.PQ,
                    d
                )
            }

            else -> {
                TransferCurves.pqEotf(
                    TransferCurves.PQ,
                    d
                )
            }
        }
    }

    /**
     * Forwards a LocationError to a static handler chosen by kind: 4 and 8 name specific clients,
     * and every other kind goes to LocationServiceImpl. A non-LocationError argument fails at the
     * cast.
     */
    override fun invoke(obj: Any): Any {
        return when (kind) {
            4 -> {
                AndroidLiveTrackingClient.e(obj as LocationError)
            }

            8 -> {
                GoogleLiveTrackingClient.e(obj as LocationError)
            }

            else -> {
                LocationServiceImpl.a(obj as LocationError)
            }
        }
    }

    /**
     * Ignores kind, so every instance forwards the cast error to the same LocationEngineImpl
     * handler.
     */
    override fun run(obj: Any) {
        LocationEngineImpl.c(obj as LocationError)
    }


    /**
     * Logs only when the flush result carries an error, and a successful flush produces no output.
     * Kind 11 labels the message as the events service, and every other kind labels it as
     * telemetry.
     */
    override fun run(expected: Expected<String, None>) {
        when (kind) {
            11 -> {
                val error: String? = expected.error
                if (error != null) {
                    Channel.log("MapController", "EventsService flush error: " + error)
                }
            }

            else -> {
                val error: String? = expected.error
                if (error != null) {
                    Channel.log("MapController", "TelemetryService flush error: " + error)
                }
            }
        }
    }


    /**
     * Never returns normally, because both branches throw.
     */
    @Throws(IOException::class)
    fun fail(obj: Any?) {
        when (kind) {
            2 -> {
                val state = obj as ReadState
                // %,d formats with the default locale's grouping, so the message reads, for
                // example, "Cannot read more than 2,147,483,647 into a byte array" in an English
                // locale.
                throw IllegalArgumentException(
                    String.format(
                        "Cannot read more than %,d into a byte array",
                        Int.MAX_VALUE
                    )
                )
            }

            else -> throw obj as IOException
        }
    }


    /**
     * Converts one value to another by kind: 14 checks the TrackEntry type, 20 and 21 are the cue
     * round trip, 22 reads a duration, and any other kind formats a Header as "name: value".
     */
    override fun apply(obj: Any?): Any {
        return when (kind) {
            14 -> {
                // Returns the argument unchanged. The cast only throws ClassCastException when the
                // value is not a TrackEntry.
                obj as TrackEntry
            }
            // Rebuilds a cue from its bundle form.
            20 -> {
                // Every scalar field defaults to an unset marker when its key is absent, so
                // bundles missing some keys still produce a Cue.
                val inputBundle = obj as Bundle
                var text = inputBundle.getCharSequence(Cue.KEY_TEXT)
                if (text != null) {
                    val arrayList =
                        inputBundle.getParcelableArrayList<Parcelable>(Cue.KEY_CUSTOM_SPANS)
                    if (arrayList != null) {
                        // The text is replaced by a mutable SpannableString only when a span list
                        // exists, so a bundle without custom spans keeps its original
                        // CharSequence.
                        val spannable = SpannableString.valueOf(text)
                        text = spannable
                        for (parcelable in arrayList) {
                            val inputBundle2 = parcelable as Bundle
                            val start = inputBundle2.getInt(SpanCodec.KEY_START)
                            val end = inputBundle2.getInt(SpanCodec.KEY_END)
                            val flags = inputBundle2.getInt(SpanCodec.KEY_FLAGS)
                            // The type codes 1 to 4 match those written by kind 21. A missing type
                            // reads as -1, and that or any other unknown code is skipped, leaving
                            // the span out silently.
                            when (inputBundle2.getInt(SpanCodec.KEY_TYPE, -1)) {
                                1 -> {
                                    // Span types 1, 2 and 4 require a params bundle and the
                                    // strings inside it. A missing one throws NullPointerException
                                    // from the !! rather than skipping the span.
                                    val inputBundle3 = inputBundle2.getBundle(SpanCodec.KEY_PARAMS)!!
                                    val annotationSpan = AnnotationSpan(
                                        inputBundle3.getString(AnnotationSpan.KEY_TEXT)!!,
                                        inputBundle3.getInt(AnnotationSpan.KEY_POSITION)
                                    )
                                    spannable.setSpan(annotationSpan, start, end, flags)
                                }

                                2 -> {
                                    val inputBundle3 = inputBundle2.getBundle(SpanCodec.KEY_PARAMS)!!
                                    val colorSpan = ColorSpan(
                                        inputBundle3.getInt(ColorSpan.KEY_MARK_SHAPE),
                                        inputBundle3.getInt(ColorSpan.KEY_MARK_FILL),
                                        inputBundle3.getInt(ColorSpan.KEY_POSITION)
                                    )
                                    val spannable2 = spannable
                                    spannable2.setSpan(colorSpan, start, end, flags)
                                }

                                3 -> {
                                    val markerSpan = MarkerSpan()
                                    val spannable3 = spannable
                                    spannable3.setSpan(markerSpan, start, end, flags)
                                }

                                4 -> {
                                    val inputBundle4 = inputBundle2.getBundle(SpanCodec.KEY_PARAMS)!!
                                    val urlSpan = UrlSpan(
                                        inputBundle4.getString(UrlSpan.KEY_URL)!!
                                    )
                                    spannable.setSpan(urlSpan, start, end, flags)
                                }
                            }
                        }
                    }
                }
                // A missing alignment key yields null here, because the cast allows null.
                val alignment =
                    inputBundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT) as Layout.Alignment?
                val alignment2 =
                    inputBundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?
                var bitmap =
                    inputBundle.getParcelable<Bitmap>(Cue.KEY_BITMAP_PARCELABLE)
                // A parcelable bitmap takes precedence. Kind 21 writes only PNG bytes, so bundles
                // produced by this class always decode through BitmapFactory, which can yield null
                // if the bytes are invalid.
                if (bitmap == null) {
                    val byteArray = inputBundle.getByteArray(Cue.KEY_BITMAP_BYTES)
                    if (byteArray != null) {
                        bitmap =
                            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    }
                }
                var line: Float
                var lineType: Int
                val key1 = Cue.KEY_LINE
                // Line and lineType are read only as a pair. A bundle with KEY_LINE = 0.5 but no
                // KEY_LINE_TYPE gives line = -3.4028235E38f (the negative of Float.MAX_VALUE) and
                // lineType = Int.MIN_VALUE, discarding the 0.5.
                if (inputBundle.containsKey(key1)) {
                    val key2 = Cue.KEY_LINE_TYPE
                    if (inputBundle.containsKey(key2)) {
                        line = inputBundle.getFloat(key1)
                        lineType = inputBundle.getInt(key2)
                    } else {
                        line = -3.4028235E38f
                        lineType = Int.MIN_VALUE
                    }
                } else {
                    line = -3.4028235E38f
                    lineType = Int.MIN_VALUE
                }
                // Single-valued fields fall back independently: Int.MIN_VALUE for integer fields
                // and -3.4028235E38f for float fields.
                val lineAnchor =
                    if (inputBundle.containsKey(Cue.KEY_LINE_ANCHOR)) inputBundle.getInt(
                        Cue.KEY_LINE_ANCHOR
                    ) else Int.MIN_VALUE
                val position =
                    if (inputBundle.containsKey(Cue.KEY_POSITION)) inputBundle.getFloat(
                        Cue.KEY_POSITION
                    ) else -3.4028235E38f
                val positionAnchor =
                    if (inputBundle.containsKey(Cue.KEY_POSITION_ANCHOR)) inputBundle.getInt(
                        Cue.KEY_POSITION_ANCHOR
                    ) else Int.MIN_VALUE
                // Text size is paired with its type in the same way as line and lineType, so one
                // key without the other resets both.
                var textSize: Float
                var textSizeType: Int
                val key4: String = Cue.KEY_TEXT_SIZE
                if (inputBundle.containsKey(key4)) {
                    val key5 = Cue.KEY_TEXT_SIZE_TYPE
                    if (inputBundle.containsKey(key5)) {
                        textSize = inputBundle.getFloat(key4)
                        textSizeType = inputBundle.getInt(key5)
                    } else {
                        textSize = -3.4028235E38f
                        textSizeType = Int.MIN_VALUE
                    }
                } else {
                    textSize = -3.4028235E38f
                    textSizeType = Int.MIN_VALUE
                }
                val size =
                    if (inputBundle.containsKey(Cue.KEY_SIZE)) inputBundle.getFloat(
                        Cue.KEY_SIZE
                    ) else -3.4028235E38f
                val bitmapHeight =
                    if (inputBundle.containsKey(Cue.KEY_BITMAP_HEIGHT)) inputBundle.getFloat(
                        Cue.KEY_BITMAP_HEIGHT
                    ) else -3.4028235E38f
                // The colour defaults to -16777216 when absent, and the flag starts true only when
                // a colour was stored.
                val windowColor: Int
                val key6: String = Cue.KEY_WINDOW_COLOR
                var z: Boolean
                if (inputBundle.containsKey(key6)) {
                    windowColor = inputBundle.getInt(key6)
                    z = true
                } else {
                    windowColor = -16777216
                    z = false
                }
                // Both conditions must hold for the flag. A stored colour with
                // KEY_WINDOW_COLOR_SET false or absent still yields false, although the colour
                // value itself is kept.
                if (!inputBundle.getBoolean(Cue.KEY_WINDOW_COLOR_SET, false)) {
                    z = false
                }
                val verticalType =
                    if (inputBundle.containsKey(Cue.KEY_VERTICAL_TYPE)) inputBundle.getInt(
                        Cue.KEY_VERTICAL_TYPE
                    ) else Int.MIN_VALUE
                // Shear alone defaults to 0.0f rather than an unset marker.
                return Cue(
                    text,
                    alignment,
                    alignment2,
                    bitmap,
                    line,
                    lineType,
                    lineAnchor,
                    position,
                    positionAnchor,
                    textSizeType,
                    textSize,
                    size,
                    bitmapHeight,
                    z,
                    windowColor,
                    verticalType,
                    if (inputBundle.containsKey(Cue.KEY_SHEAR_DEGREES)) inputBundle.getFloat(Cue.KEY_SHEAR_DEGREES) else 0.0f
                )
            }
            // Writes a cue, including its custom spans, into a bundle.
            21 -> {
                // Writes every scalar field unconditionally but stores text, custom spans and the
                // bitmap only when present.
                val cue = obj as Cue
                val bitmap = cue.bitmap
                return Bundle().apply {
                    if (cue.text != null) {
                        val charSequence = cue.text
                        putCharSequence(Cue.KEY_TEXT, charSequence)
                        // Custom spans are collected only from Spanned text. Plain strings are
                        // stored without a span list.
                        if (charSequence is Spanned) {
                            val spanned = charSequence as Spanned
                            val arrayList = ArrayList<Bundle>()
                            // Spans are gathered class by class (annotation, colour, marker, URL),
                            // tagged 1 to 4, so the list order groups by type rather than by
                            // position in the text. Each entry goes through SpanCodec.bundleSpan
                            // with the span and its own parameters.
                            val spans =
                                spanned.getSpans(0, spanned.length, AnnotationSpan::class.java)
                            for (element in spans) {
                                val inputBundle2 = Bundle().apply {
                                    putString(AnnotationSpan.KEY_TEXT, element.text)
                                    putInt(AnnotationSpan.KEY_POSITION, element.position)
                                }
                                arrayList.add(
                                    SpanCodec.bundleSpan(
                                        spanned,
                                        element,
                                        1,
                                        inputBundle2
                                    )
                                )
                            }
                            val spans2 =
                                spanned.getSpans(0, spanned.length, ColorSpan::class.java)
                            for (element2 in spans2) {
                                val inputBundle3 = Bundle().apply {
                                    putInt(ColorSpan.KEY_MARK_SHAPE, element2.markShape)
                                    putInt(ColorSpan.KEY_MARK_FILL, element2.markFill)
                                    putInt(ColorSpan.KEY_POSITION, element2.position)
                                }
                                arrayList.add(
                                    SpanCodec.bundleSpan(
                                        spanned,
                                        element2,
                                        2,
                                        inputBundle3
                                    )
                                )
                            }
                            val spans3 =
                                spanned.getSpans(0, spanned.length, MarkerSpan::class.java)
                            for (element3 in spans3) {
                                // Marker spans carry no parameters, so null is passed, and kind 20
                                // builds a fresh MarkerSpan without reading KEY_PARAMS.
                                arrayList.add(
                                    SpanCodec.bundleSpan(
                                        spanned,
                                        element3,
                                        3,
                                        null
                                    )
                                )
                            }
                            val spans4 = spanned.getSpans(0, spanned.length, UrlSpan::class.java)
                            for (element4 in spans4) {
                                val inputBundle4 = Bundle().apply {
                                    putString(UrlSpan.KEY_URL, element4.url)
                                }
                                arrayList.add(
                                    SpanCodec.bundleSpan(
                                        spanned,
                                        element4,
                                        4,
                                        inputBundle4
                                    )
                                )
                            }
                            // An empty list is not stored. The reader then finds no
                            // KEY_CUSTOM_SPANS and keeps the text as it is.
                            if (!arrayList.isEmpty()) {
                                putParcelableArrayList(Cue.KEY_CUSTOM_SPANS, arrayList)
                            }
                        }
                    }
                    // Because every key is always present, kind 20 uses containsKey as true for
                    // these fields, so unset markers written here come back unchanged rather than
                    // being replaced by defaults.
                    putSerializable(Cue.KEY_TEXT_ALIGNMENT, cue.textAlignment)
                    putSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment)
                    putFloat(Cue.KEY_LINE, cue.line)
                    putInt(Cue.KEY_LINE_TYPE, cue.lineType)
                    putInt(Cue.KEY_LINE_ANCHOR, cue.lineAnchor)
                    putFloat(Cue.KEY_POSITION, cue.position)
                    putInt(Cue.KEY_POSITION_ANCHOR, cue.positionAnchor)
                    putInt(Cue.KEY_TEXT_SIZE_TYPE, cue.textSizeType)
                    putFloat(Cue.KEY_TEXT_SIZE, cue.textSize)
                    putFloat(Cue.KEY_SIZE, cue.size)
                    putFloat(Cue.KEY_BITMAP_HEIGHT, cue.bitmapHeight)
                    putBoolean(Cue.KEY_WINDOW_COLOR_SET, cue.windowColorSet)
                    putInt(Cue.KEY_WINDOW_COLOR, cue.windowColor)
                    putInt(Cue.KEY_VERTICAL_TYPE, cue.verticalType)
                    putFloat(Cue.KEY_SHEAR_DEGREES, cue.shearDegrees)
                    // The bitmap is stored as PNG bytes instead of a Parcelable. The compress
                    // result is passed to BitmapEncoder.checkState before the bytes are stored.
                    if (bitmap != null) {
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // PNG is lossless, and Android ignores the quality argument for it, so the
                        // 0 does not reduce fidelity.
                        val compressed =
                            bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream)
                        BitmapEncoder.checkState(compressed)
                        putByteArray(Cue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray())
                    }
                }
            }
            22 -> {
                // Returns the item's duration, or 0 when the duration holds the unset marker, so
                // callers never see the marker itself.
                val item = obj as TimedItem
                val duration = item.duration
                // Long.MIN_VALUE + 1 marks an unset time.
                if (duration == -9223372036854775807L) 0L else duration
            }
            else -> (obj as Header).let { "${it.name}: ${it.value}" }
        }
    }

    /**
     * Builds a key only from the URI's host and path, so requests that differ only in scheme,
     * port, query or fragment map to the same key.
     */
    override fun formatKey(data: RequestData): String {
        val uri = data.uri
        return AppUtils.concatTwo(uri.host, uri.path)
    }


    /**
     * Kind 15 yields a single PlaceMarker built with the default time base and 16, and every other
     * kind yields a single StreamExtractor. A new array and new instances are created on each
     * call.
     */
    override fun getParcelableCreatorList(): Array<Extractor> {
        return when (kind) {
            15 -> {
                arrayOf<Extractor>(PlaceMarker(TimeBase.DEFAULT, 16))
            }
            else -> {
                arrayOf<Extractor>(StreamExtractor())
            }
        }
    }

    /**
     * Releases only the holder. The resource argument is not used.
     */
    override fun closeSession(holder: MmkvHolder, resource: ResourceReleasable) {
        holder.release()
    }

    /**
     * Ignores kind and returns the static GoogleLiveTrackingClient.f result directly.
     */
    override fun invoke(): Boolean {
        return GoogleLiveTrackingClient.f()
    }

    /**
     * Passes the possibly null error unchanged: kind 5 goes to BaseLiveTrackingClient.a and every
     * other kind to c.
     */
    override fun run(e: LocationError?) {
        when (kind) {
            5 -> BaseLiveTrackingClient.a(e)
            else -> BaseLiveTrackingClient.c(e)
        }
    }

    /**
     * Returns ReadResult.DONE regardless of the state or the kind, so a caller waiting on this
     * provider finishes immediately.
     */
    override fun awaitResult(state: ReadState): Any {
        return ReadResult.DONE
    }
}
