/*
 * Static holder of twenty-one d_2 objects, each built once in the static block from the
 * same-numbered ComposableRouteFactory lambda, a fixed int and false. Because the fields are final
 * and static, every reader shares these instances for the life of the process.
 * ComposableRouteFactory's fields are read during this class's initialization, so they must
 * already be set by then.
 */
package app.flow;

import d0.d_2;

// Compose 可组合 lambda 单例：每个 lambda 包装一次后全局复用，第二个参数为组合键。
public abstract class ThemeTokens {

    /**
     * Field numbers mirror ComposableRouteFactory's, e.g. lambda1 here wraps
     * ComposableRouteFactory.lambda1.
     */
    public static final d_2 lambda1;
    public static final d_2 lambda2;
    public static final d_2 lambda3;
    public static final d_2 lambda4;
    public static final d_2 lambda5;
    public static final d_2 lambda6;
    public static final d_2 lambda7;
    public static final d_2 lambda8;
    public static final d_2 lambda9;
    public static final d_2 lambda10;
    public static final d_2 lambda11;
    public static final d_2 lambda12;
    public static final d_2 lambda13;
    public static final d_2 lambda14;
    public static final d_2 lambda15;
    public static final d_2 lambda16;
    public static final d_2 lambda17;
    public static final d_2 lambda18;
    public static final d_2 lambda19;
    public static final d_2 lambda20;
    public static final d_2 lambda21;

    static {
        // Each wrapper gets its own int constant, e.g. -111784045 for lambda1 and 422220554 for
        // lambda2; no two fields share a value, so keep every literal paired with its lambda when
        // moving lines.
        lambda1 = new d_2(ComposableRouteFactory.lambda1, -111784045, false);
        lambda2 = new d_2(ComposableRouteFactory.lambda2, 422220554, false);
        lambda3 = new d_2(ComposableRouteFactory.lambda3, 1370710283, false);
        lambda4 = new d_2(ComposableRouteFactory.lambda4, -1975767284, false);
        lambda5 = new d_2(ComposableRouteFactory.lambda5, -1027277555, false);
        lambda6 = new d_2(ComposableRouteFactory.lambda6, -78787826, false);
        lambda7 = new d_2(ComposableRouteFactory.lambda7, 869701903, false);
        lambda8 = new d_2(ComposableRouteFactory.lambda8, 1818191632, false);
        lambda9 = new d_2(ComposableRouteFactory.lambda9, -1528285935, false);
        lambda10 = new d_2(ComposableRouteFactory.lambda10, -579796206, false);
        lambda11 = new d_2(ComposableRouteFactory.lambda11, -543716610, false);
        lambda12 = new d_2(ComposableRouteFactory.lambda12, 1353262848, false);
        lambda13 = new d_2(ComposableRouteFactory.lambda13, -1993214719, false);
        lambda14 = new d_2(ComposableRouteFactory.lambda14, -1044724990, false);
        lambda15 = new d_2(ComposableRouteFactory.lambda15, -96235261, false);
        lambda16 = new d_2(ComposableRouteFactory.lambda16, 852254468, false);
        lambda17 = new d_2(ComposableRouteFactory.lambda17, -1205306083, false);
        lambda18 = new d_2(ComposableRouteFactory.lambda18, 691673375, false);
        lambda19 = new d_2(ComposableRouteFactory.lambda19, 1640163104, false);
        lambda20 = new d_2(ComposableRouteFactory.lambda20, -918405827, false);
        // lambda21 is the last entry; adding another needs a new field, a matching
        // ComposableRouteFactory lambda and a new distinct constant here.
        lambda21 = new d_2(ComposableRouteFactory.lambda21, 30083902, false);
    }
}
