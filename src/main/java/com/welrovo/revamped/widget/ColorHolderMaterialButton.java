/*
 * A Material button that shows a chosen color as its background tint and acts as one of a group of
 * selectable, deletable color swatches in the same parent. A tap selects it: the select listener
 * is told, its stroke is drawn, and every sibling swatch loses its stroke and icon. A long press
 * highlights it and shows a delete icon; the next tap then clears it and calls the delete listener
 * instead of selecting.
 */
package com.welrovo.revamped.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.welrovo.revamped.R;
import com.welrovo.revamped.core.DimensionUtils;

public class ColorHolderMaterialButton extends MaterialButton {
	
	private int holdedColor;
	private int selectStrokeWidth;
	private DeleteListener deleteListener;
	private SelectListener selectListener;
	
	public ColorHolderMaterialButton(Context c, AttributeSet attrs) {
		super(c, attrs);
		
		setupClickListeners();
	}
	
	private void highlight() {
		// selectStrokeWidth is in dp and stays 0 until setSelectStrokeWidth is called, so until
		// then the highlight stroke has zero width.
		setStrokeWidth(DimensionUtils.dpToPx(getContext(), selectStrokeWidth));
		applyStrokeColor(R.color.active_stroke);
		// The parent must be a ViewGroup, or this cast throws.
		deselectOthers((ViewGroup)getParent(), this);
	}
	
	public int getHoldedColor() {
		return holdedColor;
	}
	
	private void select() {
		if (selectListener != null)
			selectListener.onSelect(this);
		
		highlight();
	}
	
	public void clearStroke() {
		setStrokeWidth(0);
	}
	
	private void applyStrokeColor(int rcolor) {
		setStrokeColor(new ColorStateList(new int[][]{{android.R.attr.state_enabled},}, new int[]{getContext().getResources().getColor(rcolor)}));
	}
	
	private static void deselectOthers(ViewGroup p, View view) {
		for (int count = 0; count < p.getChildCount(); ++count) {
			View child = p.getChildAt(count);
			if (child != view && (child instanceof ColorHolderMaterialButton)) {
				ColorHolderMaterialButton b = (ColorHolderMaterialButton) child;
				b.clearStroke();
				b.setIcon(null);
			}	
		}
	}
	
	private void setupClickListeners() {
		setOnLongClickListener(new OnLongClickListener() {
				@Override
				public boolean onLongClick(View p1) {
					highlight();
					setIcon(getContext().getResources().getDrawable(R.drawable.icon_del));
					return true;
				}
			});
		setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View p1) {
					// The icon doubles as the delete-mode flag: only the long press sets it, and
					// deselectOthers clears it on siblings, so a long press on one swatch cancels
					// delete mode on the others.
					if (getIcon() != null) {
						clearStroke();
						setIcon(null);
						if (deleteListener != null)
							deleteListener.onDelete(ColorHolderMaterialButton.this);
					} else {
						select();
					}
				}
			});
	}
	
	public void setDeleteListener(DeleteListener d) {
		deleteListener = d;
	}
	
	public void setHoldedColor(int c) {
		holdedColor = c;
		
		setBackgroundTintList(new ColorStateList(new int[][]{{android.R.attr.state_enabled}}, new int[]{c}));
	}
	
	public void setSelectListener(SelectListener l) {
		selectListener = l;
	}
	
	public void setSelectStrokeWidth(int width) {
		selectStrokeWidth = width;
	}
	
	public interface DeleteListener {
		void onDelete(ColorHolderMaterialButton b);
	}
	
	public interface SelectListener {
		void onSelect(ColorHolderMaterialButton b);
	}
}
