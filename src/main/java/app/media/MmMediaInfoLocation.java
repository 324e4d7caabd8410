/*
 * Immutable coordinate pair with a display name, plus copy helpers that replace chosen fields and
 * a constructor that can default the name.
 */
package app.media;

public final class MmMediaInfoLocation {
  public final double latitude;
  public final double longitude;
  public final String name;

  public MmMediaInfoLocation(double latitude, double longitude, String name) {
    this.latitude = latitude;
    this.longitude = longitude;
    this.name = name;
  }

  /**
   * Each set mask bit keeps the existing value instead of the passed one: bit 1 for latitude, bit
   * 2 for longitude, bit 4 for name. Example: mask 3 with name "Park" keeps both coordinates and
   * takes the new name, and mask 7 returns an equal copy.
   */
  public static MmMediaInfoLocation copy$default(MmMediaInfoLocation mmMediaInfoLocation, double latitude, double longitude, String name, int mask, Object marker) {
    if ((mask & 1) != 0) {
      latitude = mmMediaInfoLocation.latitude;
    }
    double newLatitude = latitude;
    if ((mask & 2) != 0) {
      longitude = mmMediaInfoLocation.longitude;
    }
    double newLongitude = longitude;
    if ((mask & 4) != 0) {
      name = mmMediaInfoLocation.name;
    }
    return mmMediaInfoLocation.copy(newLatitude, newLongitude, name);
  }

  public final MmMediaInfoLocation copy(double latitude, double longitude, String name) {
    return new MmMediaInfoLocation(latitude, longitude, name);
  }

  public final double getLatitude() {
    return this.latitude;
  }

  public final double getLongitude() {
    return this.longitude;
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MmMediaInfoLocation)) {
      return false;
    }
    MmMediaInfoLocation mmMediaInfoLocation = (MmMediaInfoLocation) obj;
    // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0, unlike ==.
    if (Double.compare(this.latitude, mmMediaInfoLocation.latitude) != 0 || Double.compare(this.longitude, mmMediaInfoLocation.longitude) != 0 || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, mmMediaInfoLocation.name)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // name is dereferenced here, so a null name makes hashCode throw NullPointerException.
    return (((Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude)) * 31) + this.name.hashCode();
  }

  @Override
  public String toString() {
    double lat = this.latitude;
    double lon = this.longitude;
    String str = this.name;
    return "MmMediaInfoLocation(latitude=" + lat + ", longitude=" + lon + ", name=" + str + ")";
  }

  /**
   * When bit 4 of mask is set, name becomes the empty string and the passed name is ignored.
   */
  public MmMediaInfoLocation(double latitude, double longitude, String name, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this(latitude, longitude, (mask & 4) != 0 ? "" : name);
  }
}
