/*
 * Keeps per-token values in a slot-keyed store whose name is built from the token, with separate
 * lock objects for reads, cache work and clearing. getDistinctId reads slot 5. For the main
 * instance only, it moves a non-empty id from the legacy store into slot 5 and then blanks that
 * legacy slot under the legacy store's own lock.
 */
package cn.thinkingdata.analytics.persistence;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public final class AnalyseStorage {
    public final SlotStorage storage;
    public final Object readLock = new Object();
    public final Object cacheLock = new Object();
    public final Object clearLock = new Object();


    public AnalyseStorage(Context context, String token) {
        storage = new SlotStorage(context, strings.Strings.concat("com.thinkingdata.analyse_", token));
    }

    public final String getDistinctId(Context context, boolean isMain) {
        synchronized (readLock) {
            String distinctId = this.storage.get(5, "");
            // Only the main instance migrates; for any other instance an empty id is returned as
            // it is.
            if (TextUtils.isEmpty(distinctId) && isMain) {
                // Move the id over from the legacy storage and clear it there
                distinctId = LegacyStorage.getInstance(context).getDistinctId();
                if (!TextUtils.isEmpty(distinctId)) {
                    this.storage.save(5, distinctId);
                    LegacyStorage superSp = LegacyStorage.getInstance(context);
                    synchronized (LegacyStorage.lock) {
                        superSp.storage.save(5, "");
                    }
                }
            }
            return distinctId;
        }
    }

    public final void clearSuperProperties() {
        synchronized (clearLock) {
            // Super properties live in slot 10, so clearing stores an empty JSON object there
            // rather than removing the slot.
            storage.save(10, new JSONObject());
        }
    }


}
