package t;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function1;

/**
 * A value loaded by key and kept in two LiveData (the state's and the result's), as TrackActionLambda's kind 1
 * refreshes it: marked loading, fetched, then set on both. The shrunk class behind the name is not known;
 * no recovered file builds one.
 */
public final class StateHolder {
    public final State state = new State();
    public final MutableLiveData<Object> result = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final Function1<Object, Object> loader;

    public StateHolder(Function1<Object, Object> loader) {
        this.loader = loader;
    }

    public static void markLoading(StateHolder holder) {
        holder.loading.setValue(true);
    }

    /** The value for key; loading ends with it. */
    public static Object fetch(StateHolder holder, Object key) {
        Object value = holder.loader.invoke(key);
        holder.loading.setValue(false);
        return value;
    }

    public static final class State {
        public final MutableLiveData<Object> liveData = new MutableLiveData<>();
    }
}
