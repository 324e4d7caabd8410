package app.ui

/** One legal document in the about and legal lists: its title, its file on the documents host, and its icon. */
data class LegalInfoItem(val title: String, val fileName: String, val icon: LegalIcon)
