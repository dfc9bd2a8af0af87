package w5;

import com.baidu.location.LocationClientOption;

/**
 * Binding: com.baidu.location.LocationClientOption (a subclass of the stand-in). The app writes the
 * shrunk fields; w5.d_2.d applies them: c = openGps, d = scanSpan (sure, from the SDK's field order:
 * a coorType, b addrType, c openGps, d scanSpan). b (addrType) is kept: the stand-in's fixes carry
 * no address. n, q, s, v are kept, not applied (unknown). a() = setLocationMode(Hight_Accuracy) with
 * the constant folded in (guess): satellites on.
 */
public class f_2 extends LocationClientOption {
    public String b = "detail";
    public boolean c;
    public int d;
    public boolean n;
    public int q;
    public boolean s;
    public int v;

    public void a() {
        c = true;
    }

    void apply() {
        openGps = c;
        scanSpan = Math.max(d, 0);
    }
}
