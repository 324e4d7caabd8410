package app.search2;

import J4.d_2;

public interface SearchOpenHandler {
   /**
    * SearchController.openResult takes one of these as its handler argument.
    */
   Object handle(SearchOpenRequest request, d_2 continuation);
}
