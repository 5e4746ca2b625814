/*
 * Runs PhotoPickerActivity in gallery mode and returns a picked photo while the screen is
 * recreated. A 400×300 JPEG is written to the cache. A gallery activity is registered so the
 * picker's ACTION_GET_CONTENT has a target. The picker is built with maxWidth(200), and the
 * gallery's result is handed back as a file Uri. A configuration change then recreates the
 * activity before the photo is read. The test waits for the recreated picker to finish with
 * RESULT_OK and a photo scaled to width 200.
 */
package net.zenvevik.picker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoPickerTest {

    @Test
    fun photoPickedWhileTheDeviceTurnsIsStillReturned() {
        val app = RuntimeEnvironment.getApplication()
        val picked = File(app.cacheDir, "shelf.jpg")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
        picked.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // A gallery app is there to pick from.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" } })
        // maxWidth(200) against the 400 px wide source should give a 200 px wide result.
        val intent = PhotoPicker.Builder(app).pickerMode(PhotoPicker.MODE_GALLERY).maxWidth(200).build()
        val controller = Robolectric.buildActivity(PhotoPickerActivity::class.java, intent).setup()

        // The picker's own request to the gallery is answered with the file Uri, as a gallery app
        // would answer it.
        val gallery = shadowOf(controller.get()).nextStartedActivityForResult
        shadowOf(controller.get()).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The device turns while the photo is read.
        controller.configurationChange(Configuration(app.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
        })

        val picker = controller.get()
        // The photo is read off the main thread, so the test alternates sleeping and idling the
        // main looper until the picker finishes or 10 seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (!picker.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val photo = BitmapFactory.decodeFile(shadowOf(picker).resultIntent.data!!.path)
        // The result file is decoded and checked for the 200 px width: 400 scaled down to the
        // maximum.
        assertEquals(200, photo.width)
    }
}
