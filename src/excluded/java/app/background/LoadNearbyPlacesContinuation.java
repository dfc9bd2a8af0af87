/*
 * Continuation for the suspending PlaceSearchViewModel.loadNearbyPlaces. It holds the view model,
 * the value a resume delivers, and a step label. Resuming it calls loadNearbyPlaces again with
 * itself as the continuation.
 */
package app.background;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadNearbyPlacesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaceSearchViewModel viewModel;

    public LoadNearbyPlacesContinuation(PlaceSearchViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry. result keeps the value passed to this
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return PlaceSearchViewModel.loadNearbyPlaces(viewModel, null, this);
    }
}
