/*
 * Feeds data updates into the square page of SubSquareFragment, with one class serving three feeds
 * chosen by the kind fixed at construction. Kind 0 fills the new-book list. Kind 1 shows the
 * footer image, loads it and wires its click. Any other kind fills the guess section. For kind 1
 * and the other kinds, a null or empty value hides the related footer view.
 */
package app.home.square;

import android.view.View;

import androidx.lifecycle.Observer;

import com.evsaro.night.reader.databinding.FragmentSubSquareBinding;
import com.evsaro.night.reader.entity.SquareBookEntity;
import com.evsaro.night.reader.entity.SquareHomeEntity;
import com.evsaro.night.reader.module.home.square.SubSquareFragment;

import java.util.List;

import image.ImageLoader;

public final class SquareDataObserver implements Observer
{
    public final int kind;
    public final SubSquareFragment fragment;

    @Override
    public final void onChanged(final Object value)
    {
        // kind 决定收到的是哪一类书城数据
        switch (this.kind)
        {
            case 0:
            {
                // The cast follows kind, so an observer registered with a kind that does not match
                // its data type throws ClassCastException.
                SquareHomeEntity.SquareHome home = (SquareHomeEntity.SquareHome) value;
                ((FragmentSubSquareBinding) this.fragment.binding).refreshLayout.i();
                // refreshLayout.i() runs before this check, so it is called even when the update
                // carries no data; in that case the adapter keeps its old list.
                if (home != null && home.getData() != null)
                {
                    this.fragment.newBookAdapter.setList(home.getData());
                }
                break;
            }
            case 1:
            {
                SquareBookEntity.SquareBook book = (SquareBookEntity.SquareBook) value;
                if (book != null && book.getSquare_image() != null)
                {
                    this.fragment.footerBinding.squareImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(this.fragment.getContext(), book.getSquare_image(), this.fragment.footerBinding.squareImage);
                    this.fragment.footerBinding.squareImage.setOnClickListener(new SquareBookClickListener(this.fragment, book));
                }
                else
                {
                    this.fragment.footerBinding.squareImage.setVisibility(View.GONE);
                }
                break;
            }
            default:
            {
                List list = (List) value;
                if (list != null && list.size() > 0)
                {
                    this.fragment.footerBinding.guessLayout.setVisibility(View.VISIBLE);
                    // The list and a reset index of 0 are set before changeGuessBooks runs, so each
                    // new list starts at its first entry.
                    this.fragment.guessBooks = list;
                    this.fragment.playIndex = 0;
                    this.fragment.changeGuessBooks();
                }
                else
                {
                    this.fragment.footerBinding.guessLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * b becomes kind: 0 for home data, 1 for the footer image book, and any other value for a book
     * list.
     */
    public SquareDataObserver(final SubSquareFragment fragment, final int b)
    {
        this.kind = b;
        this.fragment = fragment;
    }
}
