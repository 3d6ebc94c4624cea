/*
 * Static map from fragment class to tag, filled when the class loads; HomeTabView.getTag reads it.
 */
package app.tab;

import com.evsaro.night.reader.module.home.index.HomeFragment;

import java.util.HashMap;

public class FragmentTagRegistry {
    public static HashMap<Class, String> fragmentTags;

    static {
        fragmentTags = new HashMap<>();
        fragmentTags.put(HomeFragment.class, "URL/home");
    }

}
