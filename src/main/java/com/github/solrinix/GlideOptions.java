package com.github.solrinix;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options class that Glide's annotation processor generates for this app's module.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
