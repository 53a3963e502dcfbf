package viewmodel

/** App-wide state of the preview screens: preview mode, shared by the image and the video screen. */
object SharedViewModel {
    private var previewState = false

    fun getPreviewState() = previewState

    fun setPreviewState(state: Boolean) {
        previewState = state
    }
}
