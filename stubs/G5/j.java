package G5;

/**
 * Binding: com.baidu.mapapi.map.LogoPosition (no stand-in: this enum is it), where the map view
 * puts the Baidu logo (G_2.setLogoPosition). Constant names are the SDK's (spelled as it spells
 * them); the call sites name none.
 */
public enum j {
    logoPostionleftBottom,
    logoPostionleftTop,
    logoPostionCenterBottom,
    logoPostionCenterTop,
    logoPostionRightBottom,
    logoPostionRightTop
}
