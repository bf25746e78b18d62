// Stand-in name over the real NanoHTTPD 2.3.1: the same server class as httpd.NanoServer.
package d4;

public abstract class l_2 extends httpd.NanoServer {
}
