// Stand-in for a GMS service proxy (a BaseProxy over the service binder).
package service;

import android.os.IBinder;

import binder.BinderProxy;

public class RemoteService extends BinderProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
