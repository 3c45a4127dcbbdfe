// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): inbox.PushMessage, one inbox message.
package com.garvaren.push.inbox;

public class PushMessage {
    public String code;
    public String date;
    public String text;
    public boolean read;
    public String url;
}
