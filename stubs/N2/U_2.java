// Stand-in name over the real NanoHTTPD 2.3.1 DefaultServerSocketFactory.
package N2;

import fi.iki.elonen.NanoHTTPD;

public class U_2 extends NanoHTTPD.DefaultServerSocketFactory {
}
