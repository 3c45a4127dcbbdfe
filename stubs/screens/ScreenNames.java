// Stand-in for Kotlin's listOf(element) under the name screens.ScreenNames.format; hands on to the JDK's one-item list.
package screens;

import java.util.Collections;
import java.util.List;

public final class ScreenNames {
    private ScreenNames() {
    }

    public static List<String> format(String name) {
        return Collections.singletonList(name);
    }
}
