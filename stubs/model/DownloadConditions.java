/*
 * Stand-in for ML Kit's model download conditions (ML Kit is not served). The stand-in translator
 * downloads nothing, so there are no conditions to set.
 */
package model;

public final class DownloadConditions {
  private DownloadConditions() {
  }

  public static final class Builder {
    public DownloadConditions build() {
      return new DownloadConditions();
    }
  }
}
