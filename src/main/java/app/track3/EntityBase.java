/*
 * Common parent for entity types that must be Parcelable.
 */
package app.track3;

import android.os.Parcelable;

public abstract class EntityBase implements Parcelable {
}
