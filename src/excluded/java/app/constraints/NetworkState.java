/*
 * Immutable snapshot of four network flags (connected, validated, metered, not roaming), compared
 * field by field so that two snapshots with the same flags are equal and hash alike.
 */
package app.constraints;

import core.util.MiscUtils;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * Arguments come in the order connected, validated, metered, not roaming, which differs from
     * the field declaration order, so positional callers must follow this order.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Flags are checked in constructor order and the first mismatch returns false; null or a
        // different type also returns false.
        if (this != obj) {
            if (!(obj instanceof NetworkState)) {
                return false;
            }
            NetworkState networkState = (NetworkState) obj;
            if (this.isConnected != networkState.isConnected) {
                return false;
            }
            if (this.isValidated != networkState.isValidated) {
                return false;
            }
            if (this.isMetered != networkState.isMetered) {
                return false;
            }
            return this.isNotRoaming == networkState.isNotRoaming;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds isConnected, isValidated and isMetered in that order through MiscUtils.hashBoolean
        // with multiplier 31, then adds the hash of isNotRoaming, so all four flags used by equals
        // also feed the hash.
        int result = MiscUtils.hashBoolean(MiscUtils.hashBoolean(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
        return Boolean.hashCode(this.isNotRoaming) + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        return MiscUtils.appendBoolChar(new StringBuilder("NetworkState(isConnected=").append(this.isConnected).append(", isValidated=").append(this.isValidated).append(", isMetered=").append(this.isMetered).append(", isNotRoaming="), this.isNotRoaming, ')');
    }
}
