/*
 * Base activity that lets content draw under a fully transparent status bar. Each onCreate applies
 * the style right after the base setup.
 */
package net.calvetec;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class TransparentStatusBarActivity extends BaseActivity{

        protected void applyStatusBarStyle() {

            // Below KitKat, nothing is changed.
            int currentapiVersion = Build.VERSION.SDK_INT;
            try{
                if (currentapiVersion >= Build.VERSION_CODES.KITKAT){
                    Window window = getWindow();
                    // KitKat has no status bar color call, so the translucent-status flag stands
                    // in for transparency there.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        // From Lollipop on, content is laid out under the status bar and the bar's
                        // color is set to fully transparent.
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        );
                        getWindow().setStatusBarColor(Color.TRANSPARENT);
                    }
                }
            } catch (Exception ignored){}
        }

        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            applyStatusBarStyle();
        }

}
