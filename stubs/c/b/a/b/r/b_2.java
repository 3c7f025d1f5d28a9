// Stand-in for the material alert dialog builder, on the platform's AlertDialog.
package c.b.a.b.r;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class b_2 {
    private final AlertDialog.Builder builder;

    public b_2(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** Title. */
    public b_2 B(int title) {
        builder.setTitle(title);
        return this;
    }

    /** Message. */
    public b_2 v(int message) {
        builder.setMessage(message);
        return this;
    }

    /** Content view. */
    public b_2 D(View view) {
        builder.setView(view);
        return this;
    }

    /** Positive button. */
    public b_2 z(int text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** Negative button. */
    public b_2 w(int text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** Neutral button. */
    public b_2 x(int text, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(text, listener);
        return this;
    }

    /** Shows the dialog. */
    public AlertDialog o() {
        return builder.show();
    }
}
