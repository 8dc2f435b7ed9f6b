/*
 * Exercises the mortgage page. Loan type and repayment method are chosen by tab, amounts, years
 * and rates are typed, and tapping calculate should start the detail screen. calculate returns the
 * intent the page started, or null when none was started. detail launches HouseDetailActivity from
 * that intent and returns its views, so the summary and the schedule can be read. The checks cover
 * both repayment methods, combined loans, missing input, the rows each loan type shows, and the
 * first-payment date.
 */
package com.velvator.calculator.fragment;

import static com.velvator.calculator.Launcher.page;
import static com.velvator.calculator.Launcher.shown;
import static com.velvator.calculator.Launcher.tap;
import static com.velvator.calculator.Launcher.text;
import static com.velvator.calculator.Launcher.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velvator.calculator.HouseDetailActivity;
import com.velvator.calculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HouseFragmentTest {
    private View page;

    @Before
    public void openPage() throws Exception {
        page = page(R.id.rbHouse, HouseFragment.class);
    }

    private Intent calculate() {
        tap(page.findViewById(R.id.tvCalculate));
        // getNextStartedActivity hands out each started intent once and gives null when none is
        // queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the detail screen with the intent that the page started. */
    private View detail() {
        Intent intent = calculate();
        return Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get().getWindow().getDecorView();
    }

    /** The schedule's row as its four cells: period, payment, principal, interest. */
    private static String row(View detail, int position) {
        ListView listView = detail.findViewById(R.id.listView);
        // Builds a new row view on each call, bound only from that position's bean.
        View row = listView.getAdapter().getView(position, null, listView);
        return text(row, R.id.tvItemPeriod) + " " + text(row, R.id.tvItemPay) + " "
                + text(row, R.id.tvItemPrincipal) + " " + text(row, R.id.tvItemInterest);
    }

    private static int rows(View detail) {
        return ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount();
    }

    @Test
    public void equalPaymentScheduleOfProvidentFundLoan() {
        type(page, R.id.etLoanTime, "1");
        // Amounts are in units of 10000, so "10" is 100000 at 6% a year, which is 0.5% a month
        // over 12 months.
        type(page, R.id.etReservedFundLoanMoney, "10");
        type(page, R.id.etReservedFundLoanRate, "6");
        View detail = detail();

        // Equal payments: 100000 × 0.005 / (1 − 1.005^−12) ≈ 8606.64 each month; totals are shown
        // back in units of 10000, so 10.33 is repaid and 0.33 is interest.
        assertEquals("8606.64", text(detail, R.id.tvMonthPay));
        assertEquals("等额本息", text(detail, R.id.tvPayType));
        assertEquals("10", text(detail, R.id.tvLoanTotal));
        assertEquals("1年(12期)", text(detail, R.id.tvLoanTime));
        assertEquals("10.33", text(detail, R.id.tvRepaymentTotal));
        assertEquals("0.33", text(detail, R.id.tvInterestTotal));
        assertEquals(12, rows(detail));
        Calendar today = Calendar.getInstance();
        String month = String.format("%d-%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
        // With the first-payment date left as today, the first period is the current month; its
        // interest is 100000 × 0.005 = 500, which leaves 8106.64 of principal.
        assertEquals(month + "(1期) 8606.64 8106.64 500", row(detail, 0));
    }

    @Test
    public void equalPrincipalScheduleOfCommercialLoan() {
        tap(page.findViewById(R.id.rbItemBusinessLoan));
        // Equal principal on 120000 over 12 months: 10000 of principal a month, plus 0.5% of the
        // remaining balance, so the first interest is 600 and it falls by 50 each month down to
        // 50.
        tap(page.findViewById(R.id.rbItemPrincipal));
        type(page, R.id.etLoanTime, "1");
        type(page, R.id.etBusinessLoanMoney, "12");
        type(page, R.id.etBusinessLoanRate, "6");
        View detail = detail();

        assertEquals("首月还款(元)", text(detail, R.id.tvhintMonthPay));
        assertEquals("10600", text(detail, R.id.tvMonthPay));
        assertEquals("每月递减(元)", text(detail, R.id.tvhintPayType));
        assertEquals("50", text(detail, R.id.tvPayType));
        // Total interest is 50 × (12 + 11 + … + 1) = 3900, shown as 0.39.
        assertEquals("0.39", text(detail, R.id.tvInterestTotal));
        assertEquals(12, rows(detail));
        // Splitting once on the first space drops the period label and keeps payment, principal
        // and interest.
        assertEquals("10600 10000 600", row(detail, 0).split(" ", 2)[1]);
        assertEquals("10550 10000 550", row(detail, 1).split(" ", 2)[1]);
        assertEquals("10050 10000 50", row(detail, 11).split(" ", 2)[1]);
    }

    @Test
    public void combinedLoanAddsBothParts() {
        tap(page.findViewById(R.id.rbItemGroupLoan));
        type(page, R.id.etLoanTime, "1");
        type(page, R.id.etReservedFundLoanMoney, "10");
        type(page, R.id.etReservedFundLoanRate, "6");
        type(page, R.id.etBusinessLoanMoney, "10");
        type(page, R.id.etBusinessLoanRate, "6");
        View detail = detail();

        assertEquals("20", text(detail, R.id.tvLoanTotal));
        // 2 × 8606.643… = 17213.286… gives 17213.29, whereas adding the two rounded parts would
        // give 17213.28.
        assertEquals("17213.29", text(detail, R.id.tvMonthPay));
    }

    @Test
    public void emptyRequiredFieldStartsNothing() {
        type(page, R.id.etReservedFundLoanMoney, "10");
        type(page, R.id.etReservedFundLoanRate, "6");
        // Without a loan term, tapping calculate starts nothing.
        assertNull(calculate());

        type(page, R.id.etLoanTime, "1");
        tap(page.findViewById(R.id.rbItemBusinessLoan));
        type(page, R.id.etBusinessLoanMoney, "12");
        // A commercial loan without its rate also starts nothing.
        assertNull(calculate());
    }

    @Test
    public void eachLoanTypeShowsOnlyItsRows() {
        int[] views = {R.id.llReservedFundLoanMoney, R.id.line_ReservedFundLoanMoney, R.id.llReservedFundLoanRate,
                R.id.line_ReservedFundLoanRate, R.id.llBusinessLoanMoney, R.id.line_BusinessLoanMoney,
                R.id.llBusinessLoanRate, R.id.line_BusinessLoanRate};
        // The provident fund loan is the default and shows only its amount and rate rows with
        // their lines; the commercial loan shows its own four views, and the combined loan shows
        // all eight.
        assertEquals("11110000", shown(page, views));
        tap(page.findViewById(R.id.rbItemBusinessLoan));
        assertEquals("00001111", shown(page, views));
        tap(page.findViewById(R.id.rbItemGroupLoan));
        assertEquals("11111111", shown(page, views));
    }

    @Test
    public void pickedDateStartsTheSchedule() {
        Calendar today = Calendar.getInstance();
        // The default date is today, written as year-month-day with no zero padding.
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-"
                + today.get(Calendar.DAY_OF_MONTH), text(page, R.id.etFirstTime));
        tap(page.findViewById(R.id.etFirstTime));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 10 is November.
        dialog.updateDate(2020, 10, 5);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2020-11-5", text(page, R.id.etFirstTime));

        type(page, R.id.etLoanTime, "1");
        type(page, R.id.etReservedFundLoanMoney, "10");
        type(page, R.id.etReservedFundLoanRate, "6");
        View detail = detail();
        // The schedule starts at the picked month, pads the month to two digits, and rolls into
        // the next year after December.
        assertEquals("2020-11(1期)", row(detail, 0).split(" ")[0]);
        assertEquals("2020-12(2期)", row(detail, 1).split(" ")[0]);
        assertEquals("2021-01(3期)", row(detail, 2).split(" ")[0]);
    }
}
