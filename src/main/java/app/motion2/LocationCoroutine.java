/*
 * Coroutine body that stores a captured Baidu location fix in the shared LocationRepository cache.
 * invoke creates a fresh copy bound to the given continuation and runs its body straight away. The
 * body never suspends, so the fix is cached before invoke returns Unit.
 */
package app.motion2;

import app.media.LocationRepository;
import com.baidu.location.BDLocation;
import Ta.Continuation;
import Va.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import eb.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class LocationCoroutine extends SuspendLambda implements Function2 {
    public final BDLocation location;

    public LocationCoroutine(BDLocation bDLocation, Continuation continuation) {
        super(2, continuation);
        this.location = bDLocation;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new LocationCoroutine(this.location, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        LocationCoroutine coroutine = (LocationCoroutine) this.create(stubs.bind.Co.cont2(p2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LocationRepository instance = LocationRepository.INSTANCE;
        // Every run caches the fix captured at construction, because create passes that same fix
        // into each new copy.
        instance.cacheLocation(this.location);
        return Unit.INSTANCE;
    }
}
