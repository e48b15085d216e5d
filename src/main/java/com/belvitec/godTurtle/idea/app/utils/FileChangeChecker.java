/*
 * Polling task run by ResourceFileLoader's scheduler: when the watched file's modification time is
 * newer than the recorded one, it stores the new time and rereads the file.
 */
package com.belvitec.godTurtle.idea.app.utils;

final class FileChangeChecker implements Runnable {
    FileChangeChecker() {
    }

    @Override
    public final void run() {
        long mtime = ResourceFileLoader.watchedFile.lastModified();
        if (mtime > ResourceFileLoader.lastModified.longValue()) {
            ResourceFileLoader.lastModified = Long.valueOf(mtime);
            ResourceFileLoader.reload();
        }
    }
}
