package stories

import com.rennetor.pelroro.features.story.presentation.adapter.StoryNavigation

/** Leave the stories (also a downward swipe). */
object CloseAction : StoryNavigation

/** The next story, or leave after the last. */
object NextAction : StoryNavigation

/** The previous story. */
object PreviousAction : StoryNavigation

/** The story's progress stops while the page is held. */
object PauseAction : StoryNavigation

/** The story's progress goes on. */
object ResumeAction : StoryNavigation

/** The current story ran out: the next story, or leave after the last. */
object ForwardAction : StoryNavigation
