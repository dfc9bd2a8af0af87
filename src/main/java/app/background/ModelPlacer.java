/*
 * Single-argument callback with two behaviours chosen by variant. Variant 0 turns a loaded
 * FilamentAsset into a placement matrix. It builds a scaled transform offset four units along
 * negative z, then rotates one named model or lowers tall models by part of their height. Any
 * other variant acts as a drag handler: it adds a delta to a float state, clamps the sum and
 * reports it as a fraction of the maximum.
 */
package app.background;

import android.util.Log;

import com.google.android.filament.gltfio.FilamentAsset;

import app.media.LogConfig;
import app.media.LogLevel;
import app.util6.AppUtils;
import app.viewer.ModelHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import math.Float3;
import math.Float4x4;
import ranges.RangeUtils;
import runtime.MutablePrimitiveState;
import text.StringMatcher;

public final class ModelPlacer implements Function1 {

    public final int variant;

    public final Object target;

    public final float value;

    public final Object extra;

    /**
     * The float comes first in the parameter list but is stored as value. target and extra are
     * cast to different types in each variant.
     */
    public ModelPlacer(float f, int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.value = f;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                ModelHelper helper = (ModelHelper) this.target;
                String path = (String) this.extra;
                FilamentAsset asset = (FilamentAsset) obj;

                float scale = this.value;
                Float3 offset = new Float3(0f, 0f, -4.0f);
                Float4x4 matrix = helper.buildTransform(asset, scale, offset);

                // Compute bounding box size to adjust for very tall models
                float[] min = (float[]) asset.a().b;

                // Components 0 and 2 are used as horizontal extents and component 1 as the
                // vertical one, so ratio compares height with the horizontal diagonal. For
                // example, components 1, 4 and 0 give a ratio of 4.
                float width = min[0];
                float length = min[2];
                float width_length = (float)Math.sqrt(width * width + length * length);
                float height = Math.abs(min[1]);
                float ratio = height / width_length;
                if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) {
                    Log.d("FLog.Model", path + " heightRatio=" + ratio);
                }
                // The name check comes first, so a model with this suffix is turned 180 degrees
                // about y and never lowered, whatever its ratio.
                if (StringMatcher.endsWith(path, "duck.glb", false)) {
                    matrix = matrix.multiply(AppUtils.rotationMatrixFromEuler(new Float3(0f, 180f, 0f)));
                } else if (ratio > 3.0f) {
                    matrix = matrix.multiply(AppUtils.translation(new Float3(0f, -height / 2, 0f)));
                } else if (ratio > 1.5f) {
                    matrix = matrix.multiply(AppUtils.translation(new Float3(0f, -height / 3, 0f)));
                }
                return matrix;
            }
            default: {
                MutablePrimitiveState state = (MutablePrimitiveState) this.target;
                Function1 onChange = (Function1) this.extra;
                float delta = (Float) obj;
                // Worked case: value 40, delta 70 and max 100 give 110, which is clamped to 100,
                // so onChange receives 1.0.
                float next = ((Number) state.getValue()).floatValue() + delta;
                float max = this.value;
                state.setValue(RangeUtils.coerceIn(next, 0.0F, max));
                // Reports the new value as a fraction of the maximum
                onChange.invoke(((Number) state.getValue()).floatValue() / max);
                return Unit.INSTANCE;
            }
        }
    }
}
