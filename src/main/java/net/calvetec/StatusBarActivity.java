/*
 * Base activity that makes content draw under the status bar and colors the bar from an app color
 * resource. Each onCreate applies the style right after the base setup.
 */
package net.calvetec;

import android.support.v4.content.ContextCompat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fast.charge.tenx.battery.saver.R;

public class StatusBarActivity  extends BaseActivity{

        protected void applyStatusBarStyle() {

            // Below KitKat, nothing is changed.
            int currentapiVersion = Build.VERSION.SDK_INT;
            try{
                if (currentapiVersion >= Build.VERSION_CODES.KITKAT){
                    Window window = getWindow();
                    // KitKat cannot set a status bar color, so there only the translucent-status
                    // window flag is used.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        // From Lollipop on, the layout flags let content extend under the status
                        // bar while insets stay stable, and the color is then set directly.
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        );
                        getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.ef));
                    }
                }
            } catch (Exception ignored){}
        }

        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            applyStatusBarStyle();
        }

}
