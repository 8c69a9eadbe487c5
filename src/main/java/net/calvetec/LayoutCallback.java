/*
 * Package-private callback that receives a view together with its left, top, right and bottom
 * coordinates as ints.
 */
package net.calvetec;

import android.view.View;

interface LayoutCallback {

    void onLayout(View view, int left, int top, int right, int bottom);
}
