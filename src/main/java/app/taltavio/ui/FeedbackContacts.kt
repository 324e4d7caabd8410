package app.taltavio.ui

/** This app's feedback contacts: it names none of its own, so the feedback section shows its default contacts. */
object FeedbackContacts
