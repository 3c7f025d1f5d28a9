// Stand-in for the game engine's label actor.
package c.a.a.w.a.k;

import c.a.a.w.a.b_2;

public class g extends b_2 {
    private final a_2 style;
    private CharSequence text;
    private float fontScale = 1;

    public g(CharSequence text, a_2 style) {
        // No size from the text here; libGDX's Label sizes itself to its text.
        this.text = text;
        this.style = style;
        W(style.fontColor);
    }

    /** Shows the number. */
    public void q0(int number) {
        text = Integer.toString(number);
    }

    /** Font scale. */
    public void n0(float scale) {
        fontScale = scale;
    }

    public CharSequence getText() {
        return text;
    }

    /** The label's font and colour. */
    public static class a_2 {
        public final com.badlogic.gdx.graphics.g2d.b_2 font;
        public final c.a.a.u.b_2 fontColor;

        public a_2(com.badlogic.gdx.graphics.g2d.b_2 font, c.a.a.u.b_2 fontColor) {
            this.font = font;
            this.fontColor = fontColor;
        }
    }
}
