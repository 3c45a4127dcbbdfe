// Stand-in for the Criteo Events SDK (com.criteo.events, not served): the common base of the events that
// EventService.send takes. Events carry nothing: the stand-in sends none of them.
package com.criteo.events;

public abstract class Event {
}
