// Stand-in for OkHttp 5's ExchangeFinder: finds a connection through its route planner.
package connection;

public interface ResponsePoller {
    RealConnection find();

    RoutePlanner getRoutePlanner();
}
