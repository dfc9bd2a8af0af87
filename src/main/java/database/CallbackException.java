/*
 * Wraps a failure thrown in a database callback, recording which callback stage it came from and
 * returning the original throwable as its cause.
 */
package database;

public final class CallbackException extends RuntimeException
{

    public final Throwable cause;
    public final CallbackType callbackType;

    @Override
    public final Throwable getCause()
    {
        return cause;
    }

    public CallbackException(CallbackType callbackType1, Throwable throwable)
    {
        super(throwable);
        callbackType = callbackType1;
        cause = throwable;
    }
}
