/*
 * Because DEFAULT_VALUE is assigned in a static block, it is not a compile-time constant.
 */
package util.thread;

public abstract class ThreadLocalHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ThreadLocal<>();
    }
}
