/*
 * An ApiException fixed to code E004 and the another-device login message.
 */
package com.talrozo.driver.api

class UserInvalidatedApiException : ApiException("E004", "You logged in to another device.", null)
