/*
 * Exposes the platform's immutable empty list as a raw List constant.
 */
package app.util;

import java.util.Collections;
import java.util.List;

// Shared empty list.
public abstract class ListConstants {
    public static final List EMPTY_LIST = Collections.EMPTY_LIST;
}
