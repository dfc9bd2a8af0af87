/*
 * Callback receiving each constraint task together with the outcome of checking it.
 */
package app.constraints;

import app.captions.ConstraintTask;

public interface ConstraintListener {
    void onConstraintChecked(ConstraintTask constraintTask, ConstraintOutcome constraintOutcome);
}
