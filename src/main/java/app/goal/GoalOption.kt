package app.goal

/** A sport goal the user can pick (ServiceProvider 19: distances in km, 20: calories), with its name where it has one. */
class GoalOption(val value: Float, val label: String? = null)
