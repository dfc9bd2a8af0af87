/*
 * Result of an account fetch: its tag, status code, and 0 for success or 1 for failure.
 */
package app.analytics2;

public final class ConfigResult {
    public String sourceTag;
    public int statusCode;
    public int resultCode;
}
