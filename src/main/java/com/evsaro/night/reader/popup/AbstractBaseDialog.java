/*
 * Base for dialogs that use the common dialog style. onCreate sets the layout from getLayoutId and
 * then calls initViews, so subclasses can look up their views only once initViews runs.
 */
package com.evsaro.night.reader.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.sousou.night.reader.R;

public abstract class AbstractBaseDialog extends Dialog {

    public AbstractBaseDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    public void setDismissOptions(boolean cancelable, boolean isCanceledOnTouchOutside){
        setCancelable(cancelable);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }
    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        initViews();
    }
}
