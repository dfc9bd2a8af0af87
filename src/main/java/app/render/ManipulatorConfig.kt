package app.render

/**
 * A setting of a camera manipulator's builder (RouteLambda 10, the model viewer's orbit camera: [builder] and the
 * value 8; guess: an integer builder option such as the flight speed steps). The Filament stand-in's builder keeps
 * only the target, home and viewport, so nothing is recorded.
 */
class ManipulatorConfig(builder: Long, value: Int)
