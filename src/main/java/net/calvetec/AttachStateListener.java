/*
 * A package-private pair of callbacks, each given the View concerned, so an implementer must
 * supply both.
 */
package net.calvetec;

import android.view.View;

interface AttachStateListener {

    void onAttached(View view);

    void onDetached(View view);
}
