/*
 * Starts the chosen source only on first creation, going through a camera-permission request when
 * the app declares that permission, and receives the photo in onActivityResult. A camera result is
 * read from captureFile, the file handed to the camera app; a gallery result comes from the
 * returned content Uri. A background thread then runs writePhoto and hands the new file back on
 * the UI thread. captureFile survives recreation through the saved state and is deleted once read.
 */
package net.zenvevik.picker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import net.zenvevik.core.util.LOG
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Runs one pick for [PhotoPicker]: starts the camera or the gallery, then writes the photo,
 * turned upright and scaled down to the maximum size, to a JPEG file in the app's cache and
 * returns its file Uri. It has no UI of its own.
 */
class PhotoPickerActivity : Activity() {

    /**
     * Non-null only for a camera pick, and restored after recreation, so onActivityResult can tell
     * the camera's result from the gallery's.
     */
    private var captureFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        captureFile = savedInstanceState?.getString(STATE_CAPTURE_FILE)?.let(::File)
        // On recreation the pick is already running, so nothing is started again.
        if (savedInstanceState == null) {
            if (intent.getIntExtra(PhotoPicker.EXTRA_MODE, PhotoPicker.MODE_CAMERA) == PhotoPicker.MODE_GALLERY) {
                startGallery()
            } else {
                startCameraWithPermission()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureFile?.let { outState.putString(STATE_CAPTURE_FILE, it.path) }
    }

    private fun startGallery() {
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        start(pick)
    }

    /**
     * An app that declares the CAMERA permission may only start the camera app once the user
     * granted it.
     */
    private fun startCameraWithPermission() {
        // Before API 23, or when the manifest lacks CAMERA, the camera starts without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && declaresCameraPermission() &&
            checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION)
        } else {
            startCamera()
        }
    }

    /**
     * requestedPermissions is null when the manifest requests none; == true maps that to false.
     */
    private fun declaresCameraPermission(): Boolean =
        packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions?.contains(Manifest.permission.CAMERA) == true

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_PERMISSION) {
            // An empty result, as from an interrupted request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                cancel()
            }
        }
    }

    private fun startCamera() {
        val file = File(pickerDir(), "capture_${System.currentTimeMillis()}.jpg")
        // Set before the camera starts, since onActivityResult reads the photo from this file.
        captureFile = file
        // The authority and the file's place under the cache must match PhotoFileProvider's
        // declaration, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName$AUTHORITY_SUFFIX", file)
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(capture)
    }

    private fun start(source: Intent) {
        // With no app to handle the intent, the pick is cancelled instead of failing with
        // ActivityNotFoundException.
        if (source.resolveActivity(packageManager) == null) {
            LOG.e { "No app handles ${source.action}" }
            cancel()
        } else {
            startActivityForResult(source, REQUEST_PHOTO)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PHOTO) {
            return
        }
        val capture = captureFile
        // The camera writes to EXTRA_OUTPUT and need not return data, so its file is the source.
        val source: Uri? = if (capture != null) Uri.fromFile(capture) else data?.data
        if (resultCode != RESULT_OK || source == null) {
            capture?.delete()
            cancel()
            return
        }
        val maxWidth = intent.getIntExtra(PhotoPicker.EXTRA_MAX_WIDTH, 0)
        val maxHeight = intent.getIntExtra(PhotoPicker.EXTRA_MAX_HEIGHT, 0)
        // Decoding a camera photo takes a while, so it runs off the main thread.
        Thread {
            val result = try {
                writePhoto(source, maxWidth, maxHeight)
            } catch (e: Exception) {
                LOG.e(e) { "Could not read the photo $source" }
                null
            } finally {
                // The capture file is deleted whether or not writing succeeded; the result is a
                // separate new file.
                capture?.delete()
            }
            runOnUiThread {
                if (result == null) {
                    cancel()
                } else {
                    setResult(RESULT_OK, Intent().setData(Uri.fromFile(result)))
                    finish()
                }
            }
        }.start()
    }

    private fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun pickerDir() = File(cacheDir, PICKER_DIR).apply { mkdirs() }

    /**
     * A null stream becomes an exception, which onActivityResult turns into a cancel.
     */
    private fun open(source: Uri): InputStream =
        contentResolver.openInputStream(source) ?: throw IllegalStateException("No content at $source")

    /**
     * Decodes [source] no larger than needed, turns it upright, scales it to fit the maximum size
     * and writes it as a JPEG. Returns the file, or null when [source] is not an image.
     */
    private fun writePhoto(source: Uri, maxWidth: Int, maxHeight: Int): File? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(source).use { BitmapFactory.decodeStream(it, null, bounds) }
        // A stream that is not a decodable image leaves both sizes at -1, and the pick is
        // cancelled.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null
        }
        val rotation = rotationOf(source)
        // The limits apply to the upright photo.
        val sideways = rotation == 90 || rotation == 270
        val width = if (sideways) bounds.outHeight else bounds.outWidth
        val height = if (sideways) bounds.outWidth else bounds.outHeight
        // The largest factor of at most 1 that meets both limits: for an upright 4000x3000 photo
        // with limits 1000x1000 it is min(0.25, 0.333, 1) = 0.25, a 1000x750 target.
        val scale = minOf(
            if (maxWidth > 0) maxWidth.toFloat() / width else 1f,
            if (maxHeight > 0) maxHeight.toFloat() / height else 1f,
            1f
        )
        var sampleSize = 1
        // Doubles while one more halving still leaves both sides at or above the target; for
        // 4000x3000 at 0.25 it stops at 4, decoding 1000x750, so the matrix only ever shrinks.
        while (width / (sampleSize * 2) >= width * scale && height / (sampleSize * 2) >= height * scale) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        // The bounds pass used up the first stream, so the source is opened again.
        val decoded = open(source).use { BitmapFactory.decodeStream(it, null, options) } ?: return null

        val matrix = Matrix()
        if (rotation != 0) {
            matrix.postRotate(rotation.toFloat())
        }
        // Swapped for a sideways photo because postScale acts after the rotation, in upright axes.
        val decodedWidth = if (sideways) decoded.height else decoded.width
        val decodedHeight = if (sideways) decoded.width else decoded.height
        // At least 1 pixel, so a very small scale never asks for an empty bitmap.
        val targetWidth = (width * scale).toInt().coerceAtLeast(1)
        val targetHeight = (height * scale).toInt().coerceAtLeast(1)
        // In the example the decoded 1000x750 already matches, so no scale is added; with no
        // rotation either, the decoded bitmap is written as it is.
        if (targetWidth != decodedWidth || targetHeight != decodedHeight) {
            matrix.postScale(targetWidth.toFloat() / decodedWidth, targetHeight.toFloat() / decodedHeight)
        }
        val photo = if (matrix.isIdentity) decoded else
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)

        val file = File(pickerDir(), "photo_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return file
    }

    /**
     * The clockwise rotation that turns the photo upright, from its EXIF orientation.
     */
    private fun rotationOf(source: Uri): Int {
        val exif = try {
            when {
                // File Uris, as from the camera, are read by path; content Uris need the stream
                // constructor of API 24, and on older versions no rotation is applied.
                source.scheme == "file" -> ExifInterface(source.path!!)
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> open(source).use { ExifInterface(it) }
                else -> return 0
            }
        } catch (e: Exception) {
            return 0
        }
        // Flipped or transposed orientations give 0, as does unreadable EXIF above.
        return when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    private companion object {
        const val REQUEST_PHOTO = 1
        const val REQUEST_PERMISSION = 2
        const val STATE_CAPTURE_FILE = "captureFile"
        const val PICKER_DIR = "photo_picker"
        /**
         * Must match the authority that PhotoFileProvider is declared with.
         */
        const val AUTHORITY_SUFFIX = ".photopicker"
        const val JPEG_QUALITY = 90
    }
}
