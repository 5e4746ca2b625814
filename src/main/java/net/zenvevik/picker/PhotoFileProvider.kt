package net.zenvevik.picker

import androidx.core.content.FileProvider

/**
 * Lends the camera app the file that the photo picker has it write the photo to. Its authority
 * is the app's package name + ".photopicker", its paths are res/xml/photo_picker_paths.xml.
 */
class PhotoFileProvider : FileProvider()
