/*
 * Open view model that adds nothing to ComponentViewModel and passes E through.
 */
package com.talrozo.driver.ui.base

import net.zenvevik.base.ComponentViewModel

open class BaseViewModel<E> : ComponentViewModel<E>()
