// Stand-in for GMS GmsClient: hands out its connected service proxy.
package service;

public interface ServiceClient {
    Object getService();
}
