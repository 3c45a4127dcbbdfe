package app.ui3;

/**
 * What a story progress bar (PausableProgressBar) reports to: its segment in the row of bars
 * (StoriesProgressView), kept as androidx.appcompat.app.g_2.
 */
public interface StoryCallback {
}
