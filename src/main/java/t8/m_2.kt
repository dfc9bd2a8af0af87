package t8

/** The restart lambda of the recording sheet's panel (ControlPanel) under its shrunk name: the recovered DelegatingComposable (kind 1). */
typealias m_2 = app.motion.DelegatingComposable
