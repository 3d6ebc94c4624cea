/*
 * Backs the wheel with a NumberPicker: setAdapter copies the adapter's texts once; positions are
 * picker values.
 */
package cn.simonlee.widget.scrollpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Stand-in for ScrollPickerView (cn.simonlee.widget.scrollpicker): a wheel of its adapter's texts,
 * one of them selected.
 */
public class ScrollPickerView extends NumberPicker {

    /** The texts a wheel shows. */
    public interface Adapter {
        int getCount();

        String getText(int position);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        String[] texts = new String[adapter.getCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = adapter.getText(i);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(false);
    }

    public int getSelectedPosition() {
        return getValue();
    }

    public void setSelectedPosition(int position) {
        setValue(position);
    }
}
