package B4;

/**
 * Binding: kotlin.NoWhenBranchMatchedException (the files throw it where an exhaustive `when` over
 * an enum falls through); R8 gave its constructor a class-merging kind argument, ignored here.
 */
public final class h_2 extends kotlin.NoWhenBranchMatchedException {
    public h_2(int kind) { super(); }
}
