/*
 * Runs an AdminServer inside an Android Service. onStartCommand builds and starts it only while
 * httpServer is null and keeps it there. It then logs an admin URL built from the local IP, port
 * 8080 and the AdminToken token, plus an adb forward hint when isEmulator matches. onDestroy
 * closes the server socket and each tracked client session, waits for the server thread, then
 * clears httpServer and logs the stop. If starting fails the field stays null, so the next start
 * request tries again.
 */
package com.welvitra.come.services;

import admin.AdminToken;
import admin.AdminTokenInfo;
import core.AppLog;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import kotlin.text.StringsKt;

import httpd.ConnectionRunner;

import httpd.ClientSession;
import httpd.NanoServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import app.admin.AdminServer;

import support.IpAddressUtils;

public final class HttpServerService extends Service {
    public AdminServer httpServer;

    /**
     * Fingerprint, model, manufacturer and product are lower-cased with Locale.ROOT; any one match
     * counts: "generic" or "emulator" in the fingerprint, "sdk" or "emulator" in the model,
     * "genymotion" in the manufacturer, or "sdk" in the product.
     */
    public static boolean isEmulator() {
        String lowerCase = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        String lowerCase2 = Build.MODEL.toLowerCase(Locale.ROOT);
        String lowerCase3 = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String lowerCase4 = Build.PRODUCT.toLowerCase(Locale.ROOT);
        return StringsKt.contains(lowerCase, "generic", false) || StringsKt.contains(lowerCase, "emulator", false) || StringsKt.contains(lowerCase2, "sdk", false) || StringsKt.contains(lowerCase2, "emulator", false) || StringsKt.contains(lowerCase3, "genymotion", false) || StringsKt.contains(lowerCase4, "sdk", false);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // No binding is offered; clients can only start the service.
        return null;
    }

    @Override
    public final void onDestroy() {
        NanoServer server = this.httpServer;
        if (server != null) {
            try {
                NanoServer.closeQuietly(server.serverSocket);
                ConnectionRunner runner = server.runner;
                // Close every open connection from a snapshot of the list
                ArrayList list = new ArrayList<>((List) runner.sessions);
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object o = list.get(i);
                    i++;
                    ClientSession session = (ClientSession) o;
                    NanoServer.closeQuietly(session.input);
                    NanoServer.closeQuietly(session.socket);
                }
                Thread thread = server.thread;
                if (thread != null) {
                    // Blocks onDestroy until the server thread ends; any exception in this block,
                    // an interrupted join included, is logged and httpServer is still cleared
                    // below.
                    thread.join();
                }
            } catch (Exception e) {
                NanoServer.LOG.log(Level.SEVERE, "Could not stop all connections", e);
            }
        }
        this.httpServer = null;
        AppLog.log("HttpServerService", "Server stopped");
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A running server turns repeat start requests into no-ops that still return 1.
        if (this.httpServer == null) {
            try {
                AdminServer adminServer = new AdminServer(this);
                adminServer.start();
                // Set only after start returns, so a throwing start leaves the field null.
                this.httpServer = adminServer;
                AdminTokenInfo info = AdminToken.getInfo();
                String str = info.token;
                String localIp = IpAddressUtils.getLocalIp(this);
                // IP order: getLocalIp, then getFallbackIp, then the placeholder text PHONE_IP.
                if (localIp == null) {
                    localIp = IpAddressUtils.getFallbackIp();
                    if (localIp == null) {
                        localIp = "PHONE_IP";
                    }
                }
                StringBuilder sb = new StringBuilder(" emulatorHostAccess='adb forward tcp:8080 tcp:8080' hostUrl=http://127.0.0.1:8080/admin?token=");
                sb.append(str);
                String string = isEmulator() ? sb.toString() : "";
                AppLog.log("HttpServerService", "Server started adminUrl=http://" + localIp + ":8080/admin?token=" + str + string + " expiresAt=" + info.expiresAt);
                // 1 is Service.START_STICKY, returned on every path, failure included.
                return 1;
            } catch (Exception e6) {
                // Only the class name and message go to AppLog; the full stack trace goes to
                // Logcat below.
                String detail = " " + e6.getClass().getSimpleName() + ": " + e6.getMessage();
                AppLog.log("E", "HttpServerService", "Failed to start server".concat(detail != null ? detail : ""));
                Log.e("HttpServerService", "Failed to start server", e6);
                return 1;
            }
        }
        return 1;
    }
}
