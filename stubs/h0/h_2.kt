package h0

import androidx.compose.ui.Alignment

/**
 * Binding: shrunk BiasAlignment, the type R8 gave the 2D fields of Alignment.Companion (h0.c_2.a..i);
 * a d_2 (Alignment wrapper).
 */
class h_2(r: Alignment) : d_2(r)
