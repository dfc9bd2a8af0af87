/*
 * Draws two round map icons that are size pixels square. Each is a full white disc with a smaller
 * coloured disc inside: 0xFF4A93FF for the first icon and 0xFFFF7C33 for the second. The coroutine
 * wraps each bitmap as a map BitmapDescriptor and writes it into one of the two composer states,
 * then finishes without suspending.
 */
package app.backup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.baidu.mapapi.map.BitmapDescriptorFactory;

import V.ComposerState;

import kotlin.ResultKt;
import kotlin.Unit;
import Ta.Continuation;
import Va.SuspendLambda;
import eb.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CircleBitmapCoroutine extends SuspendLambda implements Function2 {
    public final int size;
    public final ComposerState whiteIconState;
    public final ComposerState blueIconState;

    public CircleBitmapCoroutine(int i, ComposerState composerState, ComposerState composerState2, Continuation continuation) {
        super(2, continuation);
        this.size = i;
        this.whiteIconState = composerState;
        this.blueIconState = composerState2;
    }

    /**
     * Creates a fresh copy bound to the caller's continuation and runs its body at once; the
     * coroutine scope argument is not kept.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CircleBitmapCoroutine) create(stubs.bind.Co.cont2(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CircleBitmapCoroutine(this.size, this.whiteIconState, this.blueIconState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle edges. The same Paint is
        // reused for both bitmaps by changing its colour between draws.
        Paint paint = new Paint(1);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        paint.setColor(-1);
        float f = this.size / 2.0f;
        canvas.drawCircle(f, f, f, paint);
        paint.setColor(-11889665);
        // The inner disc's diameter is 90% of size. For size 40, the outer radius is 20 and the
        // inner radius is 18, which leaves a white ring 2 pixels wide.
        float f2 = this.size * 0.9f;
        canvas.drawCircle(f, f, f2 / 2.0f, paint);
        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(bitmapCreateBitmap2);
        paint.setColor(-1);
        float f3 = this.size / 2.0f;
        canvas2.drawCircle(f3, f3, f3, paint);
        paint.setColor(-33741);
        canvas2.drawCircle(f3, f3, f2 / 2.0f, paint);
        // The blue-centred bitmap goes into whiteIconState and the orange-centred one into
        // blueIconState.
        this.whiteIconState.setValue(BitmapDescriptorFactory.fromBitmap(bitmapCreateBitmap));
        this.blueIconState.setValue(BitmapDescriptorFactory.fromBitmap(bitmapCreateBitmap2));
        return Unit.INSTANCE;
    }
}
