package app.track3;

/**
 * An empty interface with no methods or constants, so implementing it adds only the type.
 */
public interface MarkerSource {}
