/*
 * Applies the stop-listen clock choice made on the document fragment to the AudioController
 * singleton, with the same option set as the detail screen. Minute labels start a countdown in
 * seconds, play-to-end sets stopAfterChapter, cancels the countdown and sends onStarted to each
 * registered listener. Off clears the flag, cancels, restores the clock label and sends onStopped,
 * and unmatched labels are read as hours:minutes.
 */
package app.playdetail;

import com.evsaro.night.reader.databinding.FragmentBookDocumentBinding;
import com.evsaro.night.reader.module.detail.BookDocFragment;
import com.evsaro.night.reader.player.core.AudioController;
import com.evsaro.night.reader.popup.StopListenClockBottomPopup;

public class BookDocSleepTimerListener implements StopListenClockBottomPopup.OnClockSelectedListener {

    public final BookDocFragment fragment;

    public BookDocSleepTimerListener(BookDocFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClockSelected(String option, int indexChapter) {
        // Written first, so even the off option or a malformed label replaces chapterIndexTemp.
        AudioController.SingletonHolder.instance.chapterIndexTemp = indexChapter;
        // option must be non-null for the String switch, and case labels match only exact text;
        // anything else goes to the default parser.
        switch (option) {
            case "10分钟":
                // Countdown length is in seconds, so "30分钟" gives 1800.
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
                // The two listener slots are optional; each non-null one is told onStarted after
                // the flag is set.
                controller.stopAfterChapter = true;
                AudioController.PlaybackListener first = controller.primaryListener;
                if (first != null) {
                    first.onStarted();
                }
                AudioController.PlaybackListener second = controller.secondaryListener;
                if (second != null) {
                    second.onStarted();
                }
                // Runs after the listeners are notified, dropping any earlier timed countdown.
                AudioController.SingletonHolder.instance.cancelCountdown(); // 取消定时器
                break;
            }
            case "不开启": {
                AudioController.SingletonHolder.instance.cancelCountdown();
                ((FragmentBookDocumentBinding) fragment.binding).tvClock.setText("定时");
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
                    // "2:15" yields 2*3600 + 15*60 = 8100 seconds; fields past the second are not
                    // read.
                    int totalSeconds = hours * 3600 + minutes * 60;
                    AudioController.SingletonHolder.instance.startCountdown(totalSeconds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
