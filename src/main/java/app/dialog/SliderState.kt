package app.dialog

/** What the captcha slider's thumb shows: draggable (Idle), checking, passed or failed. */
enum class SliderState { Idle, Loading, Success, Failure }
