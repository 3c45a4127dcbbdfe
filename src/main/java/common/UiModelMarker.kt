package common

/**
 * Marks a model that a repository maps a response to for the screens.
 */
interface UiModelMarker
