/*
 * ViewModel that keeps the handle passed to it as its only state and adds no behaviour.
 */
package app.navigation

import androidx.lifecycle.Q
import androidx.lifecycle.a0_2

class HandleViewModel(val handle: Q) : a0_2() {}
