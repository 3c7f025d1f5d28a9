/*
 * Checks that swatches sharing one parent act as a single-choice group. A tap selects one swatch
 * and clears the others, and a long press arms a delete icon. A tap on an armed swatch passes it
 * to its delete listener and disarms it.
 */
package com.welrovo.revamped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.welrovo.revamped.widget.ColorHolderMaterialButton;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ColorHolderMaterialButtonTest extends AppTest {

    @Test
    public void aTapSelectsOneSwatchAndALongPressArmsItsDelete() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LinearLayout parent = new LinearLayout(activity);
        ColorHolderMaterialButton[] swatches = new ColorHolderMaterialButton[3];
        for (int k = 0; k < swatches.length; k++) {
            swatches[k] = new ColorHolderMaterialButton(activity, Robolectric.buildAttributeSet().build());
            // A non-zero select stroke is needed, or the selected swatch could not be told apart
            // by its stroke width.
            swatches[k].setSelectStrokeWidth(2);
            parent.addView(swatches[k]);
        }
        // A one-element array lets the lambda record the button it is handed.
        ColorHolderMaterialButton[] deleted = {null};
        swatches[2].setDeleteListener(button -> deleted[0] = button);

        swatches[0].performClick();
        assertTrue(swatches[0].getStrokeWidth() > 0);
        swatches[0].performLongClick();
        swatches[1].performClick();
        // Selecting swatch 1 also clears the delete icon that the long press armed on swatch 0.
        assertEquals(0, swatches[0].getStrokeWidth());
        assertNull(swatches[0].getIcon());
        assertTrue(swatches[1].getStrokeWidth() > 0);
        assertEquals(0, swatches[2].getStrokeWidth());

        swatches[2].performLongClick();
        assertNotNull(swatches[2].getIcon());
        assertEquals(0, swatches[1].getStrokeWidth());
        swatches[2].performClick();
        assertSame(swatches[2], deleted[0]);
        assertNull(swatches[2].getIcon());
    }
}
