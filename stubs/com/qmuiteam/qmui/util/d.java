// Stand-in for QMUI's QMUIDisplayHelper under the shrunk name util.d (a = dp2px, d = getScreenWidth).
package com.qmuiteam.qmui.util;

public final class d extends QMUIDisplayHelper {
}
