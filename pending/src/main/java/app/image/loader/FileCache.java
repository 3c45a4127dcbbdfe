/*
 * Maps keys to cached files: lookup by Key, storage from a FutureTask.
 */
package app.image.loader;

import load.Key;

import tasks.FutureTask;

import java.io.File;

public interface FileCache {
    File getFile(Key key);

    void store(Key key, FutureTask task);
}
