package chart.color;

import com.ramijemli.percentagechartview.callback.AdaptiveColorProvider;

/**
 * Default adaptive colors: every method returns white.
 */
public final class AdaptiveColorDefaults {

    /**
     * @param provider  the provider instance
     * @param progress  current progress value
     * @return resolved argb color int
     */
    public static int resolveProgressColor(AdaptiveColorProvider provider, float progress) {
        // Both arguments are ignored, so the result never depends on the provider or on progress;
        // any progress value, including out-of-range ones, yields opaque white.
        return 0xFFFFFFFF;
    }

    /**
     * @param provider  the provider instance
     * @param progress  current progress value
     * @return resolved argb color int
     */
    public static int resolveOuterColor(AdaptiveColorProvider provider, float progress) {
        // 0xFFFFFFFF is ARGB with alpha 0xFF, so this white is fully opaque rather than
        // transparent.
        return 0xFFFFFFFF;
    }

    /**
     * @param provider  the provider instance
     * @param progress  current progress value
     * @return resolved argb color int
     */
    public static int resolveInnerColor(AdaptiveColorProvider provider, float progress) {
        // The provider argument is never dereferenced here, so a null provider still returns
        // white.
        return 0xFFFFFFFF;
    }

    /**
     * @param provider  the provider instance
     * @param progress  current progress value
     * @return resolved argb color int
     */
    public static int resolveTextColor(AdaptiveColorProvider provider, float progress) {
        return 0xFFFFFFFF;
    }
}
