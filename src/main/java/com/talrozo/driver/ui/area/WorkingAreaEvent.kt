package com.talrozo.driver.ui.area

/**
 * Outcomes the working area view model sends to its fragment.
 */
enum class WorkingAreaEvent {
    AREA_LOADED,
    AREA_UPDATED
}
