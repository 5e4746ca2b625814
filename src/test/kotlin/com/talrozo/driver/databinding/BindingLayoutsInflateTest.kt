package com.talrozo.driver.databinding

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.talrozo.driver.R
import java.io.File
import java.lang.reflect.Modifier

/**
 * Inflates every layout of the app's DataBinderMapperImpl through DataBindingUtil and checks that the
 * mapper answers with the binding class of that layout, with every view and included binding in place:
 * a wrong root tag, a missing binding_N tag or id, a view of another class or a misplaced include fails.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsInflateTest(private val tag: String, private val layoutId: Int) {

    companion object {
        /**
         * The mapper's own tag → layout table ("layout/<name>_0" → R.layout.<name>). While the mapper is
         * not in the build (it needs every binding class), the layouts whose root holds that tag.
         */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun layouts(): List<Array<Any>> {
            val keys = try {
                val lookup = Class.forName("com.talrozo.driver.DataBinderMapperImpl\$InnerLayoutIdLookup")
                lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<*, *>
            } catch (e: ClassNotFoundException) {
                File("../src/main/res/layout").listFiles()!!.map { it.name.removeSuffix(".xml") }
                    .filter { "android:tag=\"layout/${it}_0\"" in File("../src/main/res/layout/$it.xml").readText() }
                    .associate { "layout/${it}_0" to R.layout::class.java.getField(it).getInt(null) }
            }
            // A binding left out of the build (README) has nothing to check yet.
            val excluded = File("excluded-sources.txt").readLines()
            return keys.entries.filter { bindingClass(it.key as String).replace('.', '/') + "Impl.java" !in excluded }
                .map { arrayOf<Any>(it.key as String, it.value as Int) }.sortedBy { it[0] as String }
        }

        private fun bindingClass(tag: String) = "com.talrozo.driver.databinding." +
            tag.removePrefix("layout/").removeSuffix("_0").split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
    }

    /**
     * Activity layouts hold a NavHostFragment (in a FragmentContainerView or a <fragment> tag), which
     * only a FragmentActivity can create; a plain FrameLayout with the same attributes stands in for
     * it here (the binding never looks at it).
     */
    private object NavHostStandIn : LayoutInflater.Factory2 {
        override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
            if (name == FragmentContainerView::class.java.name || name == "fragment") FrameLayout(context, attrs) else null

        override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
            onCreateView(null, name, context, attrs)
    }

    @Test
    fun inflatesWithItsBinding() {
        val name = tag.removePrefix("layout/").removeSuffix("_0")
        val bindingClass = bindingClass(tag)
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply { factory2 = NavHostStandIn }

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)

        assertEquals(bindingClass + "Impl", binding.javaClass.name)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))

        // Every view and included binding the classes hold was found while mapping the layout.
        var type: Class<*> = binding.javaClass
        while (type != ViewDataBinding::class.java) {
            type.declaredFields
                .filter { !Modifier.isStatic(it.modifiers) }
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$name: ${it.name}", it.apply { isAccessible = true }.get(binding)) }
            type = type.superclass
        }
    }
}
