/*
 * Holds zoom state: a scale that starts at 1 and an enabled flag that starts false. It offers
 * setters and a snap that moves the scale to the closest predefined stop.
 */
package app.media;

import F.h1_2;
import F.j0_2;
import F.m0_2;
import F.x0_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ZoomState {
    private final j0_2 scale = x0_2.a(1.0f);
    public final m0_2 enabled = h1_2.j(Boolean.FALSE, null, 2, null);

    public final boolean isEnabled() {
        return ((Boolean) this.enabled.getValue()).booleanValue();
    }

    public final float getScale() {
        return this.scale.b();
    }

    /**
     * Reports only the enabled flag; the scale plays no part.
     */
    public final boolean isActive() {
        return isEnabled();
    }

    // Snaps to the nearest of the predefined zoom stops
    public final void snapScale(float scale) {
        // An empty stop list throws NoSuchElementException; otherwise the stop with the smallest
        // absolute distance to the requested scale wins.
        Iterator it = ThumbnailComposables.getSnapStops().iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Object closest = it.next();
        if (it.hasNext()) {
            float closestDistance = Math.abs(((Number) closest).floatValue() - scale);
            do {
                Object candidate = it.next();
                float distance = Math.abs(((Number) candidate).floatValue() - scale);
                // Only a strictly smaller distance replaces the current pick, so ties keep the
                // earlier stop: stops 1, 2, 4 and scale 3 give 2.
                if (Float.compare(closestDistance, distance) > 0) {
                    closest = candidate;
                    closestDistance = distance;
                }
            } while (it.hasNext());
        }
        setScale(((Number) closest).floatValue());
    }

    public final void updateEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public final void setEnabled(boolean enabled) {
        this.enabled.setValue(Boolean.valueOf(enabled));
    }

    public final void setScale(float scale) {
        this.scale.g(scale);
    }
}
