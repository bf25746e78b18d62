// Stand-in name for the real NanoHTTPD 2.3.1 Method (d4.d_2 maps each request's method by name).
package d4;

public enum e {
    GET, PUT, POST, DELETE, HEAD, OPTIONS, TRACE, CONNECT, PATCH, PROPFIND, PROPPATCH, MKCOL, MOVE, COPY, LOCK, UNLOCK
}
