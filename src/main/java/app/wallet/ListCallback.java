/*
 * Implements ResultCallback for string lists, but the constructor and onResult have empty bodies,
 * so every result is ignored.
 */
package app.wallet;

import com.evsaro.night.reader.module.test.TestActivity;

import java.util.List;

import p6.ResultCallback;

public class ListCallback implements ResultCallback<List<String>> {


    public ListCallback(TestActivity activity) {

    }

    @Override
    public void onResult(List<String> result) {

    }

}
