/*
 * Plain holder with public, mutable fields filled by ProcessUtils: a trimmed name of at most 512
 * bytes, and the numeric folder name as pid.
 */
package net.calvetec;

/**
 * One running process read from /proc: its name (the first word of its command line) and its id.
 */
public class ProcessInfo {

    public String processName;
    public int pid;

    public ProcessInfo(String processName, int pid) {
        this.processName = processName;
        this.pid = pid;
    }
}
