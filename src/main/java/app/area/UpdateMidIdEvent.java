/*
 * CityAction carrying the id that handleEvent writes into cityId; equals and hashCode use only
 * that id, so two events with id 12 are equal and hash alike.
 */
package app.area;

public final class UpdateMidIdEvent implements CityAction {

    public final int cityId;

    public UpdateMidIdEvent(int id) {
        this.cityId = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateMidIdEvent)) {
            return false;
        }
        return cityId == ((UpdateMidIdEvent) other).cityId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(cityId);
    }

    @Override
    public final String toString() {
        return B3.d_2.h(cityId, "UpdateMidId(id=", ")");
    }
}
