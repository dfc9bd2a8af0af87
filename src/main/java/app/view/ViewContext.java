/*
 * Holds the given params and, when the callback is a View, that view's application context; tag is
 * always null.
 */
package app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ViewContext {

    public static final Object LOCK = new Object();

    public final String tag;
    public final Map params;
    public final Context appContext;

    public ViewContext(Drawable.Callback callback, Map params) {
        boolean instanceOf = !TextUtils.isEmpty(null);
        if (instanceOf) {
            throw null;
        }
        this.tag = null;
        this.params = params;
        // A callback that is not a View leaves appContext null, so callers must check before using
        // it.
        if (!(callback instanceof View)) {
            this.appContext = null;
        } else {
            View view = (View) callback;
            this.appContext = view.getContext().getApplicationContext();
        }
    }

}
