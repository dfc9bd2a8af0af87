package c6;

/**
 * Stand-in: the error reporter of Baidu's security SDK (not served), whose instance the SDK's permission check
 * touches when a check throws; it records nothing here.
 */
public final class a_2 {
    private a_2() {}

    /** the reporter's instance */
    public static final a_2 a = new a_2();
}
