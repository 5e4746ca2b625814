package com.talrozo.driver.util

import com.talrozo.driver.api.HttpCodeException
import com.talrozo.driver.api.UserInvalidatedApiException
import java.io.IOException
import net.zenvevik.core.rx.ErrorInterceptor

/**
 * Requests that fail for want of a connection wait here until MainViewModel.retry runs them again.
 */
val noInternetInterceptor = ErrorInterceptor(holdUntilRetry = true) { it is IOException }

/**
 * A session the server no longer accepts (E004, or HTTP 403) is reported once to MainViewModel,
 * which logs out; the request still fails.
 */
val userInvalidatedInterceptor = ErrorInterceptor {
    it is UserInvalidatedApiException || (it is HttpCodeException && it.code == 403)
}
