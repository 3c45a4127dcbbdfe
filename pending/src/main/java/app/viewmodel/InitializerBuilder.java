/*
 * Keeps one shared LinkedHashMap that two groups of methods use. addInitializer and build store
 * view-model initializers keyed by class and hand them, in map iteration order, to a
 * HiltViewModelFactory. The other methods read the entries as AttachInfo keyed by string, either
 * to gather attached use cases or to replace their settings. Which constructor built the map
 * decides that iteration order.
 */
package app.viewmodel;

import camera.AttachInfo;
import camera.SessionSettings;
import camera.SessionSettingsCollector;
import camera.StreamSettings;
import camera.UseCaseSettings;

import checks.Checks;

import functions.UnaryFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import reflection.ClassReference;

import util.Logging;

public final class InitializerBuilder {

    /**
     * The iteration order of this map sets the order of the factory's initializers and of every
     * collection gathered below.
     */
    public final LinkedHashMap initializers;

    /**
     * Kind 1 builds an access-ordered map, with initial capacity 0 and load factor 0.75, so each
     * get moves that entry to the end. Kind 3 and every other value give plain insertion order.
     */
    public InitializerBuilder(int kind) {
        switch (kind) {
            case 1:
                this.initializers = new LinkedHashMap(0, 0.75f, true);
                return;
            case 3:
                this.initializers = new LinkedHashMap();
                return;
            default: {
                this.initializers = new LinkedHashMap();
                return;
            }
        }
    }

    /**
     * The string argument is not used, and the map keeps insertion order.
     */
    public InitializerBuilder(String str) {
        this.initializers = new LinkedHashMap();
    }

    /**
     * A second initializer for a class already present is rejected with an exception instead of
     * replacing the first; the initializer function itself is not null-checked.
     */
    public void addInitializer(ClassReference clazz, UnaryFunction initializer) {
        Checks.notNull(clazz, "clazz");
        LinkedHashMap linkedHashMap = this.initializers;
        if (linkedHashMap.containsKey(clazz)) {
            throw new IllegalArgumentException(("A `initializer` with the same `clazz` has already been added: " + clazz.name() + ".").toString());
        }
        linkedHashMap.put(clazz, new ViewModelInitializer(clazz, initializer));
    }

    public HiltViewModelFactory build() {
        LinkedHashMap linkedHashMap = this.initializers;
        Collection values = linkedHashMap.values();
        Checks.notNull(values, "initializers");
        // An empty map yields a zero-length array, so the factory receives no initializers.
        ViewModelInitializer[] initializerArray = (ViewModelInitializer[]) values.toArray(new ViewModelInitializer[0]);
        // The factory gets its own array, so initializers added later do not reach a factory
        // already built.
        return new HiltViewModelFactory(Arrays.copyOf(initializerArray, initializerArray.length));
    }

    /**
     * Adds the session settings of each entry whose attached flag is set, in map order, and skips
     * detached entries.
     */
    public SessionSettingsCollector buildSessionConfig() {
        SessionSettingsCollector collector = new SessionSettingsCollector();
        ArrayList arrayList = new ArrayList();
        LinkedHashMap linkedHashMap = this.initializers;
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((AttachInfo) entry.getValue()).attached) {
                collector.add(((AttachInfo) entry.getValue()).sessionSettings);
                // Records the string key of each included entry in a local list.
                arrayList.add((String) entry.getKey());
            }
        }
        arrayList.toString();
        Logging.isDebugEnabled("UseCaseAttachState");
        return collector;
    }

    /**
     * Returns a read-only view over a new list, so later changes to the map do not show up in it.
     */
    public Collection getActiveUseCases() {
        ArrayList arrayList = new ArrayList();
        LinkedHashMap linkedHashMap = this.initializers;
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((AttachInfo) entry.getValue()).attached) {
                arrayList.add(((AttachInfo) entry.getValue()).sessionSettings);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * Walks the map the same way as getActiveUseCases but collects each attached entry's
     * useCaseSettings.
     */
    public Collection getActiveUseCaseIds() {
        ArrayList arrayList = new ArrayList();
        LinkedHashMap linkedHashMap = this.initializers;
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((AttachInfo) entry.getValue()).attached) {
                arrayList.add(((AttachInfo) entry.getValue()).useCaseSettings);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * An unknown key yields false. With an access-ordered map, the get call moves the entry to the
     * end.
     */
    public boolean isAttached(String str) {
        LinkedHashMap linkedHashMap = this.initializers;
        if (linkedHashMap.containsKey(str)) {
            return ((AttachInfo) linkedHashMap.get(str)).attached;
        }
        return false;
    }

    /**
     * Does nothing for an unknown key. For a known key it swaps in the new settings and carries
     * over the attached and active flags, so an update never changes attach state.
     */
    public void updateUseCase(String str, SessionSettings sessionSettings, UseCaseSettings useCaseSettings,
            StreamSettings streamSettings, List list) {
        LinkedHashMap linkedHashMap = this.initializers;
        if (linkedHashMap.containsKey(str)) {
            AttachInfo info = new AttachInfo(sessionSettings, useCaseSettings, streamSettings, list);
            AttachInfo previous = (AttachInfo) linkedHashMap.get(str);
            info.attached = previous.attached;
            info.active = previous.active;
            // Putting over an existing key keeps that key's position in an insertion-ordered map.
            linkedHashMap.put(str, info);
        }
    }
}
