/*
 * Holds one tab's title, its fragment and its page helper, all set in the constructor and kept in
 * public mutable fields.
 */
package app.tabs;

import app.page.PageHelper;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class TabItem implements Serializable
{
    public Fragment fragment;
    public String title;
    public PageHelper pageHelper;

    public TabItem(final String title, final Fragment fragment, final PageHelper pageStateHelper)
    {
        this.title = title;
        this.fragment = fragment;
        this.pageHelper = pageStateHelper;
    }
}
