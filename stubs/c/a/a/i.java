// Stand-in for the game engine's static holders.
package c.a.a;

/** Set by the host that runs the listener: a application, b graphics, d input, f GL. */
public class i {
    public static Host a;
    public static Host b;
    public static Host d;
    public static final GL f = new GL();
}
