/*
 * Relax screen. On start it requests the relax book list off the main thread and hands the result
 * to consumers holding the view model, whose relaxBook data is watched. The view shows a morning
 * or afternoon greeting and today's month in Chinese numerals with the day. Books sit in a
 * two-column grid under a header, and tapping one opens the player route with its ids. The sleep
 * reminder control checks both calendar permissions, then lets the user pick a time and writes an
 * event with an alert into the system calendar.
 */
package com.evsaro.night.reader.module.home.square;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callback.SharedListTapHandler;
import app.util.PermissionUtils;
import app.util.ScreenUtils;
import app.util.TimeUtils;

import home.square.observers.RelaxBookConsumer;
import home.square.observers.RelaxBookErrorConsumer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.evsaro.common.base.BaseActivity;
import com.evsaro.night.reader.databinding.ActivityRelaxBinding;
import com.evsaro.night.reader.databinding.LayoutRelaxBookHeaderBinding;
import com.evsaro.night.reader.entity.RelaxBookEntity;
import com.evsaro.night.reader.module.home.square.adapter.RelaxBookAdapter;
import com.evsaro.night.reader.module.home.square.vm.SquareHomeViewModel;
import com.evsaro.night.reader.popup.TimePickBottomPopup;
import com.sousou.night.reader.R;

import com.lxj.xpopup.core.PopupInfo;
import popup.PopupCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.ApiService;
import app.http.ServiceFactory;
import app.observer.DataObserver;

import calendar.CalendarAccount;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

@Route(path = "/square/relax")
public class RelaxActivity extends BaseActivity<SquareHomeViewModel, ActivityRelaxBinding> implements View.OnClickListener {

    public static final int FLAG;
    public RelaxBookAdapter adapter;
    public LayoutRelaxBookHeaderBinding headerBinding;
    /**
     * Handed to the adapter when it is built; it is still empty at that point.
     */
    public List<RelaxBookEntity.AudioList> audioList = new ArrayList<>();

    static {
        FLAG = 0;
    }

    @Override
    public void initData() {
        // The request runs on the io scheduler and delivers on the main thread to a success and an
        // error consumer that both take the view model; adding the disposable to the view model
        // ties the subscription to it.
        viewModel.addDisposable(ServiceFactory.getInstance().getService("http://203.0.113.10:9085/").create(ApiService.class).getRelaxBooks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RelaxBookConsumer(viewModel), new RelaxBookErrorConsumer(viewModel)));
    }

    @Override
    public void initView() {
        setActionBarExtraVisible(false);
        binding.setClickListener(this);
        // The cast requires topView to sit in a ConstraintLayout; its height is set to the status
        // bar height so the content below starts under the bar instead of behind it.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.topView.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.topView.setLayoutParams(layoutParams);

        viewModel.relaxBook.observe(this, new DataObserver(this));

        int timeFlag = TimeUtils.ZERO;
        GregorianCalendar calendar = new GregorianCalendar();
        System.out.println(calendar.get(GregorianCalendar.AM_PM));
        // AM_PM is 0 before noon, so 11:59 gets the morning string and 12:00 onward gets the
        // afternoon string.
        binding.dayGreetText.setText((new GregorianCalendar().get(GregorianCalendar.AM_PM) == 0 ? getString(R.string.text_square_relax_good_morning) : getString(R.string.text_square_relax_good_afternoon)));
        long timeStamp = System.currentTimeMillis();
        // "月" is the separator the split below relies on; for example 7 March formats to "03月07",
        // giving month "03" and day "07". MM and dd are always two digits, so the day keeps its
        // leading zero.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd");
        simpleDateFormat.format(new Date(timeStamp));
        String date = simpleDateFormat.format(new Date(timeStamp));
        System.out.println(date);
        String month = date.split("月")[0];
        String day = date.split("月")[1];
        int dateFlag = TimeUtils.ZERO;

        //根据月份转汉字
        switch (month) {
            case "01":
                month = "一";
                break;
            case "02":
                month = "二";
                break;
            case "03":
                month = "三";
                break;
            case "04":
                month = "四";
                break;
            case "05":
                month = "五";
                break;
            case "06":
                month = "六";
                break;
            case "07":
                month = "七";
                break;
            case "08":
                month = "八";
                break;
            case "09":
                month = "九";
                break;
            case "10":
                month = "十";
                break;
            case "11":
                month = "十一";
                break;
            case "12":
                month = "十二";
                break;
            default:
                break;
        }
        // With "03" and "07" this shows "三月  07  号"; the default branch would leave the month
        // digits unchanged.
        binding.monthText.setText(month + "月  " + day + "  号");


        adapter = new RelaxBookAdapter(audioList);
        // Two books per row.
        binding.bookListView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.bookListView.setAdapter(adapter);

        // Inflated with no parent and not attached, because the adapter places the header view
        // itself.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_relax_book_header, null, false);
        adapter.addHeaderView(headerBinding.getRoot());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's data list, from which both the book id and the
                // last chapter id are read.
                String id = RelaxActivity.this.adapter.getData().get(position).getId();
                String chapter_id = RelaxActivity.this.adapter.getData().get(position).getChapter_id();
                // An empty chapter id becomes null, so the route gets no chapter rather than an
                // empty string.
                if (TextUtils.isEmpty(chapter_id)) {
                    chapter_id = null;
                }
                ARouter.getInstance().build("/play/detail")
                        .withString("bookId", id)
                        .withString("lastChapterId", chapter_id)
                        .navigation();
            }
        });
    }

    /**
     * Builds the time picker whose selection writes the calendar reminder, then shows it with a
     * configuration that keeps it open on outside touches.
     */
    public final void showTimePickPopup() {

        TimePickBottomPopup popup = new TimePickBottomPopup(this, new TimePickBottomPopup.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(int hour, int minute) {
                // A reminder event in the app's own calendar at the next hour:minute to come.
                Calendar now = Calendar.getInstance();
                Calendar start = (Calendar) now.clone();
                start.set(Calendar.HOUR_OF_DAY, hour);
                start.set(Calendar.MINUTE, minute);
                start.set(Calendar.SECOND, 0);
                start.set(Calendar.MILLISECOND, 0);
                // If the chosen time today is not later than now, the event moves to tomorrow. At
                // 22:30, picking 07:00 gives tomorrow 07:00 and picking 23:00 gives today 23:00.
                // Picking 22:30 itself also rolls over, since 22:30:00 is earlier than 22:30:15.
                if (!start.after(now)) {
                    start.add(Calendar.DAY_OF_MONTH, 1);
                }
                ContentValues event = new ContentValues();
                // The event goes into the calendar id returned by
                // CalendarAccount.ensureLocalCalendar.
                event.put(CalendarContract.Events.CALENDAR_ID, CalendarAccount.ensureLocalCalendar(RelaxActivity.this));
                event.put(CalendarContract.Events.TITLE, getString(R.string.relax_sleep_remind));
                event.put(CalendarContract.Events.DTSTART, start.getTimeInMillis());
                // Start and end are equal, so the event has no duration.
                event.put(CalendarContract.Events.DTEND, start.getTimeInMillis());
                // The calendar provider refuses to insert a timed event without a time zone, so
                // the device default zone is given.
                event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                Uri added = getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
                ContentValues reminder = new ContentValues();
                // The returned event URI ends in the new row id, which parseId extracts to link
                // the reminder to the event.
                reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(added));
                // Zero minutes with METHOD_ALERT makes the alert fire at the event start itself.
                reminder.put(CalendarContract.Reminders.MINUTES, 0);
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
            }
        });

        // This config replaces the popup's own. The popup is neither dismissed by touching outside
        // nor dismissed automatically, and its show and dismiss callbacks do nothing.
        PopupInfo config = new PopupInfo();
        config.dismissOnTouchOutside = false;
        config.autoDismiss = false;
        config.callback = new PopupCallback() {
            @Override
            public void onShow(BasePopupView popupView) {
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
            }
        };
        popup.popupInfo = config;
        popup.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_back) {//返回
            finish();
        } else if (view.getId() == R.id.cl_sleep_remind) { //提醒

            // If either calendar permission is missing, both are requested through
            // SharedListTapHandler; the picker opens from here only when both are already granted.
            if (PermissionUtils.isPermissionDenied(this, Manifest.permission.WRITE_CALENDAR) ||
                    PermissionUtils.isPermissionDenied(this, Manifest.permission.READ_CALENDAR)) {
                PermissionUtils.request(this, new SharedListTapHandler(this),
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR);
            } else {
                showTimePickPopup();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_relax;
    }
}
