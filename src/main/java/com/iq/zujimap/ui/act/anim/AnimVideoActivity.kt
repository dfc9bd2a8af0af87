package com.iq.zujimap.ui.act.anim

import androidx.appcompat.app.AppCompatActivity

/** The fly-over video of an animated track. */
class AnimVideoActivity : AppCompatActivity()
