// Stand-in for Compose UI FocusOwnerImpl; app.host.WebHost extends it (WebEventHandler reads the tracker as this type).
package Y;

import android.webkit.WebView;

public abstract class l_2 implements h_2 {
    /** root focus node */
    public Object c = new v_2();
    /** scope (a kotlinx.coroutines.CoroutineScope) and job of the subclass */
    public Object a_3;
    public kotlinx.coroutines.Job h;

    public abstract void a();

    public abstract void i(WebView view, String reason);

    /** active focus target node */
    public v_2 g() {
        return a.a_2.p((v_2) c);
    }

    /** clears focus */
    public void d() {
        ((v_2) c).focusState = t_2.Inactive;
    }
}
