/*
 * Payload carrying a step total. Equality and the hash use only that int, so two events with the
 * same steps are interchangeable.
 */
package app.motion2;

public final class StepsUpdateEvent implements Payload {

    public final int steps;

    public StepsUpdateEvent(int steps) {
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StepsUpdateEvent)) {
            return false;
        }
        StepsUpdateEvent event = (StepsUpdateEvent) other;
        return this.steps == event.steps;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.steps);
    }

    @Override
    public final String toString() {
        // The text drops the Event suffix from the class name.
        return "StepsUpdate(steps=" + this.steps + ")";
    }
}
