package G5;

import com.baidu.mapapi.map.Overlay;

/**
 * Binding: com.baidu.mapapi.map.Overlay. An interface the stand-in Overlay implements, so every
 * overlay is a G5.v_2 and the Polyline, Marker and MultiPoint bindings (y_2, q_2, s_2) are too. The
 * app writes the overlay's shrunk fields from Kotlin, which reaches them as the getters and setters
 * here: d = zIndex, e = visible, a = the overlay's id, g = the SDK's update listener
 * (g.k(overlay) = listener.update(overlay): the binding's shrunk fields are applied), b() = remove().
 */
public interface v_2 {
    /** The SDK's overlay listener; k(overlay) hands the overlay's written fields to the map. */
    final class Listener {
        private Listener() {
        }

        public void k(v_2 overlay) {
            overlay.push();
        }

        /** The same as k (the listener's name as MapStateUpdater calls it). */
        public void update(v_2 overlay) {
            k(overlay);
        }
    }

    Listener LISTENER = new Listener();

    /** Overlay.listener (shrunk g). */
    default Listener getG() {
        return LISTENER;
    }

    /** Overlay.listener, by its name. */
    default Listener getListener() {
        return LISTENER;
    }

    /** Overlay.getZIndex (shrunk field d). */
    default int getD() {
        return ((Overlay) this).getZIndex();
    }

    /** Overlay.setZIndex (shrunk field d). */
    default void setD(int zIndex) {
        ((Overlay) this).setZIndex(zIndex);
    }

    /** Overlay.isVisible (shrunk field e). */
    default boolean getE() {
        return ((Overlay) this).isVisible();
    }

    /** Overlay.setVisible (shrunk field e). */
    default void setE(boolean visible) {
        ((Overlay) this).setVisible(visible);
    }

    /** The overlay's id (shrunk field a): the SDK makes one per overlay; here its identity hash. */
    default String getA() {
        return Integer.toHexString(System.identityHashCode(this));
    }

    /** Overlay.remove (shrunk b). */
    default void b() {
        ((Overlay) this).remove();
    }

    /** Applies the shrunk fields the app wrote to the overlay; the base fields apply at once. */
    default void push() {
    }
}
