// Stand-in for the game engine's image actor.
package c.a.a.w.a.k;

import c.a.a.u.m;
import c.a.a.w.a.b_2;

/** Shows a texture, at the texture's size until sized otherwise. */
public class d_2 extends b_2 {
    private final m texture;

    public d_2(m texture) {
        this.texture = texture;
        d0(texture.width, texture.height);
    }

    public m getTexture() {
        return texture;
    }
}
