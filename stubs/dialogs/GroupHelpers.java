package dialogs;

import androidx.compose.runtime.Composer;

/** Binding: the R8 outline that closes a group, opens the next replace group and reads its slot (q9.a_2.replaceGroup). */
public final class GroupHelpers {
    private GroupHelpers() {}

    public static Object endThenStart(Object c, boolean a, int key) { return q9.a_2.replaceGroup((Composer) stubs.bind.Wrap.un(c), a, key); }
}
