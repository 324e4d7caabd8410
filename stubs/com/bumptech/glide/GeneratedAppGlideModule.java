// Stand-in for Glide's com.bumptech.glide.GeneratedAppGlideModule (an AAR): the base of the class that Glide's
// annotation processor makes from the app's @GlideModule; Glide looks it up as GeneratedAppGlideModuleImpl.
package com.bumptech.glide;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

public abstract class GeneratedAppGlideModule extends AppGlideModule {
    public RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return null;
    }
}
