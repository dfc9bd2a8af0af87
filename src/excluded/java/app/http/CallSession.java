/*
 * Declares the operations that drive one HTTP exchange: writing the request and opening a sink for
 * its body, flushing, starting a response, reading it and its length, and cancelling or closing;
 * implementations also report their connection.
 */
package app.http;

import connection.ConnectionHandle;

import io.DataSink;
import io.MotionManager;

import net.OutgoingRequest;
import net.ResponseBuilder;
import net.MarkerResult;

public interface CallSession {
    public void cancel();

    public void close();

    public ConnectionHandle connection();

    public long contentLength(MarkerResult markerResult);

    public void flush();

    public ResponseBuilder newStream(boolean expectContinue);

    public MotionManager readResponse(MarkerResult markerResult);

    public DataSink open(OutgoingRequest request, long contentLength);

    public void write(OutgoingRequest request);
}
