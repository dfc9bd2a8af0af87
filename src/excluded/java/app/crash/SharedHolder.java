/*
 * Exposes one lazily computed value, built by AppHelper.lazyOf from a ValueFactory created with
 * argument 28.
 */
package app.crash;

import lang.LazyValue;

import app.device.AppHelper;

import app.result.ValueFactory;

public abstract class SharedHolder {
   public static final LazyValue sharedValue = AppHelper.lazyOf(new ValueFactory(28));
}
