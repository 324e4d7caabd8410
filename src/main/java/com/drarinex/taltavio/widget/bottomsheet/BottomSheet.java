package com.drarinex.taltavio.widget.bottomsheet;

/** The bottom sheet's grid: its items, each an icon, a text and the tag a tap hands back. */
public class BottomSheet {
    public static class GridBuilder {
        public static class BottomSheetItem {
            public int imageRes;
            public String text;
            public Object tag;
        }
    }
}
