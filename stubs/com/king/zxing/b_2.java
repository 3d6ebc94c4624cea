package com.king.zxing;

import com.google.zxing.Result;

import java.util.function.Consumer;

/**
 * Stand-in for ZXingLite's camera scan (com.king.zxing, shrunk name b_2), not served: the flags a
 * decoded result is checked against (i analysing, j result taken), the analyser's lock m, and the
 * result callback l that e hands the result to.
 */
public class b_2 {
    public boolean i;
    public boolean j;
    public Object m;
    public Consumer<Result> l;

    public void e(Result result) {
        if (l != null) {
            l.accept(result);
        }
    }
}
