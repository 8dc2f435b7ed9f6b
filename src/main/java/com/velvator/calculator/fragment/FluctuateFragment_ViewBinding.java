/*
 * Wires the views of a FluctuateFragment layout into the fragment's fields and routes three clicks
 * to its onViewClicked, using ButterKnife's Utils helpers. The constructor looks up each view by
 * id in the given root, checks its type and assigns it, and the add, reduce and calculate views
 * also get a click listener. Those three views are kept in fields so that unbind can detach their
 * listeners after clearing every field in the fragment. unbind may be called once; a second call
 * throws.
 */
package com.velvator.calculator.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvator.calculator.R;

public class FluctuateFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private FluctuateFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the add icon; the next two fields
   * do the same for the reduce icon and the calculate view.
   */
  private View view7f070059;

  private View view7f07005a;

  private View view7f0700df;

  public FluctuateFragment_ViewBinding(final FluctuateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // the layout or the view has another type.
    target.mRbItemWave = Utils.findRequiredViewAsType(source, R.id.rbItemWave, "field 'mRbItemWave'", RadioButton.class);
    target.mRbItemRevenue = Utils.findRequiredViewAsType(source, R.id.rbItemRevenue, "field 'mRbItemRevenue'", RadioButton.class);
    target.mRgProject = Utils.findRequiredViewAsType(source, R.id.rgProject, "field 'mRgProject'", RadioGroup.class);
    target.mLlCompound = Utils.findRequiredViewAsType(source, R.id.llCompound, "field 'mLlCompound'", LinearLayout.class);
    target.mEtDatum = Utils.findRequiredViewAsType(source, R.id.etDatum, "field 'mEtDatum'", EditText.class);
    // Clickable views are bound in two steps, finding and then casting, so the same view can be
    // stored in the field and given a listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ivItemDatumAdd, "field 'mIvItemDatumAdd' and method 'onViewClicked'");
    target.mIvItemDatumAdd = Utils.castView(view, R.id.ivItemDatumAdd, "field 'mIvItemDatumAdd'", ImageView.class);
    view7f070059 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which forwards
    // the clicked view so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivItemDatumReduce, "field 'mIvItemDatumReduce' and method 'onViewClicked'");
    target.mIvItemDatumReduce = Utils.castView(view, R.id.ivItemDatumReduce, "field 'mIvItemDatumReduce'", ImageView.class);
    view7f07005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlDatum = Utils.findRequiredViewAsType(source, R.id.llDatum, "field 'mLlDatum'", LinearLayout.class);
    target.mEtInitialCapital = Utils.findRequiredViewAsType(source, R.id.etInitialCapital, "field 'mEtInitialCapital'", EditText.class);
    target.mLlInitialCapital = Utils.findRequiredViewAsType(source, R.id.llInitialCapital, "field 'mLlInitialCapital'", LinearLayout.class);
    // Separator lines are plain View fields, so no type check is needed.
    target.mLineInitialCapital = Utils.findRequiredView(source, R.id.line_InitialCapital, "field 'mLineInitialCapital'");
    target.mEtYearlimit = Utils.findRequiredViewAsType(source, R.id.etYearlimit, "field 'mEtYearlimit'", EditText.class);
    target.mLlYearlimit = Utils.findRequiredViewAsType(source, R.id.llYearlimit, "field 'mLlYearlimit'", LinearLayout.class);
    target.mLineYearlimit = Utils.findRequiredView(source, R.id.line_Yearlimit, "field 'mLineYearlimit'");
    target.mEtEndAmount = Utils.findRequiredViewAsType(source, R.id.etEndAmount, "field 'mEtEndAmount'", EditText.class);
    target.mLlEndAmount = Utils.findRequiredViewAsType(source, R.id.llEndAmount, "field 'mLlEndAmount'", LinearLayout.class);
    target.mLineEndAmount = Utils.findRequiredView(source, R.id.line_EndAmount, "field 'mLineEndAmount'");
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'mTvResult'", TextView.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.llResult, "field 'mLlResult'", LinearLayout.class);
    target.mTvResult2 = Utils.findRequiredViewAsType(source, R.id.tvResult2, "field 'mTvResult2'", TextView.class);
    target.mLlResult2 = Utils.findRequiredViewAsType(source, R.id.llResult2, "field 'mLlResult2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCalculate, "field 'mTvCalculate' and method 'onViewClicked'");
    target.mTvCalculate = Utils.castView(view, R.id.tvCalculate, "field 'mTvCalculate'", TextView.class);
    view7f0700df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    FluctuateFragment target = this.target;
    // Bindings can be cleared only once; the field is nulled right after this check, so a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every injected field so the fragment no longer holds the view tree; any handler run
    // after this would find null fields.
    target.mRbItemWave = null;
    target.mRbItemRevenue = null;
    target.mRgProject = null;
    target.mLlCompound = null;
    target.mEtDatum = null;
    target.mIvItemDatumAdd = null;
    target.mIvItemDatumReduce = null;
    target.mLlDatum = null;
    target.mEtInitialCapital = null;
    target.mLlInitialCapital = null;
    target.mLineInitialCapital = null;
    target.mEtYearlimit = null;
    target.mLlYearlimit = null;
    target.mLineYearlimit = null;
    target.mEtEndAmount = null;
    target.mLlEndAmount = null;
    target.mLineEndAmount = null;
    target.mTvResult = null;
    target.mLlResult = null;
    target.mTvResult2 = null;
    target.mLlResult2 = null;
    target.mTvCalculate = null;
    target.mListView = null;

    // Detaches the three forwarding listeners so that these views no longer refer back to the
    // fragment.
    view7f070059.setOnClickListener(null);
    view7f070059 = null;
    view7f07005a.setOnClickListener(null);
    view7f07005a = null;
    view7f0700df.setOnClickListener(null);
    view7f0700df = null;
  }
}
