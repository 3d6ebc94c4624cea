/*
 * Maps the option picked in the stop-listen clock popup on the book detail fragment onto the
 * shared AudioController singleton. Fixed minute labels start a countdown, the play-to-end option
 * sets stopAfterChapter and sends onStarted to both playback listeners, the off option cancels the
 * countdown, resets the fragment's clock label and sends onStopped, and any other label is parsed
 * as hours:minutes.
 */
package app.playdetail;

import com.evsaro.night.reader.databinding.FragmentBookDetailBinding;
import com.evsaro.night.reader.module.detail.BookDetailFragment;
import com.evsaro.night.reader.player.core.AudioController;
import com.evsaro.night.reader.popup.StopListenClockBottomPopup;

public class BookDetailSleepTimerListener implements StopListenClockBottomPopup.OnClockSelectedListener {

    public final BookDetailFragment fragment;

    public BookDetailSleepTimerListener(BookDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClockSelected(String option, int indexChapter) {
        // Stored before the switch, so every option, even off or an unparseable one, overwrites
        // chapterIndexTemp.
        AudioController.SingletonHolder.instance.chapterIndexTemp = indexChapter;
        // A String switch needs option to be non-null; labels must match exactly, so "10 分钟" falls
        // to the default parser and fails there.
        switch (option) {
            case "10分钟":
                // startCountdown takes seconds: 10 minutes is 600.
                AudioController.SingletonHolder.instance.startCountdown(10 * 60);
                break;
            case "20分钟":
                AudioController.SingletonHolder.instance.startCountdown(20 * 60);
                break;
            case "30分钟":
                AudioController.SingletonHolder.instance.startCountdown(30 * 60);
                break;
            case "60分钟":
                AudioController.SingletonHolder.instance.startCountdown(60 * 60);
                break;
            case "90分钟":
                AudioController.SingletonHolder.instance.startCountdown(90 * 60);
                break;
            case "120分钟":
                AudioController.SingletonHolder.instance.startCountdown(120 * 60);
                break;
            case "150分钟":
                AudioController.SingletonHolder.instance.startCountdown(150 * 60);
                break;
            case "180分钟":
                AudioController.SingletonHolder.instance.startCountdown(180 * 60);
                break;
            case "210分钟":
                AudioController.SingletonHolder.instance.startCountdown(210 * 60);
                break;
            case "240分钟":
                AudioController.SingletonHolder.instance.startCountdown(240 * 60);
                break;
            case "播完当前声音": {
                AudioController controller = AudioController.SingletonHolder.instance;
                // The flag is set before notifying; either listener slot may be empty and is then
                // skipped.
                controller.stopAfterChapter = true;
                AudioController.PlaybackListener first = controller.primaryListener;
                if (first != null) {
                    first.onStarted();
                }
                AudioController.PlaybackListener second = controller.secondaryListener;
                if (second != null) {
                    second.onStarted();
                }
                // Cancelling here means picking play-to-end drops any countdown started earlier.
                AudioController.SingletonHolder.instance.cancelCountdown(); // 取消定时器
                break;
            }
            case "不开启": {
                AudioController.SingletonHolder.instance.cancelCountdown();
                ((FragmentBookDetailBinding) fragment.binding).tvClock.setText("定时");
                AudioController controller = AudioController.SingletonHolder.instance;
                controller.stopAfterChapter = false;
                AudioController.PlaybackListener first = controller.primaryListener;
                if (first != null) {
                    first.onStopped();
                }
                AudioController.PlaybackListener second = controller.secondaryListener;
                if (second != null) {
                    second.onStopped();
                }
                break;
            }
            default:
                try {
                    String[] parts = option.split(":");
                    int hours = Integer.parseInt(parts[0]);
                    int minutes = Integer.parseInt(parts[1]);
                    // A custom label like "01:30" gives 1*3600 + 30*60 = 5400 seconds; a third
                    // field, as in "1:30:00", is ignored.
                    int totalSeconds = hours * 3600 + minutes * 60;
                    AudioController.SingletonHolder.instance.startCountdown(totalSeconds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
