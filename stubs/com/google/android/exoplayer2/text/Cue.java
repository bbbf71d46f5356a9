// Stand-in: ExoPlayer's Cue (ExoPlayer is not served here): the line position and the builder that CueTimeline uses.
package com.google.android.exoplayer2.text;
public final class Cue {
  public static final float DIMEN_UNSET = -Float.MAX_VALUE;
  public static final int TYPE_UNSET = Integer.MIN_VALUE;
  public static final int LINE_TYPE_NUMBER = 1;
  /** The line position, or DIMEN_UNSET; with LINE_TYPE_NUMBER a negative line counts from the bottom. */
  public final float line;
  public final int lineType;
  private Cue(float line, int lineType) { this.line = line; this.lineType = lineType; }
  public Builder buildUpon() { return new Builder().setLine(line, lineType); }
  public static final class Builder {
    private float line = DIMEN_UNSET;
    private int lineType = TYPE_UNSET;
    public Builder setLine(float line, int lineType) { this.line = line; this.lineType = lineType; return this; }
    public Cue build() { return new Cue(line, lineType); }
  }
}
