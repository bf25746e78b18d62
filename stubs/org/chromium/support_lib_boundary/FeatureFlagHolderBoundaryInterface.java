// Stand-in for androidx.webkit's boundary interface FeatureFlagHolderBoundaryInterface (compile-only).
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}
