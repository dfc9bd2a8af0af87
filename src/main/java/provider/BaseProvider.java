/*
 * Abstract ContentProvider base that adds only a public constant, defaultValue, equal to zero.
 */
package provider;

import android.content.ContentProvider;

public abstract class BaseProvider extends ContentProvider {

    public static final int defaultValue = 0;
}
