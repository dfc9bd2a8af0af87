package app.host

/** What a view session reports to (the second constructor of ViewSession takes it; no member is called). */
interface SessionCallback
