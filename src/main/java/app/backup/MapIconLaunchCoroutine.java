/*
 * Starts building the map icons on a background thread. When invoked with a coroutine scope, it
 * launches a CircleBitmapCoroutine on Dispatchers.Default and returns immediately. The icon states
 * therefore fill in later, once that child finishes drawing.
 */
package app.backup;

import V.ComposerState;

import kotlin.ResultKt;
import kotlin.Unit;
import Ta.Continuation;
import Va.SuspendLambda;
import eb.Function2;

import pb.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import pb.Dispatchers;

public final class MapIconLaunchCoroutine extends SuspendLambda implements Function2 {
    public final int size;
    public final ComposerState whiteIconState;
    public final ComposerState blueIconState;
    public Object scope;

    public MapIconLaunchCoroutine(int size, ComposerState whiteIconState, ComposerState blueIconState, Continuation continuation) {
        super(2, continuation);
        this.size = size;
        this.whiteIconState = whiteIconState;
        this.blueIconState = blueIconState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapIconLaunchCoroutine) create(stubs.bind.Co.cont2(obj2), (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The scope argument is stored on the new instance so that invokeSuspend can launch its child
     * into it. Because invoke calls create before running the body, the scope is always set first.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MapIconLaunchCoroutine mapIconLaunchCoroutine = new MapIconLaunchCoroutine(this.size, this.whiteIconState, this.blueIconState, continuation);
        mapIconLaunchCoroutine.scope = obj;
        return mapIconLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The child is given a null continuation, since launch supplies its own. This coroutine
        // completes right after launching and does not wait for the bitmaps.
        BuildersKt.launch((CoroutineScope) this.scope, Dispatchers.Default, null, new CircleBitmapCoroutine(this.size, this.whiteIconState, this.blueIconState, null), 2);
        return Unit.INSTANCE;
    }
}
