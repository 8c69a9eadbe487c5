/*
 * Base activity for the package's screens; it adds only a helper that returns the window's root
 * content view.
 */
package net.calvetec;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class BaseActivity
        extends Activity {
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
    }

    public View getContentView() {
        return findViewById(android.R.id.content);
    }
}
