/*
 * Walks /proc, keeps the entries named by a number and turns each one's cmdline file into a
 * ProcessInfo; getRunningProcesses drives the loop and readProcessName reads the file, and every
 * failure ends in a skipped entry rather than an exception.
 */
package net.calvetec;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists running processes from /proc, since ActivityManager no longer reports other apps' processes
 * from API 21 on.
 */
public class ProcessUtils {

    /**
     * One entry for each numbered folder in /proc whose command line can be read and is not empty.
     * Processes that end or deny access while being read are left out.
     */
    public static List<ProcessInfo> getRunningProcesses() {
        List<ProcessInfo> processes = new ArrayList<>();
        File[] files = new File("/proc").listFiles();
        // listFiles returns null when /proc cannot be listed; the caller then gets an empty list.
        if (files == null) {
            return processes;
        }
        for (File file : files) {
            int pid;
            try {
                // Names such as "self" or "stat" are not numbers and are skipped.
                pid = Integer.parseInt(file.getName());
            } catch (NumberFormatException e) {
                continue;
            }
            String name = readProcessName(new File(file, "cmdline"));
            // A process with an empty cmdline yields an empty name and is dropped.
            if (name != null && name.length() > 0) {
                processes.add(new ProcessInfo(name, pid));
            }
        }
        return processes;
    }

    // The command line holds the arguments separated by NUL bytes; the first is the process name.
    private static String readProcessName(File cmdline) {
        // Only the first 512 bytes are read, so a longer first argument is cut at that length.
        byte[] buffer = new byte[512];
        int length = 0;
        try (FileInputStream in = new FileInputStream(cmdline)) {
            int count;
            // read may return fewer bytes than asked, so the loop goes on until the buffer is full
            // or read returns -1 at end of file.
            while (length < buffer.length && (count = in.read(buffer, length, buffer.length - length)) > 0) {
                length += count;
            }
        } catch (Exception e) {
            // A process that exits or denies access while its file is opened or read yields null,
            // which the caller drops.
            return null;
        }
        int end = 0;
        // Example: the bytes "/system/bin/sh\0-c\0" stop at the first NUL, giving
        // "/system/bin/sh"; with no NUL the whole read length is used.
        while (end < length && buffer[end] != 0) {
            end++;
        }
        // Decoded with the platform default charset, then trimmed of surrounding whitespace.
        return new String(buffer, 0, end).trim();
    }
}
