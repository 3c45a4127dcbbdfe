/*
 * Process-wide singleton that tracks connection, foreground, activity and pending flags. While
 * connected, start registers a single ButtonAnimator listener on the dispatcher. Whenever the
 * value of isActive changes, update either cancels or re-arms a delayed message 1 on the
 * messenger's handler, using lock as the token.
 */
package analytics.tag;

import android.content.Context;
import android.os.Handler;

import app.core.EventFilterConfig;
import app.image.loader.TaggedHolder;
import app.os.Handler2;
import dialog.click.ButtonAnimator;

public final class ServiceController {

  public Context context;
  public Handle handler;
  public volatile ViewModelBindingSource dispatcher;
  public EventFilterConfig messenger;
  public boolean connected;
  public TaggedHolder scheduler;
  public androidx.appcompat.app.b0_2 listener;
  public boolean inForeground;
  public boolean active;
  public boolean pending;

  /**
   * Initial flags are active true and forced false, so isActive first returns false.
   */
  public static ServiceController getInstance() {
    if (instance == null) {
      instance = new ServiceController();
      instance.inForeground = true;
      instance.connected = false;
      instance.pending = false;
      instance.active = true;
      instance.scheduler = new TaggedHolder(23, instance);
      instance.forced = false;
    }
    return instance;
  }

  public static ServiceController instance;
  public static final Object lock = new Object();

  /**
   * While connected, queues the dispatch task once; otherwise only sets {@code inForeground}.
   */
  public final synchronized void start() {
    if (connected) {
      // Stays true after queuing, so repeated start calls add no further listeners until something
      // else clears it.
      if (pending) {
        return;
      }
      pending = true;
      ViewModelBindingSource source = dispatcher;
      ButtonAnimator animator = new ButtonAnimator(15, ServiceController.this);
      ((ListenerHolder) source).listeners.add(animator);
      return;
    }

    // When not connected, start only records that the app is in the foreground.
    ValueUtils.isLoggable(2);
    inForeground = true;
  }

  public final boolean isActive() {
    // True when forced, or when the active flag is false: forced false with active true gives
    // false.
    return forced || !active;
  }

  public boolean forced;

  public final synchronized void update(boolean forced, boolean active) {
    boolean wasActive = isActive();
    this.forced = forced;
    this.active = active;
    // The handler is touched only on a transition, so repeated calls with the same result leave
    // any scheduled message alone.
    if (isActive() == wasActive) {
      return;
    }
    if (isActive()) {
      ((Handler2) messenger.handler).removeMessages(1, lock);
      ValueUtils.isLoggable(2);
    } else {
      Handler messageHandler = (Handler2) messenger.handler;
      Object token = lock;
      // Existing copies are removed before posting, so at most one message 1 with this token is
      // pending.
      messageHandler.removeMessages(1, token);
      messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1, token), 1800 * 1000); // 30 min
      ValueUtils.isLoggable(2);
    }
  }
}
