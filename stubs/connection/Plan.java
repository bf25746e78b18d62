// Stand-in for OkHttp 5's RoutePlanner.Plan: one connection attempt.
package connection;

public interface Plan {
    boolean isReady();

    ConnectResult connectTcp();

    ConnectResult connectTlsEtc();

    RealConnection handleSuccess();
}
