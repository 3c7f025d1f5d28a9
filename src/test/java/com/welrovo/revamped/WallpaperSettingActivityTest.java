/*
 * Drives the settings screen through its binding. Every slider and switch writes straight into the
 * shared Settings2, and the colour list is edited through the picker dialog and a selection action
 * mode. The toolbar and the back key save, discard or reset the settings; leaving asks first only
 * when there are unsaved changes. The preview is a live engine on a GLSurfaceView, so tests run
 * frames before counting its tiles. Dialogs are read from Robolectric's latest-dialog shadows.
 */
package com.welrovo.revamped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import c.a.a.w.a.k.d_2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.slider.Slider;
import com.welrovo.revamped.core.Settings2;
import com.welrovo.revamped.core.TextureAssets;
import com.welrovo.revamped.databinding.SettingsBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class WallpaperSettingActivityTest extends AppTest {
    /**
     * The same singleton that the screen under test changes.
     */
    private Settings2 settings;

    @Before
    public void settings() {
        settings = Settings2.getInstance();
    }

    private static WallpaperSettingActivity open() {
        WallpaperSettingActivity activity = Robolectric.setupActivity(WallpaperSettingActivity.class);
        // A tenth of a second of frames lets the preview build its first grid before a test counts
        // tiles.
        frames(0.1);
        return activity;
    }

    /** The preview's grid: the images placed straight on its stage. */
    private static java.util.List<d_2> tiles() {
        return actors(d_2.class);
    }

    /** Particles write their alpha into the colour they take: the screen shows red, green and blue. */
    private String rgb(int position) {
        return settings.getNodeColors().get(position).toString().substring(0, 6);
    }

    private static int background(View view) {
        // Throws ClassCastException if the view's background is not a plain colour drawable.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** The colour picker that is showing: sets its sliders and taps OK. */
    private static void pick(int r, int g, int b) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((Slider) picker.findViewById(R.id.rSilder)).setValue(r);
        ((Slider) picker.findViewById(R.id.gSlider)).setValue(g);
        ((Slider) picker.findViewById(R.id.bSlider)).setValue(b);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the picker's callback has reached the settings before the caller checks them.
        idle();
    }

    private static void tapBackArrow(WallpaperSettingActivity activity) {
        ViewGroup toolbar = activity.binding.toolbar;
        for (int child = 0; child < toolbar.getChildCount(); child++) {
            // Every ImageButton child is clicked; the navigation arrow is expected to be among
            // them.
            if (toolbar.getChildAt(child) instanceof ImageButton) toolbar.getChildAt(child).performClick();
        }
    }

    private static void tapMenu(WallpaperSettingActivity activity, int item) {
        activity.binding.toolbar.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    @Test
    public void opensWithThePreviewTheBannerAndTheStoredSettings() {
        settings.setNodeSize(64);
        settings.setGlowSize(360);
        settings.setTailSize(400);
        settings.setSecPerBlock(0.5f);
        settings.setNodeAlpha(0.8f);
        settings.setGlowAlpha(0.4f);
        settings.setTailAlpha(0.2f);
        settings.setThroughTimeMin(2);
        settings.setThroughTimeMax(5);
        settings.setShowFps(true);
        settings.setPureUseColor(true);
        settings.setPureColor("112233");
        settings.setParticleBreathe(true);
        settings.setBreatheSpeed(1);
        settings.setInteractive(false);
        // Saved as well as set, so the values hold whether opening the screen reads them from
        // memory or reloads them from storage.
        settings.saveSettings();

        WallpaperSettingActivity activity = open();
        SettingsBinding b = activity.binding;
        assertTrue(b.previewContainer.getChildAt(0) instanceof GLSurfaceView);
        assertEquals(64, b.tileSizeSlider.getValue(), 0);
        assertEquals(360, b.glowSizeSlider.getValue(), 0);
        assertEquals(400, b.tailSizeSlider.getValue(), 0);
        assertEquals(0.5f, b.secondsPerParticleSlider.getValue(), 0);
        assertEquals(0.8f, b.particleAlphaSlider.getValue(), 0);
        assertEquals(0.4f, b.glowAlphaSlider.getValue(), 0);
        assertEquals(0.2f, b.taliAlphaSlider.getValue(), 0);
        assertEquals(2, b.timeMinSlider.getValue(), 0);
        assertEquals(5, b.timeMaxSlider.getValue(), 0);
        assertEquals(1, b.breathingDurationSlider.getValue(), 0);
        assertTrue(b.showFPSCheckbox.isChecked());
        assertTrue(b.usePureColor.isChecked());
        assertTrue(b.useBreatheEffect.isChecked());
        assertFalse(b.interactiveCheckBox.isChecked());
        assertEquals(View.VISIBLE, b.backgroundPureColor.getVisibility());
        assertEquals(Color.rgb(0x11, 0x22, 0x33), background(b.backgroundPureColor));
        assertEquals(View.VISIBLE, b.breatheEffectSliderContainer.getVisibility());
        // The list shows one row for each of the seven default colours.
        assertEquals(7, b.colorRecyclerView.getChildCount());

        // The preview's world is 960 wide: 15 columns of 64.
        assertEquals(15 * (int) Math.floor(stage().a0() / 64), tiles().size());
        assertTrue(b.adLayout.getChildAt(0) instanceof AdView);
        // The banner holds one child view by the time the first frames have run.
        assertEquals(1, ((AdView) b.adLayout.getChildAt(0)).getChildCount());
    }

    @Test
    public void slidersSetTheirSettingsLiveAndTileSizeRebuildsThePreview() {
        WallpaperSettingActivity activity = open();
        SettingsBinding b = activity.binding;
        b.glowSizeSlider.setValue(120);
        b.tailSizeSlider.setValue(300);
        b.secondsPerParticleSlider.setValue(1.5f);
        b.particleAlphaSlider.setValue(0.5f);
        b.glowAlphaSlider.setValue(0.25f);
        b.taliAlphaSlider.setValue(0.75f);
        // The maximum is raised before the minimum is set, so the minimum stays under it, as the
        // next test requires.
        b.timeMaxSlider.setValue(8);
        b.timeMinSlider.setValue(2);
        b.breathingDurationSlider.setValue(2);
        assertEquals(120, settings.getGlowSize(), 0);
        assertEquals(300, settings.getTailSize(), 0);
        assertEquals(1.5f, settings.getSecPerBlock(), 0);
        assertEquals(0.5f, settings.getNodeAlpha(), 0);
        assertEquals(0.25f, settings.getGlowAlpha(), 0);
        assertEquals(0.75f, settings.getTailAlpha(), 0);
        assertEquals(8, settings.getThroughTimeMax(), 0);
        assertEquals(2, settings.getThroughTimeMin(), 0);
        assertEquals(2, settings.getBreatheSpeed(), 0);

        b.tileSizeSlider.setValue(96);
        assertEquals(96, settings.getNodeSize(), 0);
        // The grid is rebuilt on the next frames: 960 / 96 = 10 columns.
        frames(0.05);
        assertEquals(10 * (int) Math.floor(stage().a0() / 96), tiles().size());

        activity.onBackPressed();
        // The slider moves were never saved, so leaving asks first.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void theTimeRangeKeepsItsMinimumBelowItsMaximum() {
        SettingsBinding b = open().binding;
        b.timeMaxSlider.setValue(3);
        b.timeMinSlider.setValue(3);
        assertEquals(3, settings.getThroughTimeMin(), 0);
        // Setting the minimum to 3 against a maximum of 3 pushes the maximum up by 0.5 to 3.5, and
        // the minimum slider's upper bound follows it to 3.5.
        assertEquals(3.5f, settings.getThroughTimeMax(), 0);
        assertEquals(3.5f, b.timeMinSlider.getValueTo(), 0);
    }

    @Test
    public void switchesSetTheirSettingsAndShowOrHideTheirControls() {
        WallpaperSettingActivity activity = open();
        SettingsBinding b = activity.binding;
        assertEquals(View.GONE, b.backgroundPureColor.getVisibility());
        // startClean() reset the settings, so both switches start off and their extra controls
        // start hidden.
        assertEquals(View.GONE, b.breatheEffectSliderContainer.getVisibility());

        b.showFPSCheckbox.performClick();
        assertTrue(settings.isShowFps());

        b.usePureColor.performClick();
        assertTrue(settings.isPureUseColor());
        assertEquals(View.VISIBLE, b.backgroundPureColor.getVisibility());
        b.useBreatheEffect.performClick();
        assertTrue(settings.isParticleBreathe());
        assertEquals(View.VISIBLE, b.breatheEffectSliderContainer.getVisibility());
        b.interactiveCheckBox.performClick();
        assertFalse(settings.isInteractive());

        b.usePureColor.performClick();
        b.useBreatheEffect.performClick();
        // Half a second of frames passes before the test checks that the controls were hidden
        // again.
        frames(0.5);
        assertFalse(settings.isPureUseColor());
        assertFalse(settings.isParticleBreathe());
        assertEquals(View.GONE, b.backgroundPureColor.getVisibility());
        assertEquals(View.GONE, b.breatheEffectSliderContainer.getVisibility());
    }

    @Test
    public void thePureColourButtonPicksTheBackgroundAndRebuildsThePreview() {
        settings.setPureUseColor(true);
        settings.saveSettings();
        SettingsBinding b = open().binding;
        b.backgroundPureColor.performClick();
        pick(255, 10, 0);
        // The stored colour is six lower-case hex digits: 255, 10, 0 become ff, 0a, 00.
        assertEquals("ff0a00", settings.getPureColor());
        // A second of frames lets the preview rebuild; its tiles then use a texture one pixel wide
        // instead of the shared pixelTexture.
        frames(1);
        assertEquals(Color.rgb(255, 10, 0), background(b.backgroundPureColor));
        d_2 tile = tiles().get(0);
        assertNotEquals(TextureAssets.getInstance().getTextures().pixelTexture, tile.getTexture());
        assertEquals(1, tile.getTexture().width);
    }

    @Test
    public void coloursAreAddedChangedSelectedAndDeleted() {
        WallpaperSettingActivity activity = open();
        SettingsBinding b = activity.binding;
        b.newColor.performClick();
        pick(1, 2, 3);
        // A new colour goes in at the front, giving eight colours with the picked one first.
        assertEquals(8, settings.getNodeColors().b);
        assertEquals("010203", rgb(0));
        assertEquals(Color.rgb(1, 2, 3), background(b.colorRecyclerView.getChildAt(0)));

        b.colorRecyclerView.getChildAt(1).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Row 1 now holds what used to be the first colour, and the picker opens on its channels,
        // with red at 255.
        assertEquals(255, ((Slider) picker.findViewById(R.id.rSilder)).getValue(), 0);
        pick(0, 0, 255);
        assertEquals("0000ff", rgb(1));
        // The row's background catches up only after about two seconds of frames.
        frames(2.1);
        assertEquals(Color.BLUE, background(b.colorRecyclerView.getChildAt(1)));

        // A long press opens the action mode with that row selected; later taps move rows in or
        // out of the selection, and the title counts them.
        b.colorRecyclerView.getChildAt(0).performLongClick();
        assertNotNull(activity.actionMode);
        assertEquals("1 selected", activity.actionMode.getTitle().toString());
        b.colorRecyclerView.getChildAt(2).performClick();
        assertEquals("2 selected", activity.actionMode.getTitle().toString());
        b.colorRecyclerView.getChildAt(2).performClick();
        assertEquals("1 selected", activity.actionMode.getTitle().toString());
        b.colorRecyclerView.getChildAt(1).performClick();
        idle();
        // A selected row is drawn activated once the list rebinds.
        assertTrue(b.colorRecyclerView.getChildAt(1).isActivated());

        activity.actionMode.getMenu().performIdentifierAction(R.id.del, 0);
        idle();
        // Deleting closes the action mode and clears the activity's reference to it.
        assertNull(activity.actionMode);
        assertEquals(6, settings.getNodeColors().b);
        assertEquals(6, b.colorRecyclerView.getChildCount());
        // Rows 0 and 1 are gone, so what was the third colour now leads.
        assertEquals("ff7f00", rgb(0));
    }

    @Test
    public void deletingEveryColourIsRefused() {
        WallpaperSettingActivity activity = open();
        SettingsBinding b = activity.binding;
        b.colorRecyclerView.getChildAt(0).performLongClick();
        // Rows 1 to 6, plus row 0 from the long press, select all seven.
        for (int row = 1; row < 7; row++) b.colorRecyclerView.getChildAt(row).performClick();
        activity.actionMode.getMenu().performIdentifierAction(R.id.del, 0);
        assertEquals(activity.getString(R.string.at_least_one_color_remain), ShadowToast.getTextOfLatestToast());
        // Nothing is removed when the delete is refused.
        assertEquals(7, settings.getNodeColors().b);
    }

    @Test
    public void toolbarSavesDiscardsResetsAndCloses() {
        WallpaperSettingActivity activity = open();
        SettingsBinding b = activity.binding;
        b.glowSizeSlider.setValue(90);
        tapMenu(activity, R.id.save);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        b.tailSizeSlider.setValue(100);
        tapMenu(activity, R.id.discard);
        assertEquals("Changes discarded", ShadowToast.getTextOfLatestToast());
        // Discard reloads what was stored: the default tail of 610 and the saved glow of 90.
        assertEquals(610, b.tailSizeSlider.getValue(), 0);
        assertEquals(90, b.glowSizeSlider.getValue(), 0);

        tapMenu(activity, R.id.reset);
        assertEquals("Settings reset", ShadowToast.getTextOfLatestToast());
        assertEquals(330, b.glowSizeSlider.getValue(), 0);
        tapBackArrow(activity);
        // After the reset nothing is unsaved, so the back arrow finishes without asking.
        assertTrue(activity.isFinishing());

        settings.setGlowSize(90);
        settings.loadSettings();
        // The load gives 330, not 90, so the reset stored the defaults too.
        assertEquals(330, settings.getGlowSize(), 0);
    }

    @Test
    public void backWithUnsavedChangesAsksToSaveDiscardOrCancel() {
        WallpaperSettingActivity activity = open();
        // Time passes: the settings listener must outlive a garbage collection.
        System.gc();
        activity.binding.glowSizeSlider.setValue(90);
        activity.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button cancels: the dialog closes and the screen stays open.
        ask.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());

        // The toolbar's back arrow asks the same.
        tapBackArrow(activity);
        assertFalse(activity.isFinishing());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // Each back asks with a new dialog rather than showing the old one again.
        assertNotEquals(ask, again);
        assertTrue(again.isShowing());
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // The negative button discards: the activity finishes, and the unsaved 90 is dropped from
        // memory.
        assertEquals(330, settings.getGlowSize(), 0);

        WallpaperSettingActivity second = open();
        second.binding.glowSizeSlider.setValue(90);
        second.onBackPressed();
        // The positive button saves before finishing, so a fresh load returns 90.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(second.isFinishing());
        settings.loadSettings();
        assertEquals(90, settings.getGlowSize(), 0);

        WallpaperSettingActivity unchanged = open();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());
        // With nothing changed, back finishes straight away and no new dialog appears.
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
    }
}
