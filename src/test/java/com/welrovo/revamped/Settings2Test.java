/*
 * Exercises the Settings2 singleton through reset, save and load, and checks every default. Values
 * stay in memory until saveSettings() stores them. loadSettings() overwrites memory with what was
 * last stored, which is how each test tells stored values from unsaved ones.
 */
package com.welrovo.revamped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.a.a.u.b_2;

import com.welrovo.revamped.core.Settings2;

import org.junit.Test;

public class Settings2Test extends AppTest {
    /**
     * The seven default colours, each in the string form that colours() produces.
     */
    private final String rainbow = "ff0000ff,ff7f00ff,ffff00ff,00ff00ff,00ffffff,0000ffff,8b00ffff";

    private static String colours() {
        StringBuilder joined = new StringBuilder();
        // Joins the colours' string forms with commas, in list order, with no trailing comma.
        for (b_2 colour : Settings2.getInstance().getNodeColors()) joined.append(joined.length() > 0 ? "," : "").append(colour);
        return joined.toString();
    }

    @Test
    public void resetGivesAndStoresTheDefaults() {
        Settings2 settings = Settings2.getInstance();
        settings.setGlowSize(90);
        settings.setShowFps(true);
        settings.saveSettings();
        // A load follows the reset, so the defaults asserted below must also have been stored,
        // replacing the saved glow size of 90 and the FPS flag.
        settings.resetSettings();
        settings.loadSettings();
        assertEquals(48, settings.getNodeSize(), 0);
        assertEquals(610, settings.getTailSize(), 0);
        assertEquals(330, settings.getGlowSize(), 0);
        assertEquals(1, settings.getNodeAlpha(), 0);
        assertEquals(0.3f, settings.getTailAlpha(), 0);
        assertEquals(0.5f, settings.getGlowAlpha(), 0);
        assertEquals(0.3f, settings.getSecPerBlock(), 0);
        assertEquals(1, settings.getThroughTimeMin(), 0);
        assertEquals(6, settings.getThroughTimeMax(), 0);
        assertEquals(0.5f, settings.getBreatheSpeed(), 0);
        assertFalse(settings.isShowFps());
        assertFalse(settings.isParticleBreathe());
        assertFalse(settings.isPureUseColor());
        assertEquals("000000", settings.getPureColor());
        assertTrue(settings.isInteractive());
        assertEquals(rainbow, colours());
    }

    @Test
    public void savedValuesComeBackOnLoadAndUnsavedOnesDoNot() {
        Settings2 settings = Settings2.getInstance();
        settings.setNodeSize(64);
        settings.setThroughTimeMax(8);
        settings.setPureUseColor(true);
        settings.setPureColor("123456");
        settings.setInteractive(false);
        settings.saveSettings();
        settings.setNodeSize(32);
        settings.setPureColor("abcdef");
        // The load brings back 64 and "123456", undoing the unsaved changes.
        settings.loadSettings();
        assertEquals(64, settings.getNodeSize(), 0);
        assertEquals(8, settings.getThroughTimeMax(), 0);
        assertTrue(settings.isPureUseColor());
        assertEquals("123456", settings.getPureColor());
        assertFalse(settings.isInteractive());
    }

    @Test
    public void theColourListRoundTripsAndAnEmptyOneIsSavedAsTheRainbow() {
        Settings2 settings = Settings2.getInstance();
        settings.getNodeColors().h(0, b_2.k("12345680"));
        settings.saveSettings();
        settings.loadSettings();
        // The added colour comes back first, ahead of the seven defaults.
        assertEquals("12345680," + rainbow, colours());

        com.badlogic.gdx.utils.a_2<b_2> all = new com.badlogic.gdx.utils.a_2<>();
        for (b_2 colour : settings.getNodeColors()) all.a(colour);
        settings.getNodeColors().m(all, true);
        assertEquals(0, settings.getNodeColors().b);
        settings.saveSettings();
        settings.loadSettings();
        // An empty list was stored, yet this load gives back the rainbow rather than no colours.
        assertEquals(rainbow, colours());
    }
}
