// Stand-in for a GMS request object sent over binder (a Parcelable).
package client;

import android.os.Parcelable;

public abstract class ParcelableRequest implements Parcelable {
}
