package androidx.lifecycle;

import android.app.Application;

/** Binding: shrunk androidx.lifecycle.AndroidViewModel (likely; UserViewModel extends it). */
public abstract class a_2 extends AndroidViewModel {
    public a_2(Application application) { super(application); }
}
