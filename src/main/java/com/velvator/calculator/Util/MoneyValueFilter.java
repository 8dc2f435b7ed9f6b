/*
 * Refuses any edit that would leave more than digits characters after the first dot (2 unless
 * setDigits changes it); setDigits returns the filter itself so it can be set up in one chained
 * call.
 */
package com.velvator.calculator.Util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制小数点后的位数：会使小数位多于 digits 的输入被拒绝
 */
public class MoneyValueFilter implements InputFilter {
    private int digits = 2;

    public MoneyValueFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit: the kept head of dest, then the new
        // characters, then the kept tail.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // With digits 2, typing "4" after "1.23" leaves 3 characters after the dot, so the empty
        // string drops the input; returning null accepts the edit as typed.
        if (dot >= 0 && result.length() - dot - 1 > digits) {
            return "";
        }
        return null;
    }
}
