/*
 * Shows each view of all that also appears in shown and sets every other one to GONE, so hidden
 * rows take no space in the layout.
 */
package com.velvator.calculator.Util;

import android.view.View;

import java.util.Arrays;
import java.util.List;

public class Utils {

    /**
     * 显示 shown 中的 View，隐藏 all 中的其余 View
     */
    public static void visibilityLayout(View[] all, View[] shown) {
        List<View> shownList = Arrays.asList(shown);
        for (View view : all) {
            view.setVisibility(shownList.contains(view) ? View.VISIBLE : View.GONE);
        }
    }
}
