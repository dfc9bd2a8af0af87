package G5;

/**
 * Binding: com.baidu.mapapi.map.PolylineDottedLineType. The app stores only the ordinal (Polyline's
 * shrunk q), which y_2 turns back into the stand-in's constant; the order is the SDK's (guess:
 * square dashes first).
 */
public enum z_2 {
    DOTTED_LINE_SQUARE,
    DOTTED_LINE_CIRCLE
}
