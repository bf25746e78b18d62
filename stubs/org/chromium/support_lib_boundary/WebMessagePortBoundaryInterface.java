// Stand-in for androidx.webkit's boundary interface WebMessagePortBoundaryInterface (no member is called here).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
