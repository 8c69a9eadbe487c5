/*
 * Parcel creator callbacks that rebuild ParcelableIntState objects from a Parcel using the given
 * class loader. The untyped interface methods pass their work to the typed helpers.
 */
package net.calvetec;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class ItemParcelCreator implements ParcelableCompatCreatorCallbacks {
    public ParcelableIntState createItem(Parcel parcel, ClassLoader loader) {
        return new ParcelableIntState(parcel, loader);
    }

    /**
     * Returns an array of nulls of the requested length, for the Parcelable machinery to fill.
     */
    public ParcelableIntState[] createItemArray(int size) {
        return new ParcelableIntState[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return createItem(parcel, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return createItemArray(size);
    }
}
