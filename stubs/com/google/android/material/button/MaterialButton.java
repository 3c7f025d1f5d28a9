// Stand-in for the material button: a platform Button that draws its stroke and shows its icon.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public class MaterialButton extends Button {
    private final Paint strokePaint = new Paint();
    private int strokeWidth;
    private ColorStateList strokeColor;
    private Drawable icon;

    public MaterialButton(Context context, AttributeSet attrs) {
        // Unlike Material's button, this stub reads no stroke or icon attributes from the layout,
        // so app:strokeWidth, app:strokeColor and app:icon take effect only through the setters.
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    /** Shown at the start of the text. */
    public void setIcon(Drawable icon) {
        this.icon = icon;
        if (icon != null) icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        setCompoundDrawablesRelative(icon, null, null, null);
    }

    public Drawable getIcon() {
        return icon;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strokeWidth <= 0 || strokeColor == null) return;
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor.getColorForState(getDrawableState(), strokeColor.getDefaultColor()));
        canvas.drawRect(strokeWidth / 2f, strokeWidth / 2f, getWidth() - strokeWidth / 2f, getHeight() - strokeWidth / 2f, strokePaint);
    }
}
