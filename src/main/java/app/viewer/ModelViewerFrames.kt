package app.viewer

/** The names FrameLoop reads the viewer's frame state under. */
internal val ModelViewer.frameCallback: FrameLoop? get() = frameLoop
internal val ModelViewer.eyePos: DoubleArray get() = scratchDoubleA
internal val ModelViewer.targetPos: DoubleArray get() = scratchDoubleB
internal val ModelViewer.upVector: DoubleArray get() = scratchDoubleC
internal val ModelViewer.renderableBuffer: IntArray get() = scratchInts
