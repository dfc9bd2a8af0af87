/*
 * CityAction carrying the id that handleEvent writes into provinceId; equals and hashCode use only
 * that id, so two events with id 12 are equal and hash alike.
 */
package app.area;

public final class UpdateTopIdEvent implements CityAction {

    public final int topId;

    public UpdateTopIdEvent(int id) {
        this.topId = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateTopIdEvent)) {
            return false;
        }
        return topId == ((UpdateTopIdEvent) other).topId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(topId);
    }

    @Override
    public final String toString() {
        return B3.d_2.h(topId, "UpdateTopId(id=", ")");
    }
}
