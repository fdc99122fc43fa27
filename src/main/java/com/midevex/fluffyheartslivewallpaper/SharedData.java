/*
 * Process-wide static lists of strings and AppInfo entries, both starting empty.
 */
package com.midevex.fluffyheartslivewallpaper;

import java.util.ArrayList;

public class SharedData {

    public static ArrayList<String> names = new ArrayList<>();
    public static ArrayList<AppInfo> appList = new ArrayList<>();


}
