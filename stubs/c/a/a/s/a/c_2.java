// Stand-in for the game engine's Android configuration.
package c.a.a.s.a;

public class c_2 {
    public boolean o, v, p, r;
}
