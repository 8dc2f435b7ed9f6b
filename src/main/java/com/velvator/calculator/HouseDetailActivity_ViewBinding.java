/*
 * Connects HouseDetailActivity's view fields to its layout and later releases them. When
 * ButterKnife.bind runs on the activity, this class is built, and its constructor looks up each
 * bound id under the window's decor view and assigns it to the matching field; unbind sets those
 * fields back to null. The fields and ids here mirror the activity's @BindView annotations one for
 * one. Adding or renaming a bound view therefore needs a matching line in both the constructor and
 * unbind.
 */
package com.velvator.calculator;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HouseDetailActivity_ViewBinding implements Unbinder {
  private HouseDetailActivity target;

  /**
   * Uses the activity's decor view as the search root, so ids anywhere in the window's content can
   * be found.
   */
  public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseDetailActivity_ViewBinding(HouseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // of another type. A layout mismatch therefore surfaces at bind time rather than at first use.
    target.mTvhintMonthPay = Utils.findRequiredViewAsType(source, R.id.tvhintMonthPay, "field 'mTvhintMonthPay'", TextView.class);
    target.mTvMonthPay = Utils.findRequiredViewAsType(source, R.id.tvMonthPay, "field 'mTvMonthPay'", TextView.class);
    target.mTvhintPayType = Utils.findRequiredViewAsType(source, R.id.tvhintPayType, "field 'mTvhintPayType'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'mTvPayType'", TextView.class);
    target.mTvhintLoanTotal = Utils.findRequiredViewAsType(source, R.id.tvhintLoanTotal, "field 'mTvhintLoanTotal'", TextView.class);
    target.mTvLoanTotal = Utils.findRequiredViewAsType(source, R.id.tvLoanTotal, "field 'mTvLoanTotal'", TextView.class);
    target.mTvhintLoanTime = Utils.findRequiredViewAsType(source, R.id.tvhintLoanTime, "field 'mTvhintLoanTime'", TextView.class);
    target.mTvLoanTime = Utils.findRequiredViewAsType(source, R.id.tvLoanTime, "field 'mTvLoanTime'", TextView.class);
    target.mTvhintRepaymentTotal = Utils.findRequiredViewAsType(source, R.id.tvhintRepaymentTotal, "field 'mTvhintRepaymentTotal'", TextView.class);
    target.mTvRepaymentTotal = Utils.findRequiredViewAsType(source, R.id.tvRepaymentTotal, "field 'mTvRepaymentTotal'", TextView.class);
    target.mTvhintInterestTotal = Utils.findRequiredViewAsType(source, R.id.tvhintInterestTotal, "field 'mTvhintInterestTotal'", TextView.class);
    target.mTvInterestTotal = Utils.findRequiredViewAsType(source, R.id.tvInterestTotal, "field 'mTvInterestTotal'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    HouseDetailActivity target = this.target;
    // A second unbind throws rather than succeeding silently, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the activity object lives on.
    // After this the fields must not be used.
    target.mTvhintMonthPay = null;
    target.mTvMonthPay = null;
    target.mTvhintPayType = null;
    target.mTvPayType = null;
    target.mTvhintLoanTotal = null;
    target.mTvLoanTotal = null;
    target.mTvhintLoanTime = null;
    target.mTvLoanTime = null;
    target.mTvhintRepaymentTotal = null;
    target.mTvRepaymentTotal = null;
    target.mTvhintInterestTotal = null;
    target.mTvInterestTotal = null;
    target.mListView = null;
  }
}
