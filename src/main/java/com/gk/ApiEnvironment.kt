package com.gk

/**
 * The API environment.
 */
enum class ApiEnvironment(val value: String) {
  // Key under which the environment name is stored in the shared preferences.
  ENVIRONMENT_KEY("GKEnvironmentName"),
  DEVELOPMENT("development"),
  QA("qa"),
  NEW_QA("newQA"),
  PRODUCTION("production");

  companion object {
    /**
     * Any string that matches no value falls back to PRODUCTION.
     */
    fun from(type: String): ApiEnvironment = values().find { it.value == type } ?: PRODUCTION
  }
}
