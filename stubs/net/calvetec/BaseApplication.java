// Stand-in for the monetisation SDK's Application base class: a plain android.app.Application.
package net.calvetec;

import android.app.Application;

public class BaseApplication extends Application {
}
