package app.search2;

import J4.d_2;

import j5.f_2;

import java.util.Set;

/**
 * refresh and prefetch take the continuation last and return Object.
 */
public interface SearchSource {
   String getId();

   f_2 getState();

   Object refresh(d_2 continuation);

   Object prefetch(String query, d_2 continuation);

   boolean isEnabled();

   Set getKinds();
}
