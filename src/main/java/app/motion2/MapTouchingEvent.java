/*
 * Payload carrying whether the map is being touched, with value equality on that one flag.
 */
package app.motion2;

public final class MapTouchingEvent implements Payload {

    public final boolean touching;

    public MapTouchingEvent(boolean touching) {
        this.touching = touching;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal; otherwise only another MapTouchingEvent with the same
        // flag matches.
        if(this != other) {
            if(other instanceof MapTouchingEvent) {
                MapTouchingEvent event = (MapTouchingEvent) other;
                if(this.touching == event.touching) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.touching);
    }

    @Override
    public final String toString() {
        // The text uses the name MapTouching, not the class name.
        return "MapTouching(touching=" + this.touching + ")";
    }
}
