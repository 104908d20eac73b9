package app.auth

typealias ReminderDao = dao.ReminderDao
