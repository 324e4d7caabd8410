package app.taltavio.ui
