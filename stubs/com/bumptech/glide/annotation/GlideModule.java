// Stand-in for Glide's com.bumptech.glide.annotation.GlideModule (an AAR): marks the app's module.
package com.bumptech.glide.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface GlideModule {
    String glideName() default "GlideApp";
}
