/*
 * Searches for GIF encoding parameters, a frame size plus an optional frame-rate value, whose
 * output fits a byte target. Starting from initialState, each encoded result of the current
 * attempt goes to onMeasured, which appends an observation, updates the best passing attempt, and
 * either retries the same parameters with another codec or calls search. search loops through
 * phases that bisect the value at the target size, narrow the size at the lower bound, bisect the
 * value at the best size, and probe neighbors of results that break monotonicity. It returns once
 * a new current attempt is queued or a stop reason is set.
 */
package app.image;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ParameterSearch {
   public static final ParameterSearch INSTANCE = new ParameterSearch();

   /**
    * With no upper bound only a null value qualifies; otherwise the value must be non-null and
    * inside the inclusive range from lower to upper bound, so 9..30 accepts 9 and 30 but rejects
    * 31.
    */
   public final boolean isWithinBounds(SearchState state, Integer value) {
      if (state.getUpperBound() == null) {
         if (value != null) {
            return false;
         }
      } else {
         if (value == null) {
            return false;
         }

         Integer lowerBound = state.getLowerBound();
         // A set upper bound is expected to come with a lower bound; a missing one throws here
         // before the range is built.
         Intrinsics.checkNotNull(lowerBound);
         if (!new IntRange(lowerBound, state.getUpperBound()).contains(value.intValue())) {
            return false;
         }
      }

      return true;
   }

   /**
    * Advances the phase machine until it can name one unmeasured attempt or a stop reason is set;
    * each branch either returns a state whose current attempt comes from recordMeasurement, or
    * switches phase and loops again. The byte target is used only for the size estimate in the
    * Dimensions phase.
    */
   public final SearchState search(SearchState state, long target) {
      SearchState searchState = state;

      while (true) {
         switch (searchState.getPhase()) {
            case MaximumSize: {
               Size size = searchState.getTargetSize();
               // The upper bound is measured first at the full target size; with no frame-rate
               // bounds the value is null, so the unscaled size is measured once.
               if (findMeasurement(searchState, size, searchState.getUpperBound()) == null) {
                  return recordMeasurement(searchState, size, searchState.getUpperBound());
               }

               List<GifCompressionObservation> passing = new ArrayList<>();
               for (GifCompressionObservation it : searchState.getObservations()) {
                  // Only passing results at the exact target size and inside the current bounds
                  // count, so values below a raised lower bound are ignored.
                  if (it.getPasses() && Intrinsics.areEqual(it.getStep().getSize(), size) && INSTANCE.isWithinBounds(searchState, it.getStep().getValue())) {
                     passing.add(it);
                  }
               }

               // passing observation with the highest value; a missing value counts as the highest
               Iterator<GifCompressionObservation> iterator = passing.iterator();
               GifCompressionObservation widestPassing;
               if (!iterator.hasNext()) {
                  widestPassing = null;
               } else {
                  widestPassing = iterator.next();
                  if (iterator.hasNext()) {
                     Integer firstValue = widestPassing.getStep().getValue();
                     // Null maps to Integer.MAX_VALUE so an attempt without a value outranks any
                     // numeric one; the strict comparison keeps the earlier observation on ties.
                     int maxValue = firstValue != null ? firstValue : Integer.MAX_VALUE;

                     do {
                        GifCompressionObservation next = iterator.next();
                        Integer nextValue = next.getStep().getValue();
                        int value = nextValue != null ? nextValue : Integer.MAX_VALUE;
                        if (maxValue < value) {
                           widestPassing = next;
                           maxValue = value;
                        }
                     } while (iterator.hasNext());
                  }
               }

               // Bisects between the highest passing value and the lowest failing one above it;
               // once they are adjacent the search widens through expand, returning if expand set
               // a stop reason.
               if (widestPassing != null) {
                  Integer midpoint = findMidpoint(searchState, size, widestPassing.getStep().getValue());
                  if (midpoint != null) {
                     return recordMeasurement(searchState, size, midpoint);
                  }

                  searchState = expand(searchState);
                  if (searchState.getStopReason() != null) {
                     return searchState;
                  }
                  continue;
               }

               // Nothing passes at the target size: the lower bound is tried there once, and if
               // that also fails the size must shrink, so the Dimensions phase takes over.
               if (findMeasurement(searchState, size, searchState.getLowerBound()) == null) {
                  return recordMeasurement(searchState, size, searchState.getLowerBound());
               }

               searchState = SearchState.copy$default(searchState, null, null, null, null, Phase.Dimensions, null, null, null, false, null, 1007, null);
               continue;
            }
            case Dimensions: {
               // Sides here are half of the larger dimension, matching scaleSize; only
               // valid-animation results at the lower-bound value count, so the frame rate stays
               // at its minimum while the size is narrowed.
               List<GifCompressionObservation> atLowerBound = new ArrayList<>();
               for (GifCompressionObservation it : searchState.getObservations()) {
                  if (Intrinsics.areEqual(it.getStep().getValue(), searchState.getLowerBound()) && it.getAnimationValid()) {
                     atLowerBound.add(it);
                  }
               }

               List<GifCompressionObservation> passing = new ArrayList<>();
               for (GifCompressionObservation it : atLowerBound) {
                  if (it.getPasses()) {
                     passing.add(it);
                  }
               }

               GifCompressionObservation largestPassing = null;
               for (GifCompressionObservation it : passing) {
                  if (largestPassing == null || largestPassing.getStep().getSize().getMaxSide() < it.getStep().getSize().getMaxSide()) {
                     largestPassing = it;
                  }
               }

               Attempt largestStep;
               Size largestSize;
               int midpointSide;
               // midpointSide is the largest half-side known to pass, or 0 when none passes yet.
               if (largestPassing != null && (largestStep = largestPassing.getStep()) != null && (largestSize = largestStep.getSize()) != null) {
                  midpointSide = largestSize.getMaxSide() / 2;
               } else {
                  midpointSide = 0;
               }

               List<GifCompressionObservation> largerFailing = new ArrayList<>();
               for (GifCompressionObservation it : atLowerBound) {
                  if (!it.getPasses() && it.getStep().getSize().getMaxSide() / 2 > midpointSide) {
                     largerFailing.add(it);
                  }
               }

               // upperSide is the smallest failing half-side above midpointSide; with no such
               // failure it is one past the target's half-side, so the full size stays reachable.
               Integer smallestFailingSide = null;
               for (GifCompressionObservation it : largerFailing) {
                  int side = it.getStep().getSize().getMaxSide() / 2;
                  if (smallestFailingSide == null || smallestFailingSide > side) {
                     smallestFailingSide = side;
                  }
               }

               int upperSide;
               if (smallestFailingSide != null) {
                  upperSide = smallestFailingSide;
               } else {
                  upperSide = searchState.getTargetSize().getMaxSide() / 2 + 1;
               }

               // The side interval stays open while the gap exceeds 1% of the passing side;
               // midpointSide 300 and upperSide 303 give 2 > 3, which is false, so that interval
               // counts as resolved.
               if (upperSide - 1 - midpointSide > midpointSide / 100) {
                  GifCompressionObservation smallestFailing = null;
                  for (GifCompressionObservation it : atLowerBound) {
                     if (!it.getPasses() && (smallestFailing == null || smallestFailing.getStep().getSize().getMaxSide() > it.getStep().getSize().getMaxSide())) {
                        smallestFailing = it;
                     }
                  }

                  // estimate the side that would hit the target, assuming bytes grow with the area
                  int newFrames;
                  if (smallestFailing != null) {
                     // Example: a smallest failing half-side of 200 at 2000 bytes against a
                     // 1000-byte target gives 200 * sqrt(0.5 * 0.94) ≈ 137.1, rounded to 137; the
                     // 0.94 factor aims a little below the target.
                     newFrames = MathKt.roundToInt(smallestFailing.getStep().getSize().getMaxSide() / 2 * Math.sqrt((double)target / smallestFailing.getOutputBytes() * 0.94));
                  } else {
                     newFrames = (midpointSide + upperSide) / 2;
                  }

                  int sideCandidate;
                  if (largestPassing == null) {
                     // Without any passing size the estimate is kept between 1 and three quarters
                     // of upperSide; in the example above upperSide 200 caps it at 150, so 137 is
                     // kept.
                     sideCandidate = RangesKt.coerceIn(newFrames, 1, Math.max(1, upperSide * 3 / 4));
                  } else {
                     // fall back to bisection when the estimate lies too close to either end
                     int margin = (upperSide - midpointSide) / 4;
                     if (newFrames <= midpointSide + margin || newFrames >= upperSide - margin) {
                        sideCandidate = (midpointSide + upperSide) / 2;
                     } else {
                        sideCandidate = newFrames;
                     }
                  }

                  // The chosen half-side is turned back into full dimensions with the target's
                  // aspect ratio and measured at the lower-bound value.
                  Size candidateSize = scaleSize(searchState.getTargetSize(), sideCandidate);
                  return recordMeasurement(searchState, candidateSize, searchState.getLowerBound());
               }

               // With the size resolved, a best attempt moves the search to raising the frame
               // rate; with none the search widens through expand.
               if (searchState.getBest() != null) {
                  searchState = SearchState.copy$default(searchState, null, null, null, null, Phase.FrameRate, null, null, null, false, null, 1007, null);
               } else {
                  searchState = expand(searchState);
               }

               if (searchState.getStopReason() != null) {
                  return searchState;
               }
               continue;
            }
            case FrameRate: {
               // Bisects the value at the best attempt's size; with no best the search ends, and a
               // settled interval hands over to expand.
               Attempt best = searchState.getBest();
               if (best == null) {
                  return finishWith(searchState);
               }

               Integer midpoint = findMidpoint(searchState, best.getSize(), best.getValue());
               if (midpoint != null) {
                  return recordMeasurement(searchState, best.getSize(), midpoint);
               }

               searchState = expand(searchState);
               if (searchState.getStopReason() != null) {
                  return searchState;
               }
               continue;
            }
            case Neighborhood: {
               Pair<Size, Integer> neighbor = null;
               // Takes the first queued neighbor that is inside the bounds and still unmeasured;
               // entries measured since the list was built are skipped rather than removed.
               for (Pair<Size, Integer> candidate : searchState.getNeighborhood()) {
                  Size neighborSize = candidate.component1();
                  Integer neighborFrames = candidate.component2();
                  if (INSTANCE.isWithinBounds(searchState, neighborFrames) && INSTANCE.findMeasurement(searchState, neighborSize, neighborFrames) == null) {
                     neighbor = candidate;
                     break;
                  }
               }

               if (neighbor != null) {
                  return recordMeasurement(searchState, neighbor.getFirst(), neighbor.getSecond());
               }

               // With every neighbor measured the neighborhood is flagged complete, so any later
               // expand call ends the search through finishWith instead of rebuilding the list.
               searchState = SearchState.copy$default(searchState, null, null, null, null, Phase.FrameRate, null, null, null, true, null, 751, null);
               if (searchState.getBest() == null) {
                  return finishWith(searchState);
               }
               continue;
            }
            default:
               throw new NoWhenBranchMatchedException();
         }
      }
   }

   /**
    * n is the attempt index plus the interval clamped to 0..1, and n / (2 + n) rises toward 1,
    * capped at 0.99; index 2 with interval 0.5 gives 2.5 / 4.5 ≈ 0.56, and index 0 with interval 0
    * gives 0.
    */
   public final float dampingFactor(Attempt step, float interval) {
      Intrinsics.checkNotNullParameter(step, "step");
      double n = (double)step.getIndex() + (double)RangesKt.coerceIn(interval, 0.0F, 1.0F);
      return RangesKt.coerceIn((float)(n / (2.0D + n)), 0.0F, 0.99F);
   }

   public final SearchState finishWith(SearchState state) {
      // Precedence: a completed neighborhood comes first, then no passing attempt at all, and
      // otherwise the bisection intervals are settled.
      StopReason stopReason = state.isNeighborhoodComplete() ? StopReason.NeighborhoodComplete : (state.getBest() == null ? StopReason.ParametersExhausted : StopReason.IntervalResolved);
      return SearchState.copy$default(state, null, null, null, null, null, null, null, null, false, stopReason, 503, null);
   }

   /**
    * A completed neighborhood ends the search and an existing queue is resumed; otherwise a new
    * queue is built around results where, with the same codec, a larger size or value produced
    * fewer bytes.
    */
   public final SearchState expand(SearchState state) {
      if (state.isNeighborhoodComplete()) {
         return finishWith(state);
      }
      if (!state.getNeighborhood().isEmpty()) {
         return SearchState.copy$default(state, null, null, null, null, Phase.Neighborhood, null, null, null, false, null, 1007, null);
      }

      List<GifCompressionObservation> valid = new ArrayList<>();
      for (GifCompressionObservation it : state.getObservations()) {
         // Only valid-animation results inside the current bounds take part, so results below a
         // raised lower bound are left out.
         if (it.getAnimationValid() && INSTANCE.isWithinBounds(state, it.getStep().getValue())) {
            valid.add(it);
         }
      }

      // steps of observation pairs whose parameter order disagrees with their output size order
      List<Attempt> neighbors = new ArrayList<>();
      int index = 0;
      for (GifCompressionObservation current : valid) {
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         List<GifCompressionObservation> contradicting = new ArrayList<>();
         // Skipping the first nextIndex items pairs each observation only with the ones after it,
         // so every pair is compared once.
         for (GifCompressionObservation item : CollectionsKt.drop(valid, nextIndex)) {
            if (current.getStep().getCodec() != item.getStep().getCodec()) {
               continue;
            }

            // Pairs are compared only when one parameter is shared: the same size compares values,
            // with null as the highest, and the same value compares max sides; pairs that differ
            // in both get 0 and are skipped.
            int order;
            if (Intrinsics.areEqual(current.getStep().getSize(), item.getStep().getSize())) {
               Integer currentValue = current.getStep().getValue();
               int currentFrames = currentValue != null ? currentValue : Integer.MAX_VALUE;
               Integer itemValue = item.getStep().getValue();
               int itemFrames = itemValue != null ? itemValue : Integer.MAX_VALUE;
               order = Intrinsics.compare(currentFrames, itemFrames);
            } else if (Intrinsics.areEqual(current.getStep().getValue(), item.getStep().getValue())) {
               order = Intrinsics.compare(current.getStep().getSize().getMaxSide(), item.getStep().getSize().getMaxSide());
            } else {
               order = 0;
            }

            // Example: same size, values 15 and 20, bytes 5000 and 4800 give order -1 but byte
            // order +1, so both steps become neighbors; equal byte counts are excluded even though
            // their byte order of 0 differs from any nonzero order.
            if (order != 0 && order != Intrinsics.compare(current.getOutputBytes(), item.getOutputBytes()) && current.getOutputBytes() != item.getOutputBytes()) {
               contradicting.add(item);
            }
         }

         List<Attempt> steps = new ArrayList<>();
         for (GifCompressionObservation item : contradicting) {
            CollectionsKt.addAll(steps, CollectionsKt.listOf(current.getStep(), item.getStep()));
         }
         CollectionsKt.addAll(neighbors, steps);
         index = nextIndex;
      }

      // Deduplicates by key and keeps the first occurrence, since one attempt can contradict
      // several others.
      HashSet<Object> seenKeys = new HashSet<>();
      List<Attempt> distinctNeighbors = new ArrayList<>();
      for (Attempt attempt : neighbors) {
         if (seenKeys.add(attempt.getKey())) {
            distinctNeighbors.add(attempt);
         }
      }

      // parameter sets one step away in size or in value
      List<Pair<Size, Integer>> candidates = new ArrayList<>();
      for (Attempt attempt : distinctNeighbors) {
         List<Pair<Size, Integer>> around = CollectionsKt.createListBuilder();
         // Each attempt yields up to four candidates: half-side one smaller and one larger at the
         // same value, limited to 1 through the target's half-side, and value one lower and one
         // higher at the same size, limited to the bounds.
         for (Integer delta : CollectionsKt.listOf(-1, 1)) {
            int offset = delta.intValue();
            int side = attempt.getSize().getMaxSide() / 2 + offset;
            if (1 <= side && side <= state.getTargetSize().getMaxSide() / 2) {
               around.add(TuplesKt.to(INSTANCE.scaleSize(state.getTargetSize(), side), attempt.getValue()));
            }

            Integer value = attempt.getValue();
            if (value != null) {
               int frames = value.intValue();
               Integer lowerBound = state.getLowerBound();
               // With no bounds both limits equal the value itself, so no shifted value fits and
               // only size neighbors are produced.
               int lowValue = lowerBound != null ? lowerBound.intValue() : frames;
               Integer upperBound = state.getUpperBound();
               int highValue = upperBound != null ? upperBound.intValue() : frames;
               int shifted = frames + offset;
               if (lowValue <= shifted && shifted <= highValue) {
                  around.add(TuplesKt.to(attempt.getSize(), Integer.valueOf(shifted)));
               }
            }
         }
         CollectionsKt.addAll(candidates, CollectionsKt.build(around));
      }

      List<Pair<Size, Integer>> unmeasured = new ArrayList<>();
      // Duplicates across attempts are removed and already measured pairs dropped; at most 12
      // remain, in discovery order, and an empty result ends the search.
      for (Pair<Size, Integer> candidate : CollectionsKt.distinct(candidates)) {
         Size candidateSize = candidate.component1();
         Integer candidateFrames = candidate.component2();
         if (INSTANCE.findMeasurement(state, candidateSize, candidateFrames) == null) {
            unmeasured.add(candidate);
         }
      }

      List<Pair<Size, Integer>> neighborhood = CollectionsKt.take(unmeasured, 12);
      return neighborhood.isEmpty() ? finishWith(state)
              : SearchState.copy$default(state, null, null, null, null, Phase.Neighborhood, null, null, neighborhood, false, null, 879, null);
   }

   /**
    * The frame rate is used only when it is finite and positive. Bounds exist only when the
    * low-frame-rate fallback is allowed and the rate is unknown or at least 9: the upper bound is
    * the rounded rate clamped to 9..30, or 30 when unknown, and the lower bound is 9. So 23.976
    * fps gives 9..24, 60 fps gives 9..30, and 5 fps gives no bounds. The first attempt, index 0,
    * uses the full target size at the upper bound.
    */
   public final SearchState initialState(Size targetSize, Double currentFps, boolean lowFrameRateFallbackAllowed) {
      Intrinsics.checkNotNullParameter(targetSize, "targetSize");
      double fps;
      Double validFps;
      if (currentFps != null && !Double.isInfinite(fps = currentFps.doubleValue()) && !Double.isNaN(fps) && fps > 0.0D) {
         validFps = currentFps;
      } else {
         validFps = null;
      }

      Integer upperBound;
      if (lowFrameRateFallbackAllowed && (validFps == null || !(validFps < 9.0D))) {
         upperBound = validFps != null ? RangesKt.coerceIn(MathKt.roundToInt(validFps.doubleValue()), 9, 30) : 30;
      } else {
         upperBound = null;
      }

      Integer lowerBound = upperBound != null ? Integer.valueOf(9) : null;
      Attempt first = new Attempt(0, targetSize, upperBound, null, null, 24, null);
      return new SearchState(targetSize, upperBound, lowerBound, first, null, null, null, null, false, null, 1008, null);
   }

   /**
    * A null other always loses. More pixels win, with width times height computed in long so large
    * sizes cannot overflow int; equal areas prefer the higher value, with null as highest, and
    * then the codec declared earlier.
    */
   public final boolean isBetter(Attempt candidate, Attempt other) {
      Intrinsics.checkNotNullParameter(candidate, "candidate");
      if (other == null) {
         return true;
      } else {
         long currentPixels = (long)candidate.getSize().getWidth() * (long)candidate.getSize().getHeight();
         long bestPixels = (long)other.getSize().getWidth() * (long)other.getSize().getHeight();
         if (currentPixels != bestPixels) {
            return currentPixels > bestPixels;
         } else {
            Integer candidateValue = candidate.getValue();
            int candidateFrames = candidateValue != null ? candidateValue.intValue() : Integer.MAX_VALUE;
            Integer otherValue = other.getValue();
            int otherFrames = otherValue != null ? otherValue.intValue() : Integer.MAX_VALUE;
            return candidateFrames > otherFrames || candidateFrames == otherFrames && candidate.getCodec().ordinal() < other.getCodec().ordinal();
         }
      }
   }

   /**
    * The new attempt is indexed by the observation count, so indices follow measurement order, and
    * it is tagged with the current phase; a size and value already measured with any codec throw
    * IllegalStateException.
    */
   public final SearchState recordMeasurement(SearchState state, Size size, Integer value) {
      if (findMeasurement(state, size, value) != null) {
         throw new IllegalStateException("Compression parameters already measured");
      } else {
         Attempt measurement = new Attempt(state.getObservations().size(), size, value, state.getPhase(), null, 16, null);
         return SearchState.copy$default(state, null, null, null, measurement, null, null, null, null, false, null, 1015, null);
      }
   }

   /**
    * Returns null when there are no bounds, the passing value is null, or the interval is closed.
    * The low end is the passing value, or lowerBound - 1 when that is larger; the high end is the
    * lowest failing value above it, or upperBound + 1. Example: passing 9, bounds 9..30 and no
    * failures give 9 and 31, midpoint 20; a failure at 20 then gives 14; passing 30 against 31
    * gives null.
    */
   public final Integer findMidpoint(SearchState state, Size size, Integer value) {
      Integer upperBound = state.getUpperBound();
      Integer midpoint = null;
      if (upperBound != null) {
         int highValue = upperBound;
         if (value != null) {
            int passingValue = value;
            Integer lowerBound = state.getLowerBound();
            int lowValue = Math.max(passingValue, (lowerBound != null ? lowerBound.intValue() : highValue) - 1);

            List<GifCompressionObservation> failingAbove = new ArrayList<>();
            for (GifCompressionObservation it : state.getObservations()) {
               // Failures of any kind at this size count, including invalid animations.
               if (Intrinsics.areEqual(it.getStep().getSize(), size) && !it.getPasses()) {
                  Integer stepValue = it.getStep().getValue();
                  if ((stepValue != null ? stepValue.intValue() : 0) > lowValue) {
                     failingAbove.add(it);
                  }
               }
            }

            Iterator<GifCompressionObservation> iterator = failingAbove.iterator();
            Integer lowestFailing;
            if (!iterator.hasNext()) {
               lowestFailing = null;
            } else {
               lowestFailing = iterator.next().getStep().getValue();
               Intrinsics.checkNotNull(lowestFailing);
               while (iterator.hasNext()) {
                  Integer nextValue = iterator.next().getStep().getValue();
                  Intrinsics.checkNotNull(nextValue);
                  if (lowestFailing.compareTo(nextValue) > 0) {
                     lowestFailing = nextValue;
                  }
               }
            }

            int highAttempt;
            if (lowestFailing != null) {
               highAttempt = lowestFailing;
            } else {
               highAttempt = highValue + 1;
            }

            if (highAttempt - lowValue > 1) {
               midpoint = (lowValue + highAttempt) / 2;
            }
         }
      }

      return midpoint;
   }

   /**
    * Matches on size and value only, so a result for the same parameters with another codec also
    * matches; the first in observation order is returned.
    */
   public final GifCompressionObservation findMeasurement(SearchState state, Size size, Integer value) {
      for (GifCompressionObservation it : state.getObservations()) {
         if (Intrinsics.areEqual(it.getStep().getSize(), size) && Intrinsics.areEqual(it.getStep().getValue(), value)) {
            return it;
         }
      }

      return null;
   }

   /**
    * Passing needs a valid animation and 1 to target bytes, so an empty output never passes; a
    * passing attempt replaces best only if isBetter ranks it higher. With no current attempt the
    * state comes back unchanged.
    */
   public final SearchState onMeasured(SearchState state, long outputBytes, long target, boolean animationValid) {
      Intrinsics.checkNotNullParameter(state, "state");
      Attempt current = state.getCurrent();
      if (current == null) {
         return state;
      }

      boolean passes = animationValid && 1L <= outputBytes && outputBytes <= target;
      SearchState measured = SearchState.copy$default(state, null, null, null, null, null,
              passes && isBetter(current, state.getBest()) ? current : state.getBest(),
              CollectionsKt.plus(state.getObservations(), new GifCompressionObservation(current, outputBytes, animationValid, passes)),
              null, false, null, 919, null);
      // An invalid animation without a value stops the search with AnimationConstraint; with a
      // value v the lower bound becomes v + 1 unless that exceeds the upper bound, and the search
      // restarts in MaximumSize. For v 12 with bounds 9..30 the lower bound becomes 13.
      if (!animationValid) {
         if (current.getValue() == null) {
            return SearchState.copy$default(measured, null, null, null, null, null, null, null, null, false, StopReason.AnimationConstraint, 511, null);
         }

         int lowValue = current.getValue().intValue() + 1;
         Integer upperBound = state.getUpperBound();
         // A missing upper bound is read as 0 here, which leaves the lower bound as it was.
         if (lowValue > (upperBound != null ? upperBound.intValue() : 0)) {
            measured = SearchState.copy$default(measured, null, null, null, null, Phase.MaximumSize, null, null, null, false, null, 1001, null);
         } else {
            measured = SearchState.copy$default(measured, null, null, Integer.valueOf(lowValue), null, Phase.MaximumSize, null, null, null, false, null, 1003, null);
         }
      } else if (!passes) {
         // retry the same parameters with the first codec not yet tried for them
         EncodingBackend nextCodec = null;
         for (EncodingBackend codec : EncodingBackend.values()) {
            boolean tried = false;
            for (GifCompressionObservation observation : measured.getObservations()) {
               if (Intrinsics.areEqual(observation.getStep().getSize(), current.getSize()) && Intrinsics.areEqual(observation.getStep().getValue(), current.getValue()) && observation.getStep().getCodec() == codec) {
                  tried = true;
                  break;
               }
            }

            if (!tried) {
               nextCodec = codec;
               break;
            }
         }

         if (nextCodec != null) {
            // The retry keeps size and value but gets a fresh index and the new codec, and is
            // returned without search; recordMeasurement is not called, so its duplicate check
            // does not apply.
            Attempt retry = Attempt.copy$default(current, measured.getObservations().size(), null, null, null, nextCodec, 14, null);
            return SearchState.copy$default(measured, null, null, null, retry, null, null, null, null, false, null, 1015, null);
         }
      }

      // Reached for passing results, raised bounds, and failures that have been tried with every
      // codec.
      return search(measured, target);
   }

   /**
    * True when the byte count is in 1 to target and the current attempt outranks best by isBetter;
    * animation validity plays no part here.
    */
   public final boolean isImprovement(SearchState state, long outputBytes, long target) {
      Intrinsics.checkNotNullParameter(state, "state");
      if (1L <= outputBytes && outputBytes <= target) {
         Attempt current = state.getCurrent();
         if (current != null && INSTANCE.isBetter(current, state.getBest())) {
            return true;
         }
      }

      return false;
   }

   /**
    * maxSide is a half-side, as in the Dimensions phase, so the scale is twice it over the size's
    * larger side; 640x360 with half-side 160 scales by 0.5 to 320x180, and each side is then made
    * even.
    */
   public final Size scaleSize(Size size, int maxSide) {
      double scale = 2.0D * (double)maxSide / (double)size.getMaxSide();
      return new Size(alignToFour(MathKt.roundToInt((double)size.getWidth() * scale)), alignToFour(MathKt.roundToInt((double)size.getHeight() * scale)));
   }

   // even value, at least 2
   public final int alignToFour(int value) {
      // Example: 7 becomes 6, while 1, 0 and negative values become 2.
      int atLeastTwo = Math.max(2, value);
      return Math.max(2, atLeastTwo % 2 != 0 ? atLeastTwo - 1 : atLeastTwo);
   }
}
