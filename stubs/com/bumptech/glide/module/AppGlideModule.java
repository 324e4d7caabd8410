// Stand-in for Glide's com.bumptech.glide.module.AppGlideModule (an AAR): sets options and registers
// components when Glide is first built.
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public abstract class AppGlideModule {
    public void applyOptions(Context context, GlideBuilder builder) {}

    public void registerComponents(Context context, Glide glide, Registry registry) {}

    public boolean isManifestParsingEnabled() {
        return false;
    }
}
