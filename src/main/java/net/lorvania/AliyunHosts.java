/*
 * Holds three domain names in one static array, in fixed order.
 */
package net.lorvania;

public abstract class AliyunHosts {
    public static final String[] DOMAINS = new String[]{"aliyuncs.com", "aliyun-inc.com", "aliyun.com"};
}
