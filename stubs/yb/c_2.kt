package yb

import kotlinx.coroutines.sync.Mutex

/** Binding: shrunk kotlinx.coroutines.sync.MutexImpl, typed as Mutex: see a_2. */
class c_2(r: Mutex) : a_2(r)
