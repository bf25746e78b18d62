// Stand-in for OkHttp 5's RealConnection (a connected route; no member is used here).
package connection;

public class RealConnection {
}
