// Stand-in for an outside start-up library: it keeps the context it is handed.
package app.netcache.core;

import android.content.Context;

public class a_2 {
    private static Context context;

    public static void a(Context context) {
        a_2.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
