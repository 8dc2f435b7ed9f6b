/*
 * Binds HouseItemBean periods to item_house_detail rows of the repayment schedule list. getView
 * inflates only when no recycled row is passed in. It keeps the row's four TextViews in a
 * ViewHolder stored as the view's tag, then sets each cell's text from the bean at that position.
 * Only text is set here, so every row keeps the layout's own look.
 */
package com.velvator.calculator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvator.calculator.R;
import com.velvator.calculator.bean.HouseItemBean;

import java.util.List;

/**
 * 还款明细：每期显示期数、还款、本金、利息
 */
public class HouseDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<HouseItemBean> mList;

    public HouseDetailAdapter(Context context, List<HouseItemBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HouseItemBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_house_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HouseItemBean bean = mList.get(position);
        // The period cell shows the bean's data label, which is a year-month followed by the
        // period number in brackets.
        holder.tvItemPeriod.setText(bean.getData());
        holder.tvItemPay.setText(bean.getMonthPay());
        holder.tvItemPrincipal.setText(bean.getPrincipal());
        holder.tvItemInterest.setText(bean.getInterest());
        return convertView;
    }

    /**
     * Holds the four cells so findViewById runs once per inflated row, not on every bind.
     */
    static class ViewHolder {
        TextView tvItemPeriod;
        TextView tvItemPay;
        TextView tvItemPrincipal;
        TextView tvItemInterest;

        ViewHolder(View view) {
            tvItemPeriod = view.findViewById(R.id.tvItemPeriod);
            tvItemPay = view.findViewById(R.id.tvItemPay);
            tvItemPrincipal = view.findViewById(R.id.tvItemPrincipal);
            tvItemInterest = view.findViewById(R.id.tvItemInterest);
        }
    }
}
