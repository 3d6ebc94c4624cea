/*
 * Serves a scroll picker's rows from a list: the count is the list's size and each row's text is
 * the string at that index.
 */
package picker;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import java.util.List;

/**
 * A picker wheel's texts, from a list.
 */
public class TextPickerAdapter implements ScrollPickerView.Adapter {
    public final List<String> texts;

    public TextPickerAdapter(List<String> texts) {
        this.texts = texts;
    }

    @Override
    public int getCount() {
        return texts.size();
    }

    @Override
    public String getText(int position) {
        return texts.get(position);
    }
}
