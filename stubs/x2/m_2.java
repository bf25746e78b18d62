// Stand-in for GMS TelemetryData (a Parcelable).
package x2;

import android.os.Parcelable;

public abstract class m_2 implements Parcelable {
}
