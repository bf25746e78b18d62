package environment;

import java.io.File;
import java.io.FileFilter;

/**
 * File filters of the device-info scan; kind 0 keeps the thermal zone entries.
 */
public final class ThermalZoneFilter implements FileFilter {
    public final int kind;

    public ThermalZoneFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        // Every kind runs this same test, since kind is not read. It keeps names such as
        // "thermal_zone0".
        return file.getName().startsWith("thermal_zone");
    }
}
