/*
 * PreviewViewModel.fetchVideo posts one with the HTTP response code, or -1 when the request fails
 * with an IOException.
 */
package event

class StatusEvent(val code: Int)
