package app.sport.motion

import app.ui.support.CommonUtils
import motion.Motion

/** A sport chosen on the sport home (DispatchTask 9): the home shows it. */
class SelectSport(val motion: Motion) : CommonUtils()
