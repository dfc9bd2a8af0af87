package service;

/**
 * What the recorder hands its crop renderer to start with (StartCaptureAction, kind 4): the recorder service and the
 * virtual display to route to the renderer's surface once it is set up (ActionTask 18).
 */
public final class ServiceRecord {
    public final int kind;
    public final Object service;
    public final Object display;

    public ServiceRecord(int kind, Object service, Object display) {
        this.kind = kind;
        this.service = service;
        this.display = display;
    }
}
