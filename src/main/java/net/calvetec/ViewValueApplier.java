/*
 * An abstract hook for applying a float or int value to a view.
 */
package net.calvetec;

import android.view.View;

public abstract class ViewValueApplier
{
    public abstract void applyToView(View view, float value);

    public abstract void applyToView(View view, int value);
}
