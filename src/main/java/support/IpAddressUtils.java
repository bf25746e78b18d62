package support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * This device's IPv4 address for the admin URL printed to the log.
 */
public final class IpAddressUtils {
    /** The IPv4 address of the active network, or null. */
    public static String getLocalIp(Context context) {
        try {
            // A null manager or a denied permission throws a RuntimeException, caught below.
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            // With no active network there are no link properties, and null comes back.
            LinkProperties properties = manager.getLinkProperties(manager.getActiveNetwork());
            if (properties != null) {
                // Link order decides: the first non-loopback IPv4 address wins, and IPv6 entries
                // are skipped.
                for (LinkAddress address : properties.getLinkAddresses()) {
                    if (isUsable(address.getAddress())) {
                        return address.getAddress().getHostAddress();
                    }
                }
            }
        } catch (RuntimeException e) {
            // no network service or no permission: the fallback is tried
        }
        return null;
    }

    /** The first site-local IPv4 address of an interface that is up, or null. */
    public static String getFallbackIp() {
        try {
            // A null interface list throws inside Collections.list and ends in the catch, giving
            // null.
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!face.isUp()) {
                    continue;
                }
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    // Site-local means 10/8, 172.16/12 or 192.168/16, so other IPv4 addresses are
                    // passed over.
                    if (isUsable(address) && address.isSiteLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interfaces readable
        }
        return null;
    }

    private static boolean isUsable(InetAddress address) {
        // IPv4 only, and never a 127.x address.
        return address instanceof Inet4Address && !address.isLoopbackAddress();
    }
}
