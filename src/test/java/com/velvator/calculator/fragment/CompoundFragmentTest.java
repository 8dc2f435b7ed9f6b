/*
 * Drives the compound-interest page through its four modes by tapping, typing key by key and
 * reading the views, so input filters and mode switches behave as they do for a user. Each test
 * opens a fresh app on this page, and calculate taps the button and returns the result text. The
 * expected values check the formulas, the number format, which rows each mode shows, and that an
 * empty field leaves the last result in place.
 */
package com.velvator.calculator.fragment;

import static com.velvator.calculator.Launcher.page;
import static com.velvator.calculator.Launcher.shown;
import static com.velvator.calculator.Launcher.tap;
import static com.velvator.calculator.Launcher.text;
import static com.velvator.calculator.Launcher.type;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.velvator.calculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompoundFragmentTest {
    private View page;

    @Before
    public void openPage() throws Exception {
        page = page(R.id.rbCompound, CompoundFragment.class);
    }

    private String calculate() {
        tap(page.findViewById(R.id.tvCalculate));
        return text(page, R.id.tvResult);
    }

    @Test
    public void compoundGivesFinalValue() {
        assertEquals("终值(元)", text(page, R.id.tvResultTitle));
        type(page, R.id.etInitialCapital, "10000");
        type(page, R.id.etYearlimit, "10");
        type(page, R.id.etRateYear, "5");
        // 10000 × 1.05^10 ≈ 16288.9, and the result is shown with thousands grouping and two
        // decimals.
        assertEquals("16,288.94", calculate());
    }

    @Test
    public void initialCapitalFromEndAmount() {
        tap(page.findViewById(R.id.rbItemInitialCapital));
        assertEquals("本金(元)", text(page, R.id.tvResultTitle));
        type(page, R.id.etEndAmount, "20000");
        type(page, R.id.etYearlimit, "10");
        type(page, R.id.etRateYear, "5");
        // The principal is 20000 / 1.05^10, the sum that grows to 20000 in ten years at 5%.
        assertEquals("12,278.27", calculate());
    }

    @Test
    public void regularInvestmentGivesFinalValuePerPeriod() {
        tap(page.findViewById(R.id.rbItemRegularlyInvest));
        assertEquals("定投终值(元)", text(page, R.id.tvResultTitle));
        type(page, R.id.etInitialCapital, "1000");
        type(page, R.id.etRegularlyAmount, "500");
        type(page, R.id.etRegularlyNum, "12");
        type(page, R.id.etRateYear, "12");
        // Before rbEveryYear is tapped, the 12% yearly rate works as 1% for each of the 12
        // periods, applied both to the 1000 start and to each 500 deposit.
        assertEquals("7,468.07", calculate());

        tap(page.findViewById(R.id.rbEveryYear));
        type(page, R.id.etRegularlyNum, "3");
        // Yearly: 1000 × 1.12^3 ≈ 1404.93, plus 500 × (1.12^3 − 1) / 0.12 = 1687.20, gives
        // 3092.13.
        assertEquals("3,092.13", calculate());
    }

    @Test
    public void regularInvestmentAmountFromEndTotal() {
        tap(page.findViewById(R.id.rbItemRegularlyInitial));
        assertEquals("每期定投金额(元)", text(page, R.id.tvResultTitle));
        type(page, R.id.etEndAmount, "12682.50");
        type(page, R.id.etRegularlyNum, "12");
        type(page, R.id.etRateYear, "12");
        // 12682.50 / ((1.01^12 − 1) / 0.01 ≈ 12.6825) = 1000, which is shown without decimals
        // because they are zero.
        assertEquals("1,000", calculate());
    }

    @Test
    public void emptyFieldKeepsPreviousResult() {
        type(page, R.id.etInitialCapital, "10000");
        type(page, R.id.etYearlimit, "10");
        type(page, R.id.etRateYear, "5");
        calculate();
        type(page, R.id.etYearlimit, "");
        type(page, R.id.etInitialCapital, "20000");
        // Calculating with the years field empty keeps the first result, although 20000 would have
        // doubled it.
        assertEquals("16,288.94", calculate());
    }

    @Test
    public void eachModeShowsOnlyItsRowsAndLines() {
        // initial capital, years, rate, end amount, amount per period, period, count
        int[] rows = {R.id.llInitialCapital, R.id.llYearlimit, R.id.llRateYear, R.id.llEndAmount,
                R.id.llRegularlyAmount, R.id.llRegularlyPeriod, R.id.llRegularlyNum};
        int[] lines = {R.id.line_InitialCapital, R.id.line_Yearlimit, R.id.line_RateYear, R.id.line_EndAmount,
                R.id.line_RegularlyAmount, R.id.line_RegularlyPeriod, R.id.line_RegularlyNum};
        int[] modes = {R.id.rbItemCompound, R.id.rbItemInitialCapital, R.id.rbItemRegularlyInvest, R.id.rbItemRegularlyInitial};
        // One digit per row in the order of rows, with 1 for shown; each row's separator line must
        // follow the same pattern.
        String[] expected = {"1110000", "0111000", "1010111", "0011011"};
        for (int i = 0; i < modes.length; i++) {
            tap(page.findViewById(modes[i]));
            assertEquals(expected[i], shown(page, rows));
            assertEquals(expected[i], shown(page, lines));
        }
    }

    @Test
    public void amountAndRateRefuseAThirdDecimal() {
        // Typed key by key, so the last key of each value is refused by the two-decimal filter
        // instead of being cut afterwards.
        type(page, R.id.etInitialCapital, "1.234");
        type(page, R.id.etRateYear, "5.678");
        assertEquals("1.23", text(page, R.id.etInitialCapital));
        assertEquals("5.67", text(page, R.id.etRateYear));
    }
}
