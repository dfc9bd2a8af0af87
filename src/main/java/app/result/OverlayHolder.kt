package app.result

/** What a read or write result (ReadResult, WriteResult) answers with; no file reads a member of it. */
class OverlayHolder
