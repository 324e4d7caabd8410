// Stand-in for QMUI's QMUISkinValueBuilder: collects skin
// attributes (name to attribute id) for a view.
package com.qmuiteam.qmui.skin;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QMUISkinValueBuilder {
    private final Map<String, Integer> values = new LinkedHashMap<>();

    private QMUISkinValueBuilder() {
    }

    public static QMUISkinValueBuilder acquire() {
        // Makes a new builder on each call, unlike QMUI, which reuses pooled builders.
        return new QMUISkinValueBuilder();
    }

    public QMUISkinValueBuilder textColor(int attr) {
        values.put("textColor", attr);
        return this;
    }

    public QMUISkinValueBuilder background(int attr) {
        values.put("background", attr);
        return this;
    }

    public Map<String, Integer> getValues() {
        return values;
    }

    public void release() {
        values.clear();
    }
}
