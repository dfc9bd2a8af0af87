/*
 * Compose content that lays out a list through b6.a_2.b. The modifier comes from d_2.d with
 * 50·(2·kind+1). The content function is a SportsLazyColumnBuilder kept in the composer and
 * rebuilt only when one of its inputs changes.
 */
package app.sport.motion;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListContent implements eb.d_2 {
    public final int kind;
    public final C.G_2 state;
    public final scroll.U_2 filter;
    public final List items;
    public final int count;
    public final Function1 onSelect;
    public final pb.x_2 scope;

    public ListContent(int kind,
                       C.G_2 state,
                       x.i_2 filter,
                       List items,
                       int count,
                       Function1 onSelect,
                       pb.x_2 scope) {
        this.kind = kind;
        this.state = state;
        this.filter = filter;
        this.items = items;
        this.count = count;
        this.onSelect = onSelect;
        this.scope = scope;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        V.o_2 composer = (V.o_2) p1;
        int bits = ((Number) p2).intValue();

        if ((bits & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // Kind 0 gives 50, kind 1 gives 150, kind 2 gives 250.
            h0.p_2 modifier = androidx.compose.foundation.layout.d_2.d(
                    h0.m_2.b,
                    50.0f * (this.kind * 2 + 1)
            );

            // The cache read and write happen between this call and composer.p(false) below.
            composer.Y(-1224400529);

            // Non-short-circuit | runs every composer check each time, even after an earlier one
            // has already reported a change.
            boolean invalid =
                    composer.e(this.kind)
                            | composer.i(this.items)
                            | composer.e(this.count)
                            | composer.g(this.onSelect)
                            | composer.i(this.scope)
                            | composer.g(this.state);

            Object cached = composer.L();

            // A new builder is made when any input changed or when the slot read back from
            // composer.L() is V.k.a.
            if (invalid || cached == V.k.a) {
                SportsLazyColumnBuilder builder =
                        new SportsLazyColumnBuilder(
                                this.kind,
                                this.items,
                                this.count,
                                this.onSelect,
                                this.scope,
                                this.state
                        );

                composer.j0(builder);
                cached = builder;
            }

            Function1 builder = (Function1) cached;
            composer.p(false);

            // The same state object goes to both the builder and b6.a_2.b.
            b6.a_2.b(
                    modifier,
                    this.state,
                    null,
                    null,
                    null,
                    this.filter,
                    false,
                    null,
                    builder,
                    composer,
                    0,
                    0x1BC
            );
        }

        return Pa.p_2.a;
    }
}
