// Stand-in for an outside start-up library: it keeps what it is handed.
package app.netcache.core;

public class r {
    private static boolean enabled;

    public static void c(boolean value) {
        enabled = value;
    }
}
