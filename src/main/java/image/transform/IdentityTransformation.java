/*
 * Transformation that leaves images untouched. transform returns the given resource whatever the
 * requested size, and updateDiskCacheKey adds nothing to the digest. One shared instance is
 * exposed through INSTANCE and getInstance.
 */
package image.transform;

import image.core.Transformation;

import image.resource.Resource;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
  public static final Transformation INSTANCE = new IdentityTransformation();

  public static IdentityTransformation getInstance() {
    return (IdentityTransformation) INSTANCE;
  }

  @Override
  public Resource transform(
      Context context,
      Resource resource,
      int outWidth,
      int outHeight) {
    // Returns the very same object, so outWidth and outHeight have no effect and no new resource
    // is created.
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
