package app.scene

/** The 3D model view's helper under the name the model picker (WatermarkContent 2) holds it by. */
typealias SceneEnvironment = app.viewer.ModelHelper
