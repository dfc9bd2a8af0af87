/*
 * Exposes SharedHolder.INSTANCE as an interface constant, so implementers can reach it by name.
 */
package app.holder;

public interface HolderAccess {
    SharedHolder SHARED_HOLDER = SharedHolder.INSTANCE;
}
