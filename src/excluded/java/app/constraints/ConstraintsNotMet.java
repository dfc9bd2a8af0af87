/*
 * Value object for a failed constraint check that carries an integer reason; equality, hashing and
 * the text form all depend on that reason alone.
 */
package app.constraints;

import common.Bridge;

public final class ConstraintsNotMet extends ConstraintOutcome {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise null or any type other than ConstraintsNotMet
        // is unequal.
        if (this != obj) {
            if (!(obj instanceof ConstraintsNotMet)) {
                return false;
            }
            return this.reason == ((ConstraintsNotMet) obj).reason;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override // java.lang.Object
    public final String toString() {
        return Bridge.appendIntChar(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
