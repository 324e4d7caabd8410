// Stand-in for QMUI's QMUIBottomSheet (an Android AAR): a dialog at the bottom of the screen whose content
// column lists items; tapping one calls the listener with the sheet, the item's view, its position and its
// tag. BottomListSheetBuilder carries the old app's shrunk member names (o setGravityCenter, k
// setSkinManager, i setNeedRightMark, j setAddCancelBtn, p setAllowDrag, q setOnSheetItemClickListener,
// n setPeekHeight, m addItem, build); e_2 is the same builder under a shrunk name (a = build), and a_2 the
// builder of a second map (b/d/c/a(boolean) flags, a(h) skin, a(listener), a(int) peek height,
// a(String, String) addItem, b() build). j() and b() give the sheet's content column.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a bottom-aligned, full-width dialog whose vertical content column gets one TextView per
 * added item, in insertion order, and then an optional cancel row that dismisses the sheet. A tap
 * calls the listener with the sheet, the view, the position and the tag but does not dismiss the
 * sheet. The sheet cannot be dragged.
 */
public class QMUIBottomSheet extends Dialog {
    private final LinearLayout contentView;

    public QMUIBottomSheet(Context context) {
        super(context);
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public ViewGroup getContentView() {
        return contentView;
    }

    public ViewGroup j() {
        return contentView;
    }

    public ViewGroup b() {
        return contentView;
    }

    public static class BottomListSheetBuilder {

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
        }

        protected final Context context;
        private final List<String> texts = new ArrayList<>();
        private final List<String> tags = new ArrayList<>();
        private OnSheetItemClickListener listener;
        private boolean gravityCenter;
        private boolean addCancelBtn;
        /**
         * Stored by i() but never read by build(), so no item is marked, unlike QMUI's list sheet,
         * which can show a mark beside the checked item.
         */
        private boolean needRightMark;
        private boolean allowDrag;
        private int peekHeight;
        /**
         * Stored by k() but never read, so no skin is applied to the sheet or its items.
         */
        private QMUISkinManager skinManager;

        public BottomListSheetBuilder(Context context) {
            this.context = context;
        }

        public BottomListSheetBuilder o(boolean gravityCenter) {
            this.gravityCenter = gravityCenter;
            return this;
        }

        public BottomListSheetBuilder k(QMUISkinManager skinManager) {
            this.skinManager = skinManager;
            return this;
        }

        public BottomListSheetBuilder i(boolean needRightMark) {
            this.needRightMark = needRightMark;
            return this;
        }

        public BottomListSheetBuilder j(boolean addCancelBtn) {
            this.addCancelBtn = addCancelBtn;
            return this;
        }

        public BottomListSheetBuilder p(boolean allowDrag) {
            this.allowDrag = allowDrag;
            return this;
        }

        public BottomListSheetBuilder q(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** The height in dp that the sheet shows at least while it can be dragged. */
        public BottomListSheetBuilder n(int peekHeight) {
            this.peekHeight = peekHeight;
            return this;
        }

        public BottomListSheetBuilder m(String text, String tag) {
            texts.add(text);
            tags.add(tag);
            return this;
        }

        public QMUIBottomSheet build() {
            QMUIBottomSheet sheet = new QMUIBottomSheet(context);
            LinearLayout content = sheet.contentView;
            // Without a draggable sheet, the peek height only becomes the content's minimum
            // height, converted from dp to pixels: 300 at density 2 gives 600 px. This happens
            // only when allowDrag is set and the value is positive. QMUI instead uses the peek
            // height as the collapsed height of a sheet the user can drag.
            if (allowDrag && peekHeight > 0) {
                content.setMinimumHeight((int) (peekHeight * context.getResources().getDisplayMetrics().density));
            }
            for (int i = 0; i < texts.size(); i++) {
                final int position = i;
                TextView item = new TextView(context);
                item.setText(texts.get(i));
                item.setGravity(gravityCenter ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(sheet, v, position, tags.get(position));
                    }
                });
                content.addView(item);
            }
            if (addCancelBtn) {
                TextView cancel = new TextView(context);
                cancel.setText(android.R.string.cancel);
                cancel.setGravity(Gravity.CENTER);
                cancel.setOnClickListener(v -> sheet.dismiss());
                content.addView(cancel);
            }
            return sheet;
        }
    }

    public static class e_2 extends BottomListSheetBuilder {

        public interface c_2 {
            void a(QMUIBottomSheet dialog, View itemView, int position, String tag);
        }

        public e_2(Context context) {
            super(context);
        }

        @Override
        public e_2 o(boolean gravityCenter) {
            super.o(gravityCenter);
            return this;
        }

        @Override
        public e_2 k(QMUISkinManager skinManager) {
            super.k(skinManager);
            return this;
        }

        @Override
        public e_2 i(boolean needRightMark) {
            super.i(needRightMark);
            return this;
        }

        @Override
        public e_2 j(boolean addCancelBtn) {
            super.j(addCancelBtn);
            return this;
        }

        @Override
        public e_2 p(boolean allowDrag) {
            super.p(allowDrag);
            return this;
        }

        public e_2 q(c_2 listener) {
            super.q(listener::a);
            return this;
        }

        public QMUIBottomSheet a() {
            return build();
        }
    }

    public static class a_2 {

        public interface a_3 {
            void a(QMUIBottomSheet dialog, View itemView, int position, String tag);
        }

        private final BottomListSheetBuilder builder;

        public a_2(Context context) {
            builder = new BottomListSheetBuilder(context);
        }

        public a_2 b(boolean gravityCenter) {
            builder.o(gravityCenter);
            return this;
        }

        public a_2 a(QMUISkinManager skinManager) {
            builder.k(skinManager);
            return this;
        }

        public a_2 d(boolean addCancelBtn) {
            builder.j(addCancelBtn);
            return this;
        }

        public a_2 c(boolean needRightMark) {
            builder.i(needRightMark);
            return this;
        }

        public a_2 a(boolean allowDrag) {
            builder.p(allowDrag);
            return this;
        }

        public a_2 a(a_3 listener) {
            builder.q(listener::a);
            return this;
        }

        public a_2 a(int peekHeight) {
            builder.n(peekHeight);
            return this;
        }

        public a_2 a(String text, String tag) {
            builder.m(text, tag);
            return this;
        }

        public QMUIBottomSheet b() {
            return builder.build();
        }
    }
}
