/*
 * Empty subclass of the AndroidX FileProvider, inheriting all of its behaviour unchanged.
 */
package com.drarinex.taltavio;

import androidx.core.content.FileProvider;

public class GDTFileProvider extends FileProvider {
}
