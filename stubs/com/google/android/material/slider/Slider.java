// Stand-in for the material slider: a float value from valueFrom to valueTo in steps, on a SeekBar.
package com.google.android.material.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

/** Range, step and value come from the layout's android:valueFrom, valueTo, stepSize and value. */
public class Slider extends SeekBar {
    private final List<OnChangeListener> listeners = new ArrayList<>();
    private float valueFrom, valueTo, stepSize, value;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        valueFrom = attribute(context, attrs, android.R.attr.valueFrom, 0);
        valueTo = attribute(context, attrs, android.R.attr.valueTo, 1);
        // With no android:stepSize, this stub steps by a hundredth of the range, whereas
        // Material's Slider defaults to a step of 0, a continuous value.
        stepSize = attribute(context, attrs, android.R.attr.stepSize, (valueTo - valueFrom) / 100);
        value = attribute(context, attrs, android.R.attr.value, valueFrom);
        showValue();
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) change(valueFrom + progress * stepSize, true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    private static float attribute(Context context, AttributeSet attrs, int attr, float defaultValue) {
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        float value = values.getFloat(0, defaultValue);
        values.recycle();
        return value;
    }

    private void showValue() {
        setMax(Math.round((valueTo - valueFrom) / stepSize));
        setProgress(Math.round((value - valueFrom) / stepSize));
    }

    private void change(float newValue, boolean fromUser) {
        if (newValue == value) return;
        value = newValue;
        if (!fromUser) showValue();
        for (OnChangeListener listener : new ArrayList<>(listeners)) listener.onValueChange(this, value, fromUser);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        // Any number is accepted here, whereas Material's Slider throws IllegalStateException for
        // a value outside the range or off the step grid.
        change(value, false);
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        showValue();
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        showValue();
    }

    public float getStepSize() {
        return stepSize;
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public interface OnChangeListener {
        /** The slider's value changed, by the user or by code. */
        void onValueChange(Slider slider, float value, boolean fromUser);
    }
}
