/*
 * Holds one event: start and end times fixed at construction, with name, source, container id and
 * parameters assigned later and possibly null.
 */
package analytics.tag;

import java.util.HashMap;

public final class EventInfo
{
    public final long endTime;
    public String source;
    public final long startTime;
    public String name;
    public HashMap parameters;
    public String containerId;
    
    public EventInfo(final long startTime, final long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
