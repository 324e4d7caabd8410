// Stand-in for QMUI's QMUIDisplayHelper under a second shrinking map, com.qmuiteam.qmui.a.d (a = dp2px).
package com.qmuiteam.qmui.a;

public final class d extends com.qmuiteam.qmui.util.QMUIDisplayHelper {
}
