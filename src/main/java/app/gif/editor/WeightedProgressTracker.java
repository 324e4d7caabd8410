/*
 * Merges the progress of sequential steps with different weights into one overall 0..1 value
 * reported through onProgress. The constructor fixes the weights and each step's start offset;
 * reportStepProgress maps a step's local fraction onto the whole. lastProgress holds the highest
 * value reported, so onProgress only ever sees strictly increasing values.
 */
package app.gif.editor;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WeightedProgressTracker {
  public final List<Double> weights;
  // Start offset of each step within the summed weights.
  public final List<Double> cumulativeStarts;
  public final double totalWeight;
  public final kotlin.jvm.functions.Function1 onProgress;
  public float lastProgress;

  public WeightedProgressTracker(List<Long> rawWeights, kotlin.jvm.functions.Function1 onProgress) {
    Intrinsics.checkNotNullParameter(rawWeights, "rawWeights");
    Intrinsics.checkNotNullParameter(onProgress, "onProgress");
    this.onProgress = onProgress;
    List<Long> source = rawWeights;
    Collection<Double> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
    Iterator<Long> iterator = source.iterator();
    while (iterator.hasNext()) {
      long item = ((Number) iterator.next()).longValue();
      // Weights below 1, zero and negative included, become 1, so each step takes a share of the
      // total.
      destination.add(Double.valueOf(kotlin.ranges.RangesKt.coerceAtLeast(item, 1L)));
    }
    this.weights = (List) destination;
    List weightList = this.weights;
    List list = CollectionsKt.createListBuilder();
    double start = 0.0;
    for (Object element : weightList) {
      double it = ((Number) element).doubleValue();
      list.add(Double.valueOf(start));
      start += it;
    }
    this.cumulativeStarts = CollectionsKt.build(list);
    // At least 1, so an empty weight list never divides by zero.
    this.totalWeight = kotlin.ranges.RangesKt.coerceAtLeast(CollectionsKt.sumOfDouble(this.weights), 1.0);
    // Starts below 0 so the first report, even 0, is passed on.
    this.lastProgress = -1.0f;
  }

  public final void completeStep(int index) {
    reportStepProgress(index, 1.0f);
  }

  public final void reportStepProgress(int index, float localProgress) {
    // An index outside the step list is ignored without a report.
    Double weight = (Double) CollectionsKt.getOrNull(this.weights, index);
    if (weight == null)
      return;
    double weightValue = weight.doubleValue();
    Double start = (Double) CollectionsKt.getOrNull(this.cumulativeStarts, index);
    if (start == null)
      return;
    float normalizedLocal = kotlin.ranges.RangesKt.coerceIn(localProgress, 0.0f, 1.0f);
    // Weights [1, 3] with step 1 half done give (1 + 3 * 0.5) / 4 = 0.625.
    float progress =
        kotlin.ranges.RangesKt.coerceIn((float) ((start.doubleValue() + weightValue * normalizedLocal) / this.totalWeight),
            0.0f, 1.0f);
    // Equal or lower values are dropped, so reporting an earlier step after a later one does
    // nothing.
    if (progress > this.lastProgress) {
      this.lastProgress = progress;
      this.onProgress.invoke(Float.valueOf(progress));
    }
  }
}
