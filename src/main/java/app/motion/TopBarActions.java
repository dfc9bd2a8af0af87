/*
 * Three shared instances, told apart by kind, are invoked with a composer and an int flags value.
 * Kinds 0 and 1 pass j.Y of a fixed number and a label string to D0_2.a; kind 2 passes e7.e_2.D()
 * and its label to D0_2.b.
 */
package app.motion;

import S.D0_2;
import V.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import A8.j;

public final class TopBarActions implements Function2 {
	
	public static final TopBarActions mapToggleAction;
	public static final TopBarActions moreAction;
	public static final TopBarActions backAction;
	
	static {
		mapToggleAction = new TopBarActions(0);
		moreAction = new TopBarActions(1);
		backAction = new TopBarActions(2);
	}
	
	public final int kind;
	
	public TopBarActions(int k) {
		kind = k;
	}
	
	@Override
	public final Object invoke(Object arg1, Object arg2) {
		o_2 arg1Composer = (o_2) arg1;
		Object objIntVal = arg2;
		switch(kind) {
			case 0:
				// When the low two bits of the flags equal 2 and arg1Composer.B() is true, only
				// arg1Composer.R() is called. Flags 6 has low bits 2, while flags 7 has low bits 3
				// and always reaches the D0_2 call.
				if ((((Number) objIntVal).intValue() & 0b11) == 2 && arg1Composer.B()) {
					arg1Composer.R();
				} else {
					D0_2.a(j.Y(2131231038, 0, arg1Composer), "\u5207\u6362\u5730\u56fe", null, 0L, arg1Composer, 48, 12);
				}
				return Unit.INSTANCE;
			case 1:
				if ((((Number) objIntVal).intValue() & 0b11) == 2 && arg1Composer.B()) {
					arg1Composer.R();
				} else {
					D0_2.a(j.Y(2131231084, 0, arg1Composer), "\u66f4\u591a", null, 0L, arg1Composer, 48, 12);
				}
				return Unit.INSTANCE;
			default:
				if ((((Number) objIntVal).intValue() & 0b11) == 2 && arg1Composer.B()) {
					arg1Composer.R();
				} else {
					D0_2.b(e7.e_2.D(), "\u8fd4\u56de", null, 0L, arg1Composer, 48, 12);
				}
				return Unit.INSTANCE;
		}
	}
}
