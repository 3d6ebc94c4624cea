/*
 * Serializable holder pairing generic tab content with a fragment class; HomeTabView reads the
 * content as a TabConfig.
 */
package app.tab;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class TabInfo<T> implements Serializable {

    public T content;

    public Class<? extends Fragment> fragmentClass;

    public TabInfo(T content, Class<? extends Fragment> fragmentClass, String tag) {
        this.content = content;
        this.fragmentClass = fragmentClass;
    }

}
