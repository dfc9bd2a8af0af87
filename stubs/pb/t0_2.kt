package pb

import kotlinx.coroutines.Job

/** Binding: shrunk kotlinx.coroutines.JobSupport (what launch returns), typed as Job: see m0_2. */
class t0_2(r: Job) : m0_2(r)
