/*
 * Three static composable holders, each wrapping one PlaceDialogLabels singleton under its own
 * fixed key, shared wherever the place dialog needs them.
 */
package app.footprint;

import d0.ComposeLambdaHolder;

public abstract class PlaceDialogContents {
    public static final ComposeLambdaHolder cancelContent = new ComposeLambdaHolder(PlaceDialogLabels.cancelButton, 1564855873, false);
    public static final ComposeLambdaHolder titleContent = new ComposeLambdaHolder(PlaceDialogLabels.titleLabel, -1473566823, false);
    public static final ComposeLambdaHolder noteContent = new ComposeLambdaHolder(PlaceDialogLabels.noteLabel, 1598157584, false);
}
