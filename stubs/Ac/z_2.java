package Ac;

/**
 * Binding (stand-in, Filament is not served): Filament's Viewport as the recovered code makes it, z_2(width, height,
 * 4) from the bottom-left corner: b = width, c = height (guess: the third argument is R8's id of the merged class;
 * RecyclerView's ItemHolderInfo, read as b = left and c = top in ui/platform and app/auth, has the same shape).
 */
public final class z_2 {
    public int b;
    public int c;
    public final int kind;

    public z_2(int b, int c, int kind) {
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
