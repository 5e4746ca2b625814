/*
 * Supplies the two driver detail tabs, qualifications and then packages, creating each fragment
 * and its title by position.
 */
package com.talrozo.driver.ui.driver

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.talrozo.driver.R

class DriverDetailsPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Any position other than 0 or 1 throws, and a getCount of 2 keeps the pager from asking for
     * one.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> QualificationsFragment()
        1 -> PackagesFragment()
        else -> error("No fragment for position $position")
    }

    /**
     * An unknown position gets an empty title instead of throwing.
     */
    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        0 -> context.getString(R.string.driver_details_qualifications)
        1 -> context.getString(R.string.driver_details_packages)
        else -> ""
    }

    override fun getCount() = 2
}
