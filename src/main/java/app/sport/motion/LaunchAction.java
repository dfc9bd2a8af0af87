/*
 * No-argument action that, when invoked, builds a ScrollToIndexRunner for the stored repository
 * and id and hands it to pb.A_2.y on the stored scope, then returns Pa.p_2.a.
 */
package app.sport.motion;

public final class LaunchAction implements eb.a_2 {
    public final pb.x_2 scope;
    public final C.G_2 repository;
    public final int id;

    public LaunchAction(pb.x_2 scope,
                        C.G_2 repository,
                        int id) {
        this.scope = scope;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        ScrollToIndexRunner cont =
                new ScrollToIndexRunner(this.repository, this.id, null);

        pb.A_2.y(
                this.scope,
                null,
                null,
                cont,
                3
        );

        return Pa.p_2.a;
    }
}
