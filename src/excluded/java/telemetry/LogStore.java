/*
 * Holds one shared DragEventHolder for log files, created when the class loads.
 */
package telemetry;

import events.DragEventHolder;

public abstract class LogStore {

    public static final DragEventHolder logFiles = new DragEventHolder();
}
