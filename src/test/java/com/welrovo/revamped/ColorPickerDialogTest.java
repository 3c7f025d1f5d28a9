/*
 * Opens the colour picker on a plain activity and reads its views back. Each slider starts at its
 * channel of the given colour, and the preview follows every slider move. Only the positive button
 * passes a colour to the callback.
 */
package com.welrovo.revamped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class ColorPickerDialogTest extends AppTest {

    @Test
    public void slidersStartAtTheColourThePreviewFollowsAndOkHandsItBack() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Starts at 0, so any call of the callback shows up as a change.
        int[] picked = {0};
        ColorPickerDialog.showColorPicker(activity, Color.rgb(12, 34, 56), color -> picked[0] = color);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Slider red = dialog.findViewById(R.id.rSilder);
        assertEquals(12, red.getValue(), 0);
        assertEquals(34, ((Slider) dialog.findViewById(R.id.gSlider)).getValue(), 0);
        assertEquals(56, ((Slider) dialog.findViewById(R.id.bSlider)).getValue(), 0);

        red.setValue(128);
        // The preview repaints as soon as a slider moves, before any button is pressed: red 128
        // joins the unchanged green 34 and blue 56.
        assertEquals(Color.rgb(128, 34, 56), ((ColorDrawable) dialog.findViewById(R.id.preview).getBackground()).getColor());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The callback is checked only after idle(), because its delivery may be posted to the
        // main thread.
        idle();
        assertEquals(Color.rgb(128, 34, 56), picked[0]);
    }

    @Test
    public void cancelHandsNothingBack() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        int[] picked = {0};
        ColorPickerDialog.showColorPicker(activity, Color.RED, color -> picked[0] = color);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(0, picked[0]);
    }
}
