/*
 * Lets dialog fragments extend CoreDialogFragment, passing the binding and view-model types
 * straight through.
 */
package com.talrozo.driver.ui.base

import androidx.databinding.ViewDataBinding
import net.zenvevik.base.ComponentViewModel
import net.zenvevik.base.CoreDialogFragment

abstract class BaseDialogFragment<out Binding : ViewDataBinding, out VM : ComponentViewModel<*>> : CoreDialogFragment<Binding, VM>()
