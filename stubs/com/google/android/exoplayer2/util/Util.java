// Stand-in: ExoPlayer's Util (ExoPlayer is not served here): the one search that CueTimeline calls.
package com.google.android.exoplayer2.util;
public final class Util {
  private Util() {}
  /**
   * In a sorted array, the index of the first element greater than value (or equal to it, if inclusive);
   * array.length if there is none, or the last index if stayInBounds.
   */
  public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
    int low = 0, high = array.length;
    while (low < high) {
      int mid = (low + high) >>> 1;
      if (array[mid] < value || (!inclusive && array[mid] == value)) low = mid + 1; else high = mid;
    }
    return stayInBounds ? Math.min(low, array.length - 1) : low;
  }
}
