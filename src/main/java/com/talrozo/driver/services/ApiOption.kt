/*
 * Lists the selectable API environments; ApiUrlProvider stores their names as strings.
 */
package com.talrozo.driver.services

enum class ApiOption {
  QA, NEW_QA, DEV, STG, PROD, CUSTOM
}
