/*
 * Covers the fluctuation page: the table of price moves around a datum, the add and reduce steps
 * of the datum field, and the revenue mode. Revenue mode turns a start amount, an end amount and a
 * number of years into a total return and a yearly return. Rows are read by asking the list's
 * adapter for a fresh view at each position, and their cells are joined with spaces so each row is
 * compared once.
 */
package com.velvator.calculator.fragment;

import static com.velvator.calculator.Launcher.page;
import static com.velvator.calculator.Launcher.shown;
import static com.velvator.calculator.Launcher.tap;
import static com.velvator.calculator.Launcher.text;
import static com.velvator.calculator.Launcher.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.velvator.calculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FluctuateFragmentTest {
    private View page;

    @Before
    public void openPage() throws Exception {
        page = page(R.id.rbFluctuate, FluctuateFragment.class);
    }

    private View row(int position) {
        ListView listView = page.findViewById(R.id.listView);
        // Passing null builds a new row view on each call, so its text and background come only
        // from that position's bean.
        return listView.getAdapter().getView(position, null, listView);
    }

    private static String cells(View row) {
        return text(row, R.id.tvWave) + " " + text(row, R.id.tvRevenue) + " " + text(row, R.id.tvLoss);
    }

    private static int background(View row) {
        // A data row's colour 0 and a background that is not a ColorDrawable both read as 0.
        return row.getBackground() instanceof ColorDrawable ? ((ColorDrawable) row.getBackground()).getColor() : 0;
    }

    @Test
    public void waveTableOfTheDatum() {
        type(page, R.id.etDatum, "20.00001");
        // The datum field keeps four decimals, so the fifth decimal key is refused.
        assertEquals("20.0000", text(page, R.id.etDatum));
        tap(page.findViewById(R.id.tvCalculate));

        ListAdapter adapter = ((ListView) page.findViewById(R.id.listView)).getAdapter();
        // A title row, then one row for each step from 1% to 10%.
        assertEquals(11, adapter.getCount());
        assertEquals("波动 收益 亏损", cells(row(0)));
        // 20 × (1 ± 1%) gives 20.2 and 19.8; at 5% and 10% the trailing zeros are dropped.
        assertEquals("1% 20.2 19.8", cells(row(1)));
        assertEquals("5% 21 19", cells(row(5)));
        assertEquals("10% 22 18", cells(row(10)));
        // Only the title row carries the tint, so two data rows match each other.
        assertNotEquals(background(row(1)), background(row(0)));
        assertEquals(background(row(1)), background(row(2)));
    }

    @Test
    public void addAndReduceStepTheDatum() {
        View add = page.findViewById(R.id.ivItemDatumAdd);
        View reduce = page.findViewById(R.id.ivItemDatumReduce);
        tap(add);
        // Tapping add on an empty field leaves it empty.
        assertEquals("", text(page, R.id.etDatum));

        type(page, R.id.etDatum, "9.95");
        tap(add);
        // Traced: 9.95 + 0.1 = 10.05, then + 1 = 11.05, − 1 twice = 9.05, and − 0.1 = 8.95, so the
        // step is 0.1 below 10 and 1 from 10 upward.
        assertEquals("10.05", text(page, R.id.etDatum));
        tap(add);
        assertEquals("11.05", text(page, R.id.etDatum));
        tap(reduce);
        tap(reduce);
        assertEquals("9.05", text(page, R.id.etDatum));
        tap(reduce);
        assertEquals("8.95", text(page, R.id.etDatum));
    }

    private void revenue(String initialCapital, String years, String endAmount) {
        tap(page.findViewById(R.id.rbItemRevenue));
        type(page, R.id.etInitialCapital, initialCapital);
        type(page, R.id.etYearlimit, years);
        type(page, R.id.etEndAmount, endAmount);
        tap(page.findViewById(R.id.tvCalculate));
    }

    @Test
    public void revenueGivesTotalAndYearlyReturn() {
        revenue("10000", "3", "13310");
        // 13310 / 10000 = 1.331 gives 33.1% in all, and 1.331^(1/3) = 1.1 gives 10% a year.
        assertEquals("33.1%", text(page, R.id.tvResult));
        assertEquals("10%", text(page, R.id.tvResult2));
    }

    @Test
    public void emptyFieldKeepsPreviousResults() {
        type(page, R.id.etDatum, "20");
        tap(page.findViewById(R.id.tvCalculate));
        // With the datum cleared, calculating keeps the table that was built from 20.
        type(page, R.id.etDatum, "");
        tap(page.findViewById(R.id.tvCalculate));
        assertEquals("5% 21 19", cells(row(5)));

        revenue("10000", "3", "13310");
        // The same holds for revenue: with the start amount empty, a new end amount changes
        // neither result.
        type(page, R.id.etInitialCapital, "");
        type(page, R.id.etEndAmount, "20000");
        tap(page.findViewById(R.id.tvCalculate));
        assertEquals("33.1%", text(page, R.id.tvResult));
        assertEquals("10%", text(page, R.id.tvResult2));
    }

    @Test
    public void eachModeShowsOnlyItsRows() {
        int[] views = {R.id.llDatum, R.id.listView, R.id.llInitialCapital, R.id.line_InitialCapital,
                R.id.llYearlimit, R.id.line_Yearlimit, R.id.llEndAmount, R.id.line_EndAmount,
                R.id.llResult, R.id.llResult2};
        // First only the datum row and the list are shown; after rbItemRevenue, only the revenue
        // rows, their lines and both results are shown.
        assertEquals("1100000000", shown(page, views));
        tap(page.findViewById(R.id.rbItemRevenue));
        assertEquals("0011111111", shown(page, views));
    }
}
