package app.state

/**
 * The base of the footprint map's intents that carry a value (UpdateEvent's `Update`, MapStatusChange's
 * `MapChange`): the intents' merged base class gb.b_2 (app.track3.MapIntent).
 */
abstract class DeviceInfo : gb.b_2()
