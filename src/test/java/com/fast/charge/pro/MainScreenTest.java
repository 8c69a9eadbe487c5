/*
 * Feeds sticky battery broadcasts to MainActivity and checks what it shows: the level, the time
 * left or the time to full, which panel is visible, the status texts, the battery image and the
 * turning ring for each level band. Helpers read texts, visibility and the resource an image was
 * made from, and click returns the intent a click started. Other tests open and close the menu
 * drawer, follow each row to its screen or intent, fall back from the store scheme to a web page,
 * and show the terms page or its offline panel.
 */
package com.fast.charge.pro;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fast.charge.pro.activity.AdvanceSettingActivity;
import com.fast.charge.pro.activity.BatteryInformationActivity;
import com.fast.charge.pro.activity.CleanActivity;
import com.fast.charge.pro.activity.FastChargeModeActivity;
import com.fast.charge.pro.activity.FeedBackActivity;
import com.fast.charge.pro.activity.GiftActivity;
import com.fast.charge.pro.activity.MainActivity;
import com.fast.charge.pro.activity.PowerSettingActivity;
import com.fast.charge.pro.activity.TermsActivity;
import com.fast.charge.tenx.battery.saver.R;

import net.calvetec.ScanStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Main screen: battery state from the broadcast, the menu drawer and its rows, the terms page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void battery(int level, int plugged) {
        // Sticky, so a screen built later still gets it when it registers; the idle delivers it to
        // a screen already running.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", 100).putExtra("plugged", plugged));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    /**
     * Robolectric draws nothing by itself; the drawer's slide moves only while the screen is drawn.
     */
    private static void settle(MainActivity a) {
        // Each pass advances 200 ms and draws the whole window into a throwaway bitmap; five
        // passes give the drawer 1 s to finish sliding.
        View decor = a.getWindow().getDecorView();
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(MainActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int image(MainActivity a, int id) {
        // Gives the drawable resource the image was made from, to compare with R.drawable ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static Intent click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        // Null when the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void dischargingShowsLevelRemainingTimeAndWhetherAScanIsDue() {
        // 50 percent on battery: 50 × 14.4 = 720 minutes, that is 12 h and 0 min; the hours are
        // padded to two digits, the minutes are not.
        battery(50, 0);
        MainActivity a = main();
        assertEquals("50", text(a, R.id.g7));
        assertEquals("12", text(a, R.id.g8));
        assertEquals("0", text(a, R.id.g9));
        // The discharging panel g5 shows, the charging panel g_ hides, and dx marks a scan as due.
        assertTrue(shown(a, R.id.g5));
        assertFalse(shown(a, R.id.g_));
        assertEquals(a.getString(R.string.fu), text(a, R.id.g3));
        assertEquals(a.getString(R.string.dx), text(a, R.id.g6));
        assertEquals(R.drawable.i1, image(a, R.id.g2));

        // Under an hour left, just scanned: no scan due.
        ScanStore.getInstance().recordLastScanTime();
        battery(4, 0);
        // 4 × 14.4 = 57.6, shown as 57 minutes after 00 hours.
        assertEquals("00", text(a, R.id.g8));
        assertEquals("57", text(a, R.id.g9));
        assertEquals(a.getString(R.string.e0), text(a, R.id.g6));
        // The low level switches the image to i3.
        assertEquals(R.drawable.i3, image(a, R.id.g2));
    }

    @Test
    public void chargingShowsTimeToFullAndOneTurningRingPerLevelBand() {
        // 40 percent on AC: 60 missing × 1.8 = 108 minutes, shown as 01 h 48.
        battery(40, BatteryManager.BATTERY_PLUGGED_AC);
        MainActivity a = main();
        assertEquals("01", text(a, R.id.gb));
        assertEquals("48", text(a, R.id.gc));
        assertTrue(shown(a, R.id.g_));
        assertFalse(shown(a, R.id.g5));
        assertEquals(a.getString(R.string.e6), text(a, R.id.g3));
        assertEquals(R.drawable.l4, image(a, R.id.g2));
        assertTrue(shown(a, R.id.gf));
        assertFalse(shown(a, R.id.gi) || shown(a, R.id.gl));
        // Robolectric plays the endless turn to its end: the ring it drives stands at 360.
        assertEquals(360f, a.findViewById(R.id.gf).getRotation(), 0f);
        // While plugged, the intent from the g1 button carries isPlugged true.
        assertTrue(click(a, R.id.g1).getBooleanExtra("isPlugged", false));

        // 90 percent on USB: 10 × 1.8 = 18 minutes, and the 80 to 98 band turns gi.
        battery(90, BatteryManager.BATTERY_PLUGGED_USB);
        assertEquals("00", text(a, R.id.gb));
        assertEquals("18", text(a, R.id.gc));
        assertTrue(shown(a, R.id.gi));
        assertFalse(shown(a, R.id.gf) || shown(a, R.id.gl));
        assertEquals(360f, a.findViewById(R.id.gi).getRotation(), 0f);

        // 99 percent: 1.8 minutes is shown as 01, and the top band turns gl.
        battery(99, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals("01", text(a, R.id.gc));
        assertTrue(shown(a, R.id.gl));
        assertFalse(shown(a, R.id.gf) || shown(a, R.id.gi));
        assertEquals(360f, a.findViewById(R.id.gl).getRotation(), 0f);

        // Unplugged: every ring stops and the clean screen is told so.
        battery(99, 0);
        assertFalse(shown(a, R.id.gf) || shown(a, R.id.gi) || shown(a, R.id.gl));
        assertTrue(shown(a, R.id.g5));
        Intent clean = click(a, R.id.g1);
        assertEquals(CleanActivity.class.getName(), clean.getComponent().getClassName());
        assertFalse(clean.getBooleanExtra("isPlugged", true));
    }

    @Test
    public void menuButtonOpensAndClosesTheDrawer() {
        battery(50, 0);
        MainActivity a = main();
        View menu = a.findViewById(R.id.fz);
        assertFalse(MainActivity.getDrawerLayout(a).isDrawerOpen(Gravity.START));
        // The click starts the slide; settle draws frames so the slide ends before the check.
        menu.performClick();
        settle(a);
        assertTrue(MainActivity.getDrawerLayout(a).isDrawerOpen(Gravity.START));
        menu.performClick();
        settle(a);
        assertFalse(MainActivity.getDrawerLayout(a).isDrawerOpen(Gravity.START));
    }

    @Test
    public void eachRowAndCardStartsItsScreenOrIntent() {
        battery(50, 0);
        MainActivity a = main();
        // Rows and cards in order, each paired with the screen it must start.
        int[] ids = {R.id.gv, R.id.gx, R.id.h2, R.id.gp, R.id.gq, R.id.gr, R.id.g0};
        Class<?>[] screens = {AdvanceSettingActivity.class, FeedBackActivity.class, TermsActivity.class,
                BatteryInformationActivity.class, PowerSettingActivity.class, FastChargeModeActivity.class, GiftActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), click(a, ids[i]).getComponent().getClassName());
        }

        // Share goes through a chooser that wraps an ACTION_SEND whose text ends with this
        // package's id query.
        Intent chooser = click(a, R.id.gw);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + a.getPackageName()));

        // Both the rate row gy and h1 open the store details page for this package.
        Uri store = Uri.parse("market://details?id=" + a.getPackageName());
        assertEquals(store, click(a, R.id.gy).getData());
        assertEquals(store, click(a, R.id.h1).getData());
    }

    @Test
    public void storePageFallsBackToTheWebWithoutAStoreApp() {
        battery(50, 0);
        MainActivity a = main();
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + a.getPackageName());
        // A browser entry makes the web URI resolvable, while nothing handles the store scheme.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With activity checking on, starting an intent that nothing resolves throws, and the
        // screen then opens the web page.
        shadowOf(app).checkActivities(true);
        assertEquals(web, click(a, R.id.h1).getData());
    }

    @Test
    public void termsShowTheShippedPageOnlineAndThePanelOffline() throws Exception {
        TermsActivity t = Robolectric.buildActivity(TermsActivity.class).setup().get();
        WebView web = t.findViewById(R.id.j2);
        // Before loading ends, the j3 progress view shows while the web view and the offline panel
        // iy stay hidden.
        assertEquals(View.VISIBLE, t.findViewById(R.id.j3).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.GONE, t.findViewById(R.id.iy).getVisibility());
        assertEquals("file:///android_asset/terms.html", shadowOf(web).getLastLoadedUrl());
        // Opening the asset fails the test if terms.html is not shipped.
        app.getAssets().open("terms.html").close();
        // Robolectric loads no page, so the end of loading is reported by hand through the
        // screen's own WebViewClient.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, t.findViewById(R.id.j3).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());

        // With no active network, a new terms screen shows the offline panel and loads nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        t = Robolectric.buildActivity(TermsActivity.class).setup().get();
        assertEquals(View.VISIBLE, t.findViewById(R.id.iy).getVisibility());
        assertEquals(View.GONE, t.findViewById(R.id.j2).getVisibility());
        assertNull(shadowOf((WebView) t.findViewById(R.id.j2)).getLastLoadedUrl());
    }
}
