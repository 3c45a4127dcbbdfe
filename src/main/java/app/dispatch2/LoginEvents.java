package app.dispatch2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class LoginEvents {
    public static final Flow<Boolean> eventFlow;
    /** Conflated: a forced log-out that nobody has read yet is not queued twice. */
    public static final Channel<Boolean> eventChannel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);

    static {
        // eventChannel's initializer appears earlier in the text, so the channel already exists
        // when it is wrapped here.
        eventFlow = FlowKt.receiveAsFlow(eventChannel);
    }
}
