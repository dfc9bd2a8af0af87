/*
 * Nine shared d0.d_2 values, each built once during class initialisation from one content
 * constant, a fixed int and false. Six take ComposeContent entries, one takes
 * AnimatedIconContent.INSTANCE and two take ButtonLabelContent entries. The field names read as
 * colour roles, but what a field carries is set only by the constant and int beside it in the
 * static block.
 */
package app.track3;

public abstract class ColorTokens {
    public static final d0.d_2 primaryTone;
    public static final d0.d_2 secondaryTone;
    public static final d0.d_2 surfaceTone;
    public static final d0.d_2 outlineTone;
    public static final d0.d_2 errorTone;
    public static final d0.d_2 successTone;
    public static final d0.d_2 warningTone;
    public static final d0.d_2 infoTone;
    public static final d0.d_2 disabledTone;

    static {
        // Fields are assigned in source order. Reading ComposeContent here first initialises that
        // class, so its constants must not read these fields back while they are being set up.
        ComposeContent locationCard = ComposeContent.LOCATION_CARD;
        primaryTone = new d0.d_2(locationCard, 1281158339, false);
        ComposeContent iconLabelOne = ComposeContent.ICON_LABEL_ONE;
        secondaryTone = new d0.d_2(iconLabelOne, 1793678137, false);
        AnimatedIconContent animatedIconContent = AnimatedIconContent.INSTANCE;
        surfaceTone = new d0.d_2(animatedIconContent, 1799290041, false);
        ComposeContent iconTextDialog = ComposeContent.ICON_TEXT_DIALOG;
        outlineTone = new d0.d_2(iconTextDialog, -318065511, false);
        ButtonLabelContent buttonLabelContent = ButtonLabelContent.BUTTON;
        errorTone = new d0.d_2(buttonLabelContent, -766120219, false);
        ComposeContent iconLabelTwo = ComposeContent.ICON_LABEL_TWO;
        successTone = new d0.d_2(iconLabelTwo, 594640889, false);
        ComposeContent textDialog = ComposeContent.TEXT_DIALOG;
        warningTone = new d0.d_2(textDialog, -229040582, false);
        ButtonLabelContent outlinedButtonLabelContent = ButtonLabelContent.OUTLINED_BUTTON;
        infoTone = new d0.d_2(outlinedButtonLabelContent, 288753541, false);
        ComposeContent iconLabel = ComposeContent.ICON_LABEL;
        disabledTone = new d0.d_2(iconLabel, 1663894878, false);
    }
}
