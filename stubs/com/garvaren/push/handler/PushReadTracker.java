// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): handler.PushReadTracker (the code only creates it; the report itself goes
// through ApiClient).
package com.garvaren.push.handler;

public class PushReadTracker {
}
