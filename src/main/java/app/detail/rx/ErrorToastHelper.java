/*
 * Writes a value into a LiveData, then toasts the message carried by the response entity. The raw
 * MutableLiveData type lets one helper serve fields of any element type.
 */
package app.detail.rx;

import androidx.lifecycle.MutableLiveData;

import com.evsaro.night.reader.entity.BaseEntity;

import toast.ToastUtil;

public final class ErrorToastHelper {
    public static void setValueAndToast(MutableLiveData data, Object value, BaseEntity entity) {
        //noinspection unchecked
        data.setValue(value);
        ToastUtil.show(entity.getMsg());
    }
}
