/*
 * Base resource that wraps one object: get returns it, its runtime class serves as the resource
 * class, and recycle does nothing.
 */
package image.transform;

import image.resource.Resource;
import image.util.Preconditions;

public abstract class ObjectResource implements Resource {
  public final Object value;

  public ObjectResource(Object o) {
    value = Preconditions.checkNotNull(o);
  }

  @Override
  public void recycle() {}

  @Override
  public final Object get() {
    return value;
  }

  @Override
  public Class getResourceClass() {
    return value.getClass();
  }

  @Override
  public final int getSize() {
    // The size is fixed at 1 whatever the object is, so any size-based accounting counts each
    // wrapped object as one unit.
    return 1;
  }
}
