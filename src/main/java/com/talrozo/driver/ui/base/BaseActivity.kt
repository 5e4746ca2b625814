/*
 * Lets the app's activities extend CoreActivity with the same binding and view-model type bounds.
 */
package com.talrozo.driver.ui.base

import androidx.databinding.ViewDataBinding
import net.zenvevik.base.ComponentViewModel
import net.zenvevik.base.CoreActivity

abstract class BaseActivity<out Binding : ViewDataBinding, out VM : ComponentViewModel<*>> : CoreActivity<Binding,
		VM>()
