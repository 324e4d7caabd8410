package app.search2;

import com.drarinex.fire.search.api.SearchKind;

import g5.b0_2;

import j5.L_2;

import J4.d_2;

import java.util.Map;
import java.util.Set;

public interface SearchController {
   b0_2 getConfig();

   L_2 getStatus();

   Map getKindCounts();

   L_2 getSuggestions();

   L_2 getResults();

   L_2 getErrors();

   L_2 getHistory();

   void setQuery(String query);

   void setHiddenKinds(Set hiddenKinds);

   Object search(String query, SearchKind kind, int offset, boolean force, d_2 continuation);

   Object loadCatalog(d_2 continuation);

   Object fetchItem(String id, d_2 continuation);

   Object openResult(SearchResult result, String attributionId, SearchOpenHandler handler, d_2 continuation);

   Object loadInitial(d_2 continuation);

   abstract class DefaultImpls {
      // Fills in offset 0 and force false when the mask bits 4 and 8 are set.
      public static Object search$default(SearchController controller, String query, SearchKind kind, int offset, boolean force, d_2 continuation, int mask, Object superMarker) {
         // A non-null superMarker is always rejected, and only a null marker reaches the delegated
         // call.
         if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: search");
         }
         // Bits 1 and 2 are not read. For example, mask 12 calls search(query, kind, 0, false,
         // continuation).
         return controller.search(query, kind, (mask & 4) != 0 ? 0 : offset, (mask & 8) != 0 ? false : force, continuation);
      }
   }
}
