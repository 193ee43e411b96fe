// Stand-in for Material icons (missing art): placeholder shapes, each built once and cached.
package unnamed;

import static unnamed.PlaceholderShapes.*;

public final class PatchIcons {
    private static IconImage dataUsage, gpuTuner, reset, sim;

    public static IconImage dataUsageIcon() { return dataUsage != null ? dataUsage : (dataUsage = poly("DataUsage", 19, 3, 3, 12, 19, 21)); }
    public static IconImage gpuTunerIcon() { return gpuTuner != null ? gpuTuner : (gpuTuner = poly("GpuTuner", 5, 5, 19, 5, 19, 19, 5, 19)); }
    public static IconImage resetIcon() { return reset != null ? reset : (reset = poly("Reset", 9, 2, 15, 2, 15, 12, 21, 12, 12, 22, 3, 12, 9, 12)); }
    public static IconImage simIcon() { return sim != null ? sim : (sim = poly("Sim", 6, 2, 15, 2, 20, 7, 20, 22, 6, 22)); }
}
