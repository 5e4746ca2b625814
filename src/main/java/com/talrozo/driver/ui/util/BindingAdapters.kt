/*
 * Data binding adapters that let layout XML load images through Glide, toggle clickable links,
 * fill spinners and clip views to rounded corners. Every imageUrl overload funnels into the
 * private setImageUrlGlide, so placeholder and cross-fade handling is decided in one place. The
 * two setupSpinner overloads differ only in taking a List or an Array of entries.
 */
package com.talrozo.driver.ui.util

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.talrozo.driver.R
import com.talrozo.driver.ui.views.RoundedRectHelperApi21

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun ImageView.setImageUrl(url: String?) {
        setImageUrlGlide(url, null)
    }

    @JvmStatic
    @BindingAdapter("imageUrl", "placeholder")
    fun ImageView.setImageUrl(url: String?, placeholder: Drawable) {
        setImageUrlGlide(url, placeholder)
    }

    @JvmStatic
    @BindingAdapter("imageUrl", "placeholder", "transition")
    fun ImageView.setImageUrl(url: String?, placeholder: Drawable, transition: Boolean) {
        setImageUrlGlide(url, placeholder, transition)
    }

    @JvmStatic
    @BindingAdapter("enableLinkMovement")
    fun TextView.enableLinkMovement(enable: Boolean) {
        // LinkMovementMethod makes link spans in the text clickable; false removes any movement
        // method.
        if (enable) movementMethod = LinkMovementMethod.getInstance() else movementMethod = null
    }

    private fun ImageView.setImageUrlGlide(url: String?, placeholder: Drawable?, transition: Boolean = true) {
        // The first apply is Kotlin's scope function and adds the cross-fade only when transition
        // is true; the second is Glide's apply(RequestOptions), which sets the placeholder, null
        // when none was bound.
        Glide.with(context)
                .load(url)
                .apply { if (transition) transition(DrawableTransitionOptions.withCrossFade()) }
                .apply(RequestOptions.placeholderOf(placeholder))
                .into(this)
    }

    @JvmStatic
    @BindingAdapter("spinnerItemLayout", "dropDownLayout", "entries", "selectedItemIndex", requireAll = false)
    fun AppCompatSpinner.setupSpinner(@LayoutRes spinnerItemLayout: Int, @LayoutRes dropDownLayout: Int?, entries: List<Any>?, selectedItemIndex: Int?) {
        // With requireAll false, unset attributes arrive as null, and spinnerItemLayout as 0; null
        // entries give an empty spinner, and the item layout needs a TextView with id text1.
        adapter = ArrayAdapter(context, spinnerItemLayout, android.R.id.text1, entries ?: emptyList<Any>()).apply {
            if (dropDownLayout != null) {
                setDropDownViewResource(dropDownLayout)
            } else {
                setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
            }
        }
        // Selection is set after the adapter so the index refers to the new entries.
        selectedItemIndex?.let {
            setSelection(it)
        }
    }

    @JvmStatic
    @BindingAdapter("spinnerItemLayout", "dropDownLayout", "entries", "selectedItemIndex", requireAll = false)
    fun AppCompatSpinner.setupSpinner(@LayoutRes spinnerItemLayout: Int, @LayoutRes dropDownLayout: Int?, entries: Array<Any>?, selectedItemIndex: Int?) {
        adapter = ArrayAdapter(context, spinnerItemLayout, android.R.id.text1, entries ?: emptyArray<Any>()).apply {
            if (dropDownLayout != null) {
                setDropDownViewResource(dropDownLayout)
            } else {
                setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
            }
        }
        selectedItemIndex?.let {
            setSelection(it)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["cornerRadius"])
    fun View.setViewOutline(cornerRadius: Float) {
        // A radius of 0 or below does nothing and does not undo earlier clipping; fractions are
        // truncated, so 4.9f clips with radius 4.
        if (cornerRadius > 0) RoundedRectHelperApi21.setClipToRoundedOutline(this, true, cornerRadius.toInt())
    }

}
