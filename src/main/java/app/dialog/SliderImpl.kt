/*
 * Builds a slider from nested functions. Slider replaces defaulted arguments, passes onValueChange
 * through V.b_2.y and hosts SliderContent in a minimum-sized container. SliderLayout emits one
 * node holding SliderLabels, which caches a TrackDrawer, and SliderTrack, which offsets a shaped
 * element by the thumb position. SliderSemantics caches a SliderValueSync. Each function packs
 * per-argument change flags into three-bit slots of a dirty value and skips its body when the
 * masked value matches a fixed pattern and composer.B() is true. Each then stores a restart object
 * holding its arguments when composer.t() returns a scope.
 */
package app.dialog

import H0.q0_2
import material.MinimumInteractiveModifier

/**
 * TrackHeight replaces Slider's trackHeight argument and is SliderLayout's minimum height.
 * ThumbWidth doubled gives the 20 that Slider passes twice to its sizing call.
 */
const val TrackHeight = 4f
const val ThumbWidth = 10f

fun Slider(
    value: Float,
    onValueChange: eb.d_2,
    modifier: h0.p_2,
    valueRange: kb.a_2,
    trackHeight: Float,
    trackBrush: o0.m_2,
    fillBrush: o0.m_2?,
    thumbRadius: Float,
    color: Long,
    composer: V.o_2,
    changed: Int,
    defaults: Int,
) {
    var trackHeightValue = trackHeight
    var fillBrushValue = fillBrush
    composer.a0(1542602785)
    // Each argument has a three-bit slot. Value uses 4/2, onValueChange 32/16 and valueRange
    // 2048/1024, taking the higher number when the composer call returns true.
    val dirtyBase = changed or (if (composer.d(value)) 4 else 2) or
        (if (composer.i(onValueChange)) 32 else 16) or (if (composer.g(valueRange)) 2048 else 1024)
    var dirty = 0x36000 or dirtyBase
    val fillBrushDefault = defaults and 0x80
    // When bit 0x80 of defaults is set, fillBrush is not compared and bits 0xc00000 are preset
    // instead. Otherwise it is compared only if changed leaves those bits zero.
    if (fillBrushDefault != 0) {
        dirty = 0xc36000 or dirtyBase
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.g(fillBrush)) 8388608 else 4194304)
    }
    val dirtyWithColor =
        if ((changed and 0x30000000) == 0) dirty or (if (composer.f(color)) 536870912 else 268435456) else dirty
    // Skipping needs the masked flags to equal 306783378. Any slot set to its higher number, such
    // as value's 4 instead of 2, clears a bit the match requires.
    if ((dirtyWithColor and 0x12492493) == 306783378 && composer.B()) {
        composer.R()
    } else {
        composer.T()
        // With bit 0 of changed set and composer.z() false, composer.R() runs instead and neither
        // substitution below is applied.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.R()
        } else {
            // On this path trackHeightValue becomes TrackHeight whatever was passed, while
            // fillBrushValue becomes null only when fillBrush was defaulted.
            if (fillBrushDefault != 0) {
                fillBrushValue = null
            }
            trackHeightValue = TrackHeight
        }
        composer.q()
        // SliderContent and both pointer handlers receive this result, not onValueChange itself.
        val onValueChangeState = V.b_2.y(onValueChange, composer)
        val minSize = ThumbWidth * 2
        A.c_2.a(
            androidx.compose.foundation.layout.d_2.j(
                modifier.d(MinimumInteractiveModifier.b),
                minSize,
                minSize,
                0f,
                0f,
                12
            ),
            h0.c_2.d,
            d0.j.d(
                -117750665,
                SliderContent(
                    valueRange,
                    value,
                    onValueChangeState,
                    trackHeightValue,
                    trackBrush,
                    fillBrushValue,
                    color,
                    thumbRadius
                ),
                composer
            ),
            composer,
            3120,
            4
        )
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart object gets trackHeightValue and fillBrushValue, so it holds the substituted
        // values whenever the substitution ran.
        scope.d = SliderRestart(
            value,
            onValueChange,
            modifier,
            valueRange,
            trackHeightValue,
            trackBrush,
            fillBrushValue,
            thumbRadius,
            color,
            changed,
            defaults
        )
    }
}

/**
 * Caches a SliderValueSync built from the scale function, both ranges, the value and the offset
 * state, and passes it to V.b_2.i whenever the body is not skipped.
 */
fun SliderSemantics(
    scaleToOffset: (Float) -> Float,
    valueRange: kb.a_2,
    offsetRange: kb.a_2,
    valueState: V.X_2,
    value: Float,
    composer: V.o_2,
    changed: Int,
) {
    composer.a0(863196194)
    val dirty = changed or (if (composer.i(scaleToOffset)) 4 else 2) or
        (if (composer.g(valueRange)) 32 else 16) or (if (composer.g(offsetRange)) 256 else 128) or
        (if (composer.d(value)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composer.B()) {
        composer.R()
    } else {
        composer.Y(-1224400529)
        // The cache is rebuilt when the scale, valueRange, offsetRange or value slot reads
        // changed. valueState is not a key, and its slot bits come only from changed.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
            ((0xe000 and dirty) == 16384) or ((dirty and 0x380) == 256)
        var effect = composer.L()
        if (invalid || effect === V.k.a) {
            effect = SliderValueSync(valueRange, scaleToOffset, value, valueState, offsetRange)
            composer.j0(effect)
        }
        composer.p(false)
        V.b_2.i(effect as eb.a_2, composer)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SliderSemanticsRestart(scaleToOffset, valueRange, offsetRange, valueState, value, changed)
    }
}

/**
 * Emits one layout node, sized from the track and thumb heights, whose children are SliderLabels
 * and SliderTrack.
 */
fun SliderLayout(
    fraction: Float,
    startOffset: Float,
    endOffset: Float,
    trackHeight: Float,
    thumbRadiusPx: Float,
    modifier: h0.p_2,
    trackBrush: o0.m_2,
    fillBrush: o0.m_2?,
    color: Long,
    composer: V.o_2,
    changed: Int,
) {
    composer.a0(-1722779606)
    val dirty = changed or (if (composer.d(fraction)) 4 else 2) or (if (composer.d(startOffset)) 32 else 16) or
        (if (composer.d(endOffset)) 256 else 128) or (if (composer.d(trackHeight)) 2048 else 1024) or
        (if (composer.d(thumbRadiusPx)) 16384 else 8192) or (if (composer.g(modifier)) 131072 else 65536) or
        (if (composer.g(trackBrush)) 1048576 else 524288) or (if (composer.g(fillBrush)) 8388608 else 4194304) or
        (if (composer.f(color)) 67108864 else 33554432)
    if ((0x2492493 and dirty) == 38347922 && composer.B()) {
        composer.R()
    } else {
        val density = composer.k(q0_2.h) as e1.c_2
        val trackHeightPx = density.e0(trackHeight)
        // thumbRadiusPx is already in pixels, so this doubles it into a diameter before density.Q.
        // trackHeight below is still the unconverted argument.
        val thumbSize = density.Q(2 * thumbRadiusPx)
        // Height is the larger of the track and the thumb, but at least TrackHeight
        var height = e1.f_2(trackHeight)
        val thumbHeight = e1.f_2(thumbSize)
        if (height.compareTo(thumbHeight) < 0) {
            height = thumbHeight
        }
        val minHeight = e1.f_2(TrackHeight)
        val sized = androidx.compose.foundation.layout.d_2.f(
            modifier,
            0f,
            (if (height.compareTo(minHeight) < 0) minHeight else height).a,
            1
        )
        val measurePolicy = A.q_2.d(h0.c_2.a, false)
        val compositeKeyHash = composer.P_2
        val localMap = composer.m()
        val materialized = h0.a_2.c(composer, sized)
        val factory = G0.j.b
        // The node calls from composer.c0() to composer.p(true) are paired. A node is created with
        // factory when composer.O is true, otherwise composer.m0() runs; then measure policy,
        // local map, key hash and modifier are set in that order.
        composer.c0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.m0()
        }
        V.b_2.z(composer, G0.j.f, measurePolicy)
        V.b_2.z(composer, G0.j.e, localMap)
        val setCompositeKeyHash = G0.j.g
        if (composer.O || composer.L() != compositeKeyHash) {
            q9.a_2.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        V.b_2.z(composer, G0.j.d, materialized)
        val thumbCenter = q9.a_2.a(endOffset, startOffset, fraction, startOffset)
        val fill = androidx.compose.foundation.layout.d_2.c
        // Shifting maps this function's slots onto SliderLabels' slots. shl 3 moves fraction and
        // startOffset from slots 0 and 1 to 1 and 2, so a changed fraction's 4 becomes 32. shr 6
        // moves trackBrush and fillBrush from slots 6 and 7 to 4 and 5. The 6 fills the modifier
        // slot, and trackHeightPx gets no bits, so SliderLabels compares it itself.
        val shiftedUp = dirty shl 3
        val shiftedDown = dirty shr 6
        SliderLabels(
            fill,
            fraction,
            startOffset,
            trackHeightPx,
            trackBrush,
            fillBrush,
            composer,
            (shiftedUp and 0x380) or ((shiftedUp and 0x70) or 6) or (0xe000 and shiftedDown) or
                (shiftedDown and 0x70000)
        )
        val center = h0.c_2.d
        // The element is offset by thumbCenter minus the thumb radius. dirty shr 15, masked with
        // 0x1c00, moves color from slot 8 into SliderTrack's slot 3.
        SliderTrack(
            androidx.compose.foundation.layout.b_2.a.a(h0.m_2.b, center),
            thumbCenter - thumbRadiusPx,
            thumbSize,
            color,
            composer,
            (dirty shr 15) and 0x1c00
        )
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SliderLayoutRestart(
            fraction,
            startOffset,
            endOffset,
            trackHeight,
            thumbRadiusPx,
            modifier,
            trackBrush,
            fillBrush,
            color,
            changed
        )
    }
}

/**
 * Emits a shaped element of the given size shifted by offset, caching the ThumbOffset so it is
 * rebuilt only when the offset slot reads 32 or nothing is cached.
 */
fun SliderTrack(
    modifier: h0.p_2,
    offset: Float,
    size: Float,
    color: Long,
    composer: V.o_2,
    changed: Int,
) {
    composer.a0(2090375987)
    var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(offset)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.d(size)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(color)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.R()
    } else {
        composer.Y(5004770)
        val offsetChanged = (dirty and 0x70) == 32
        var offsetFunction = composer.L()
        if (offsetChanged || offsetFunction === V.k.a) {
            offsetFunction = ThumbOffset(offset)
            composer.j0(offsetFunction)
        }
        composer.p(false)
        @Suppress("UNCHECKED_CAST")
        val offsetModifier = androidx.compose.foundation.layout.a_2.h(
            modifier,
            offsetFunction as Function1<Any?, Nothing>
        )
        val shape = I.f_2.a
        // The chain runs from inner to outer: offset function, G with 4f and the shape, size,
        // a_2.b with two fixed values, the 2f step, then color with the shape.
        A.c_2.d(
            composer,
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.l(b6.a_2.G(offsetModifier, 4f, shape, 28), size),
                        o0.q_2.c,
                        o0.F_2.a
                    ),
                    2f
                ),
                color,
                shape
            )
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SliderTrackRestart(modifier, offset, size, color, changed)
    }
}

/**
 * Caches a TrackDrawer built from the start offset, fraction, both brushes and pixel track height,
 * and passes it with the modifier to Y8.f_2.a.
 */
fun SliderLabels(
    modifier: h0.p_2,
    fraction: Float,
    startOffset: Float,
    trackHeightPx: Float,
    trackBrush: o0.m_2,
    fillBrush: o0.m_2?,
    composer: V.o_2,
    changed: Int,
) {
    composer.a0(1644175949)
    var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(fraction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.d(startOffset)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.d(trackHeightPx)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(trackBrush)) 16384 else 8192)
    }
    val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composer.g(fillBrush)) 131072 else 65536) else dirty
    if ((0x12493 and dirtyAll) == 74898 && composer.B()) {
        composer.R()
    } else {
        composer.T()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.R()
        }
        composer.q()
        composer.Y(-1224400529)
        // trackBrush counts as changed when its slot equals 16384, or when that slot xor 0x6000
        // exceeds 16384 and composer.g(trackBrush) returns true. A slot of 8192 gives 16384 after
        // the xor, so composer.g is not called.
        val invalid = ((dirtyAll and 0x380) == 256) or ((dirtyAll and 0x70) == 32) or
            ((0x70000 and dirtyAll) == 131072) or ((dirtyAll and 0x1c00) == 2048) or
            !((((0xe000 and dirtyAll) xor 0x6000) <= 16384 || !composer.g(trackBrush)) &&
                (dirtyAll and 0x6000) != 16384)
        var draw = composer.L()
        if (invalid || draw === V.k.a) {
            val created = TrackDrawer(startOffset, fraction, fillBrush, trackHeightPx, trackBrush)
            composer.j0(created)
            draw = created
        }
        composer.p(false)
        @Suppress("UNCHECKED_CAST")
        Y8.f_2.a(modifier, draw as Function1<Any?, Nothing>, composer, dirtyAll and 0xe)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = SliderLabelsRestart(modifier, fraction, startOffset, trackHeightPx, trackBrush, fillBrush, changed)
    }
}
