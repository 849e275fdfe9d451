/*
 * Feeds a ListView from a list of string maps, choosing between two row layouts per row. getView
 * asks getItemViewType which layout to inflate, and a getViewTypeCount of 2 lets the ListView pass
 * a recycled view only to rows of the same type.
 */
package com.garbeno.myapplication003;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbeno.bangshuxue0101.R;

import java.util.List;
import java.util.Map;

/**
 * Shows the itemTitle of each row of list. Rows that also stand in splitList are unit headings and
 * use their own layout. Every row stays enabled, so headings are clickable too.
 */
public class MyAdapter extends BaseAdapter {

	private Context context;
	private List<Map<String,String>> list;
	private List<Map<String,String>> splitList;

	public MyAdapter(Context context, List<Map<String,String>> list, List<Map<String,String>> splitList) {
		this.context = context;
		this.list = list;
		this.splitList = splitList;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// contains compares maps by their content, so an equal map in splitList marks a heading
		// even when it is not the same object.
		return splitList.contains(list.get(position)) ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Both layouts need a TextView with id itemTitle, or findViewById below yields null and
		// setText fails.
		if (convertView == null) {
			int layout = getItemViewType(position) == 1 ? R.layout.item_tag : R.layout.item_list;
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		}
		TextView title = convertView.findViewById(R.id.itemTitle);
		title.setText(list.get(position).get("itemTitle"));
		return convertView;
	}
}
