/*
 * Immutable event record whose constructor takes time first, ahead of category, action and the
 * sticky flag.
 */
package app.analytics;

public final class TrackedEvent
{
	public final String category;
	public final String action;
	public final boolean sticky;
	public final long time;

	public TrackedEvent(long time, String category, String action, boolean sticky)
	{
		this.category = category;
		this.action = action;
		this.sticky = sticky;
		this.time = time;
	}
}
