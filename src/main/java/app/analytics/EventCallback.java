/*
 * Binder callback that receives either typed event values or a Bundle, each with an int id.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;

public interface EventCallback extends IInterface {
   void onEvent(int id, long timestamp, boolean active, float value1, double value2, String label);
   void onBundle(int id, Bundle bundle);
}
