// Stand-in: the Baidu map SDK's PolylineDottedLineType, how a dotted line is drawn: square dashes or
// round dots.
package com.baidu.mapapi.map;

public enum PolylineDottedLineType {
    DOTTED_LINE_SQUARE,
    DOTTED_LINE_CIRCLE
}
