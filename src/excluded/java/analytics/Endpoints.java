/*
 * Shared analytics constants: two keys computed once when the class loads, plus three reassignable
 * server address fields, the first two starting with equal values.
 */
package analytics;

import com.umeng.analytics.pro.bd_2;

public abstract class Endpoints {

    public static final String startKey = bd_2.b().b("sta");

    public static final String emitKey = bd_2.b().b("emi");

    public static String logServerUrl = "https://ulogs.umeng.com";

    public static String logServerUrlBackup = "https://ulogs.umeng.com";

    public static String alternateLogServerUrl = "https://alogus.umeng.com";

}
