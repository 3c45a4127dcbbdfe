package app.dispatch2;

import app.pelroro.core.ChannelFactory;
import flow.EventFlow;

public abstract class LoginEvents {
    public static final EventFlow eventFlow;
    public static final kotlinx.coroutines.channels.Channel eventChannel = ChannelFactory.createChannel(-1, 6, null);

    static {
        // eventChannel's initializer appears earlier in the text, so the channel already exists
        // when it is wrapped here.
        eventFlow = new EventFlow(eventChannel);
    }
}
