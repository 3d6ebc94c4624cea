/*
 * Holds a reference to a BookDocFragment and acts as that fragment's document event listener,
 * adding no handling of its own.
 */
package com.evsaro.night.reader.module.detail;

public class BookDocFragmentListener implements BookDocFragment.DocEventListener {

    public final BookDocFragment fragment;

    public BookDocFragmentListener(BookDocFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
