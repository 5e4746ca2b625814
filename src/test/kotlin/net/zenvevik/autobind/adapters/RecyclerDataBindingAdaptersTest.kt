/*
 * Binds one RecyclerView twice through RecyclerDataBindingAdapters.setupRecyclerBinding, with two
 * different row layouts. The first binding shows announcement buttons whose rows call a delegate,
 * here the dialog. The second shows vehicle types whose rows report through an
 * OnItemClickedListener. The arguments are positional: the list, the items, a function choosing
 * the row layout, then the listener (null in the first call) and the delegate (null in the
 * second), with the rest left as null, 0 and false. The second binding has to reuse the adapter
 * made by the first. The main looper is idled after each binding so rows exist before they are
 * read.
 */
package net.zenvevik.autobind.adapters

import android.app.Application
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.talrozo.driver.R
import com.talrozo.driver.models.Announcement
import com.talrozo.driver.models.AnnouncementButton
import com.talrozo.driver.models.AnnouncementButtonType
import com.talrozo.driver.models.VehicleType
import com.talrozo.driver.ui.dialogs.announcements.AnnouncementButtonViewModel
import com.talrozo.driver.ui.dialogs.announcements.AnnouncementDialog
import com.talrozo.driver.ui.driver.VehicleTypeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecyclerDataBindingAdaptersTest {

    /**
     * Only laid-out children are returned, in order. With two items both rows are present, so
     * indices match item positions.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun rowsGetTheirItemTheDelegateAndTheClick() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).also { activity.setContentView(it) }

        // item_announcement_button: the row's button calls its delegate, the dialog, with its item.
        val pressed = mutableListOf<AnnouncementButtonViewModel>()
        val buttons = listOf("Later", "Update").map { AnnouncementButton(AnnouncementButtonType.EVENT, it, "", it) }
        val announcement = Announcement("1", "", false, null, "New", "", emptyList(), buttons)
        // Every button the dialog reports is recorded in pressed. dialog.buttons holds the view
        // models that the rows are bound to.
        val dialog = AnnouncementDialog(activity, announcement, { pressed += it }, {})
        RecyclerDataBindingAdapters.setupRecyclerBinding(list, dialog.buttons,
            { R.layout.item_announcement_button }, null, dialog, null, 0, null, 0, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Kept so the second binding can be checked for reusing this same adapter.
        val adapter = list.adapter
        assertEquals(listOf("Later", "Update"), list.rows().map { (it as TextView).text.toString() })
        // Clicking the second row hands that row's item, dialog.buttons[1], to the dialog's
        // callback.
        list.rows()[1].performClick()
        assertEquals(listOf(dialog.buttons[1]), pressed)

        // item_vehicle_type: the list's click listener arrives through the layout's onClick.
        val types = listOf(VehicleType("Car", true, 1, 0), VehicleType("Van", false, 2, 1)).map { VehicleTypeViewModel(it) }
        val clicked = mutableListOf<Pair<VehicleTypeViewModel, Int>>()
        RecyclerDataBindingAdapters.setupRecyclerBinding(list, types, { R.layout.item_vehicle_type },
            OnItemClickedListener<VehicleTypeViewModel> { _, item, position -> clicked += item to position },
            null, null, 0, null, 0, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Rebinding with new items and a new layout keeps the adapter instance already on the
        // list.
        assertSame(adapter, list.adapter)
        val boxes = list.rows().map { it.findViewById<CheckBox>(R.id.cb_activation) }
        assertEquals(listOf("Car", "Van"), boxes.map { it.text.toString() })
        // The click on the row's checkbox reaches the listener with the item and its position, 1.
        boxes[1].performClick()
        assertEquals(listOf(types[1] to 1), clicked)
    }
}
