// Stand-in for com.ramijemli.percentagechartview.callback.AdaptiveColorProvider (PercentageChartView, not
// served here): the provider of a chart's colours by progress. The project only names the type (as a
// parameter in chart/color/AdaptiveColorDefaults.java) and calls none of its methods, so it declares none.
package com.ramijemli.percentagechartview.callback;

public interface AdaptiveColorProvider {
}
