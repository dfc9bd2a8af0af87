/*
 * Immutable pairing of a name with a timestamp, set once at construction.
 */
package app.analytics;

public final class TimedName
{
	public final String name;
	public final long timestamp;

	public TimedName(String name, long timestamp)
	{
		this.name = name;
		this.timestamp = timestamp;
	}
}
