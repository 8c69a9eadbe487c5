/*
 * Saved view state that carries one int on top of the parent view's own saved state. Writing and
 * reading must use the same order: the parent state first, then the int.
 */
package net.calvetec;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.AbsSavedState;

public class ParcelableIntState
        extends AbsSavedState {
    public static final Parcelable.Creator<ParcelableIntState> CREATOR =
            ParcelableCompat.newCreator(new ItemParcelCreator());
    final public int value;

    public ParcelableIntState(Parcel paramParcel, ClassLoader paramClassLoader) {
        super(paramParcel, paramClassLoader);
        // Read after super so it takes the int that writeToParcel appended after the parent's
        // data.
        value = paramParcel.readInt();
    }

    public ParcelableIntState(Parcelable paramParcelable, int paramInt) {
        // Used when saving: wraps the superclass's state and stores the value to restore.
        super(paramParcelable);
        this.value = paramInt;
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        super.writeToParcel(paramParcel, paramInt);
        paramParcel.writeInt(value);
    }
}
