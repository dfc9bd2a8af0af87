package app.analytics;

/**
 * Holds the shared store instance.
 */
public abstract class Holder
{
	/**
	 * Created once at class initialization; every caller shares this single store.
	 */
	public final static Store INSTANCE = new Store();
}
