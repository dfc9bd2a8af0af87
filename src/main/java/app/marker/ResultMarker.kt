package app.marker

/** A type the merged ResultHolder implements; no recovered file calls a member of it. */
interface ResultMarker
