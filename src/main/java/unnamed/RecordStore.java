/*
 * An int-keyed value store. Writes and removals may fail with RecordStoreException. Reads either
 * return a value directly or stream a given size into a ValueWriter, which may fail with
 * IOException or be interrupted.
 */
package unnamed;

import java.io.IOException;

public interface RecordStore {
    int getInt(int key);

    boolean hasKey(int key);

    void putDouble(int key, double value) throws RecordStoreException;

    void putLong(int key, long value) throws RecordStoreException;

    void putLongRange(int key, long start, long size) throws RecordStoreException;

    void putString(int key, String value) throws RecordStoreException;

    void readInto(int key, int size, ValueWriter valueWriter) throws IOException, InterruptedException;

    void remove(int key) throws RecordStoreException;
}
