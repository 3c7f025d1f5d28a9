/*
 * Plain RecyclerView subclass adding no behavior; its one constructor supports inflation from
 * layout XML.
 */
package com.welrovo.revamped.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView
{
	public XRecyclerView(final Context c, final AttributeSet attrs) {
		super(c, attrs);		
	}
}
