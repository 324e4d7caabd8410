// Stand-in for Compose's androidx.compose.ui.layout.Placeable, under the name app.layout.Placeable. Never placed: nothing is measured.
package app.layout;

public class Placeable extends layout.Placeable {}
