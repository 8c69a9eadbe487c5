/*
 * Keeps one shared, process-wide list of names behind static methods. PowerEventReceiver checks
 * this list for an activity's class name before it starts that activity.
 */
package net.calvetec;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivityNameList {
    private static ArrayList<String> activityNames = new ArrayList();

    public static void add(String name) {
        activityNames.add(name);
    }

    /**
     * Scans the list in order using equals. Any exception during the scan makes the method return
     * false instead of passing the exception on.
     */
    public static boolean contains(String name) {
        try {
            Iterator iterator = activityNames.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    return false;
                }

                String current = (String) iterator.next();
                if (current.equals(name)) {
                    break;
                }
            }

            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * ArrayList.remove(Object) removes only the first equal entry, so a name added twice still
     * tests as present after one removal.
     */
    public static void remove(String name) {
        try {
            activityNames.remove(name);
        } catch (Throwable e) {
            ;
        }
    }
}
