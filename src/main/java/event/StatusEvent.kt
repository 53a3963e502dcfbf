package event

/** The outcome of a video fetch: 200, another HTTP code, or -1 when the server could not be reached. */
class StatusEvent(val code: Int)
