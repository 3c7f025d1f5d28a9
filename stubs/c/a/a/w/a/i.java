// Stand-in for the game engine's touchable setting.
package c.a.a.w.a;

public enum i {
    /** Takes touches. */
    enabled,
    /** The actor and its children take no touches. */
    disabled
}
