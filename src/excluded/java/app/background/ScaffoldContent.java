/*
 * Stores the arguments of a ModelList or ModelPager call and replays that call when invoked with a
 * Composer. The constructor chosen fixes the variant, and invoke uses it to decide how to cast
 * extra. It becomes a Function0 passed as the third action to ModelList, or a ComposerStack passed
 * to ModelPager. The second invoke argument is ignored.
 */
package app.background;

import java.util.List;

import app.viewer.ModelHelper;
import kotlin.Unit;
import flow.StateHolder;
import kotlin.jvm.functions.Function0;
import eb.Function2;
import runtime.ComposeUtils;
import V.Composer;
import runtime.ComposerStack;
import screens.SportRowContent;

/**
 * Recomposition thunk that re-invokes ModelList or ModelPager with the captured arguments.
 */
public final class ScaffoldContent implements Function2 {
    public final int variant;
    public final ModelHelper helper;
    public final List items;
    public final StateHolder state;
    /**
     * Typed Object because the two constructors store different types here: a ComposerStack in
     * variant 1 and a Function0 in variant 0.
     */
    public final Object extra;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function2 content;

    /**
     * Passing a ComposerStack selects ModelPager (variant 1). The other overload, with a third
     * ClickCallback, selects ModelList (variant 0). The changed argument is not kept.
     */
    public ScaffoldContent(ModelHelper helper, List items, StateHolder state, ComposerStack extra, Function0 firstAction, Function0 secondAction, Function2 content, int changed) {
        this.variant = 1;
        this.helper = helper;
        this.items = items;
        this.state = state;
        this.extra = extra;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.content = content;
    }

    /**
     * Selects ModelList. Here extra is the third Function0, which follows both other actions in
     * the parameter list.
     */
    public ScaffoldContent(ModelHelper helper, List items, StateHolder state, Function0 firstAction, Function0 secondAction, Function0 extra, Function2 content, int changed) {
        this.variant = 0;
        this.helper = helper;
        this.items = items;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.extra = extra;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The constructors only set 0 or 1, so default always means the ModelPager path with extra
        // cast to ComposerStack.
        switch (variant) {
            case 0: {
                Function0 thirdAction = (Function0) this.extra;
                Composer composer = (Composer) o;
                // Flags are rebuilt from 1 on every call instead of reusing a stored value.
                int flags = ComposeUtils.updateChangedFlags(1);
                // The third action goes right after the second and before content.
                SportRowContent.ModelList(helper, this.items, state, firstAction, secondAction, thirdAction, content, composer, flags);
                break;
            }
            default: {
                ComposerStack pager = (ComposerStack) this.extra;
                Composer composer = (Composer) o;
                int flags = ComposeUtils.updateChangedFlags(1);
                // Unlike ModelList, the pager argument sits between state and the first action.
                SportRowContent.ModelPager(helper, this.items, state, pager, firstAction, secondAction, content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
