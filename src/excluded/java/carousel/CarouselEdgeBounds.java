/*
 * Computes the edges of a carousel area by reading a CarouselLayoutManager's values on every call,
 * so the results follow the manager's current state. Type 0 takes left from E(), right as n minus
 * F(), top as 0 and bottom as o. Every other type spans 0 to n horizontally, takes top from G()
 * and bottom as o minus D().
 */
package carousel;

import bounds.CarouselBounds;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselEdgeBounds extends CarouselBounds {
    public final int type;
    public final CarouselLayoutManager layoutManager;

    public CarouselEdgeBounds(CarouselLayoutManager layoutManager, int type) {
        // Passes 0 to the superclass when type is 1 and 1 for every other type, with 3 as the
        // second argument in all cases.
        super(type == 1 ? 0 : 1, 3);
        this.type = type;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getBottomEdge() {

        switch (type) {
            case 0:
                return this.layoutManager.o;
            default:
                int bottom = this.layoutManager.o;
                int inset = this.layoutManager.D();
                return bottom-inset;

        }

    }

    @Override
    public int getLeftEdge() {
        switch (type) {
            case 0:
                int inset = this.layoutManager.E();
                return inset;
            default:
                return 0;
        }

    }

    @Override
    public int getRightEdge() {
        switch (type) {
            case 0:
                int right = this.layoutManager.n;
                int inset = this.layoutManager.F();
                // Example for type 0: with n = 1080 and F() = 40 the right edge is 1040.
                return right-inset;
            default:
                return this.layoutManager.n;

        }

    }

    @Override
    public int getStartEdge() {
        switch (type) {
            case 0:
                // Only type 0 can start at n, and only when D0() is true.
                if (this.layoutManager.D0()) {
                    return this.layoutManager.n;
                }

                return 0;
            default:
                return 0;
        }

    }

    @Override
    public int getTopEdge() {

        switch (type) {
            case 0:
                return 0;
            default:
                int inset = this.layoutManager.G();
                return inset;
        }

    }
}
