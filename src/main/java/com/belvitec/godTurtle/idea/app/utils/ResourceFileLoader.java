/*
 * Reads a binary file into memory and fills a static 256-entry int table from its leading section.
 * It can optionally poll the file every five seconds and reread it when its modification time
 * advances. loadFile sets the shared watchedFile and must run before reload or the poller, which
 * both read it. lastModified is shared with FileChangeChecker, and readFile holds a lock while it
 * replaces the buffers and table.
 */
package com.belvitec.godTurtle.idea.app.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ResourceFileLoader {

    private static int[] table = new int[256];

    private static ByteBuffer fileBuffer;

    private static ByteBuffer tableBuffer;

    static File watchedFile;
    private static ReentrantLock lock = new ReentrantLock();
    /**
     * Must be true before loadFile is called for polling to start; each loadFile call made while
     * it is true starts one more scheduler.
     */
    public static boolean watchEnabled = false;

    static Long lastModified = 0L;

    public static void loadFile(File file) {
        watchedFile = file;
        readFile();
        if (watchEnabled) {
            startWatching();
        }
    }

    static void reload() {
        readFile();
    }

    // The file starts with a big-endian byte count of the table section, which holds 256 little-endian ints.
    private static void readFile() {
        // Updated here as well as in FileChangeChecker, so any read, including the first one from
        // loadFile, resets the poller's baseline.
        lastModified = Long.valueOf(watchedFile.lastModified());
        lock.lock();
        FileInputStream fis = null;
        try {
            // The whole file is held in one buffer sized to the length reported when the read
            // starts.
            fileBuffer = ByteBuffer.allocate(Long.valueOf(watchedFile.length()).intValue());
            fis = new FileInputStream(watchedFile);
            byte[] buffer = new byte[4096];
            while (fis.available() > 0) {
                int len = fis.read(buffer);
                if (fileBuffer.remaining() < 4096) {
                    fileBuffer.put(buffer, 0, fileBuffer.remaining());
                } else {
                    fileBuffer.put(buffer, 0, len);
                }
            }
            ((Buffer) fileBuffer).position(0);
            // The 4-byte count is read in ByteBuffer's default big-endian order; if fewer bytes
            // follow than it states, the tail of tempByte stays zero.
            int tableLength = fileBuffer.getInt();
            byte[] tempByte = new byte[tableLength];
            if (fileBuffer.remaining() < tableLength) {
                fileBuffer.get(tempByte, 0, fileBuffer.remaining());
            } else {
                fileBuffer.get(tempByte, 0, tableLength);
            }
            tableBuffer = ByteBuffer.wrap(tempByte);
            tableBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // Fills table[0] through table[255] in order. The section must hold at least 1024
            // bytes, otherwise getInt throws BufferUnderflowException, which is not an IOException
            // and so escapes the catch; the lock is still released in finally.
            int i = 0;
            while (true) {
                int i2 = i + 1;
                if (i >= 256) {
                    break;
                }
                table[i2 - 1] = tableBuffer.getInt();
                i = i2;
            }
            tableBuffer.order(ByteOrder.BIG_ENDIAN);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            lock.unlock();
        }
    }

    private static void startWatching() {
        // The first check runs after one second and then every five seconds on a single background
        // thread; the executor is not kept, so the task cannot be cancelled from here.
        Executors.newScheduledThreadPool(1).scheduleAtFixedRate(new FileChangeChecker(), 1000, 5000, TimeUnit.MILLISECONDS);
    }
}
