package net.zenvevik.picker

import android.content.Context
import android.content.Intent

/**
 * Takes or picks a photo for the app. [Builder.build] gives the Intent to start for a result:
 * on RESULT_OK its data is a file Uri (`data.path` is the file's path) of a JPEG no larger than
 * the given maximum size, upright.
 */
object PhotoPicker {

    /**
     * Pick an existing photo from the gallery (or any app that provides images).
     */
    const val MODE_GALLERY = 1

    /**
     * Take a new photo with the camera.
     */
    const val MODE_CAMERA = 2

    internal const val EXTRA_MAX_WIDTH = "net.zenvevik.picker.MAX_WIDTH"
    internal const val EXTRA_MAX_HEIGHT = "net.zenvevik.picker.MAX_HEIGHT"
    internal const val EXTRA_MODE = "net.zenvevik.picker.MODE"

    class Builder(private val context: Context) {

        private var maxWidth = 0

        private var maxHeight = 0

        private var mode = MODE_CAMERA

        /**
         * The largest width of the result in pixels; 0 (the default) for no limit.
         */
        fun maxWidth(pixels: Int) = apply { maxWidth = pixels }

        /**
         * The largest height of the result in pixels; 0 (the default) for no limit.
         */
        fun maxHeight(pixels: Int) = apply { maxHeight = pixels }

        /**
         * [MODE_CAMERA] (the default) or [MODE_GALLERY].
         */
        fun pickerMode(mode: Int) = apply {
            require(mode == MODE_CAMERA || mode == MODE_GALLERY) { "Unknown picker mode $mode" }
            this.mode = mode
        }

        fun build(): Intent = Intent(context, PhotoPickerActivity::class.java)
            .putExtra(EXTRA_MAX_WIDTH, maxWidth)
            .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
            .putExtra(EXTRA_MODE, mode)
    }
}
