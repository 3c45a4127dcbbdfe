package app.ui3;

/**
 * What a story progress bar (PausableProgressBar) reports to: its segment in the row of bars
 * (StoriesProgressView), StoryBarCallback.
 */
public interface StoryCallback {
}
