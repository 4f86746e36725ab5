/*
 * Maps each event type to its lowercase snake_case string, kept in rawValue.
 */
package com.alvarex.delhi

enum class EventType(val rawValue: String) {
    SET_CALENDAR_REMINDER_CLICKED("set_calendar_reminder_clicked")
}
