// Stand-in for Kotlin's String.lastIndexOf with its defaults mask.
package ua;

public final class l_2 {
    public static int f0(CharSequence text, String str, int start, boolean ignoreCase, int defaultsMask) {
        String s = text.toString();
        if ((defaultsMask & 2) != 0) start = s.length() - 1;
        return ignoreCase ? s.toLowerCase().lastIndexOf(str.toLowerCase(), start) : s.lastIndexOf(str, start);
    }
}
