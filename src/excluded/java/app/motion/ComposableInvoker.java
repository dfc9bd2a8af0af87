/*
 * Holds the arguments for one action tile and, when invoked with a composer as its first argument,
 * passes them to AppUtils.ActionTile together with a fixed value from b_2.D, then returns Unit;
 * the second invoke argument is ignored.
 */
package app.motion;

import V.b_2;
import V.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screens.AppUtils;

public final class ComposableInvoker implements Function2 {
	
	public final String label;
	public final int iconRes;
	public final boolean enabled;
	public final long color;
	public final Function0 onClick;
	
	/**
	 * The last parameter, special, is accepted but neither stored nor read.
	 */
	public ComposableInvoker(final int iconRes, String string, boolean enabled, long colorLong, Function0 onClick, int special) {
		this.iconRes = iconRes;
		this.label = string;
		this.enabled = enabled;
		this.color = colorLong;
		this.onClick = onClick;
		
	}
	
	@Override
	public final Object invoke(Object compose, Object flags) {
		// fixed changed-flags for the tile
		AppUtils.ActionTile(this.iconRes, this.label, this.enabled, this.color, this.onClick, (o_2) compose,
  b_2.D(3121));
		return Unit.INSTANCE;
	}
	
}
