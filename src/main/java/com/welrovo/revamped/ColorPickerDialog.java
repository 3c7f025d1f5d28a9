/*
 * Shows a modal dialog with red, green and blue sliders and a live preview swatch, and reports the
 * picked colour to an optional callback. showColorPicker inflates the layout, seeds the sliders
 * and swatch from the given colour, wires one shared listener that repaints the swatch on every
 * slider move, and then builds and shows the dialog. Only the OK button reaches the callback.
 */
package com.welrovo.revamped;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

public class ColorPickerDialog {

    /**
     * Splits the packed int into its 0–255 channel values; the alpha byte is ignored.
     */
    private static void setSliders(int color, Slider rSlider, Slider gSlider, Slider bSlider) {
        rSlider.setValue(Color.red(color));
        gSlider.setValue(Color.green(color));
        bSlider.setValue(Color.blue(color));
    }

    public static void showColorPicker(@NonNull final Activity activity, int currentColor, @Nullable final ColorPickCallback callback) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.color_picker, null);

        final Slider rSlider = dialogView.findViewById(R.id.rSilder);
        final Slider gSlider = dialogView.findViewById(R.id.gSlider);
        final Slider bSlider = dialogView.findViewById(R.id.bSlider);
        final ShapeableImageView preview = dialogView.findViewById(R.id.preview);
        // The swatch starts with the full int, alpha included, while every later repaint goes
        // through Color.rgb and is opaque.
        preview.setBackgroundColor(currentColor);

        // The sliders are seeded before the listener is added, so seeding doesn't repaint the
        // swatch.
        setSliders(currentColor, rSlider, gSlider, bSlider);
        Slider.OnChangeListener listener = new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float v, boolean b) {
                updatePreview(rSlider, gSlider, bSlider, preview);
            }
        };

        rSlider.addOnChangeListener(listener);
        gSlider.addOnChangeListener(listener);
        bSlider.addOnChangeListener(listener);

        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(activity);

        dialog.setTitle(R.string.color_picker_title);
        dialog.setView(dialogView);
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (callback != null) {

                    // Each slider value is divided by 255, so 255 gives 1.0, and the fourth
                    // argument is fixed at 1. The string form, less its last two characters, goes
                    // to Color.parseColor, which throws IllegalArgumentException for a string it
                    // can't read as a colour.
                    c.a.a.u.b_2 color = new c.a.a.u.b_2(rSlider.getValue() / 255, gSlider.getValue() / 255, bSlider.getValue() / 255, 1);
                    callback.onColorPicked(Color.parseColor("#" + color.toString().substring(0, color.toString().length() - 2)));
                }
            }
        });
        // The empty handler only gives the button its label; the click closes the dialog and no
        // callback is made.
        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        dialog.show();
    }

    private static void updatePreview(Slider rSlider, Slider gSlider, Slider bSlider, ImageView preview) {
        // The float values are truncated, so 127.9 shows as 127, and the repainted swatch is
        // opaque.
        preview.setBackgroundColor(Color.rgb((int) rSlider.getValue(), (int) gSlider.getValue(), (int) bSlider.getValue()));
    }

    public interface ColorPickCallback {
        void onColorPicked(int color);
    }
}
