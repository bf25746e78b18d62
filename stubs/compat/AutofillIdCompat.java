// Stand-in for androidx.core AutofillIdCompat (wraps a platform AutofillId).
package compat;

import android.view.autofill.AutofillId;

public class AutofillIdCompat {
    public final AutofillId id;

    public AutofillIdCompat(AutofillId id) {
        this.id = id;
    }
}
