package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Binding: kotlinx.coroutines' Dispatchers.Main under a made-up name. */
public final class MainDispatcher {
    private MainDispatcher() {}

    public static final MainCoroutineDispatcher INSTANCE = Dispatchers.getMain();
}
