/*
 * Implements ResultCallback while declaring no fields or methods of its own.
 */
package app.coroutine;

import app.result.ResultCallback;

public final class EmptyContinuationImpl implements ResultCallback {
}
