/*
 * An unchecked exception that carries only a message and no cause.
 */
package com.talrozo.driver.api

class ParseException(message:String):RuntimeException(message)
