/*
 * Bundles many unrelated callbacks into one class. Each instance holds a single target and a kind
 * number, and each callback casts target to the type it needs. The callbacks cover picking a
 * country, drawer navigation, grouping metadata rows from a cursor, registering handlers on a
 * deferred event source, and playlist-change notices. Several data observers fill text views or
 * lists on different screens. Others cancel a scheduled future, start a topic sync, send a crash
 * report, forward a task's outcome into a TaskCompletionSource, and report a remote-config fetch
 * failure. Only onChanged and then branch on kind.
 */
package androidx.media2.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.media2.common.SessionPlayer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CountryAdapter;
import com.norderix.ramadan_2018.activity.DailyDuaDetails;
import com.norderix.ramadan_2018.activity.MainActivity;
import com.norderix.ramadan_2018.allduas.hajjumrah.ActHajjUmrahDuasTitles;
import com.norderix.ramadan_2018.allduas.hisnulmuslim.ActWelverexMuslimDetails;
import com.norderix.ramadan_2018.allduas.hisnulmuslim.ActWelverexMuslimList;
import com.norderix.ramadan_2018.versemoments.VerseOfTheMoment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.config.RemoteConfigManager;
import diagnostics.CrashLogger;
import app.binding.ActivityHajjUmrahDuasTitlesBinding;
import app.binding.ProfileBinding;
import app.binding.CalendarStyles;
import databinding.DailyDuaDetailsBinding;
import app.binding.HomeBinding;
import eventsources.DisabledEventSource;
import eventsources.EventHandler;
import eventsources.EventSource;
import eventstore.EventStore;
import app.dua.ui.CityFragment;
import app.dua.ui.CountryFragment;
import app.dua.ui.DuaCategoriesFragment;
import hajj.TitleClickListener;
import hajj.TitlesAdapter;
import app.adapters.WelverexMuslimAdapter;
import app.welverex.ui.WelverexChapterClickListener;
import app.welverex.ui.WelverexMuslimTitleAdapter;
import messaging.TopicSyncer;
import app.dua.db.Dua;
import proxies.DeferredEventProxy;
import reports.ReportResult;
import reports.ReportSender;
import kotlin.jvm.internal.Intrinsics;
import app.prayer.FragmentHelper;
import app.viewmodel.LocationViewModel;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

/**
 * Each instance serves one callback; target holds the object that callback acts on and is cast to
 * the type that callback expects.
 */
public final class TargetCallback implements MediaPlayer.PlayerCallbackNotifier, androidx.lifecycle.Observer, NavigationView.OnNavigationItemSelectedListener, CountryAdapter.OnItemClickListener, EventStore.Operation, EventSource, Continuation, OnSuccessListener, OnCompleteListener, OnFailureListener {
    /**
     * Only onChanged and then read this value; every other callback ignores it.
     */
    public final int kind;
    public final Object target;

    /**
     * The kind chosen here must match the callback invoked on target's type, or the cast inside that
     * callback fails with ClassCastException.
     */
    public TargetCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The position argument is not read. Only the country string drives what follows.
     */
    @Override
    public void onItemClick(String country, int position) {
        CountryFragment countryFragment = (CountryFragment) this.target;
        // The ViewModelProvider is scoped to the host activity, so the country is set on the
        // activity-wide LocationViewModel, not on one owned by this fragment.
        new ViewModelProvider(countryFragment.requireActivity()).get(LocationViewModel.class).selectedCountry.setValue(country);
        FragmentHelper.showFullScreenFragment(countryFragment.requireActivity(), new CityFragment());
        // EXIT_DIALOG is cleared in the default shared preferences.
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(countryFragment.requireContext()).edit();
        edit.putBoolean("EXIT_DIALOG", false);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // with no result to check.
        edit.apply();
        ((InputMethodManager) countryFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(countryFragment.searchInput.getWindowToken(), 0);
    }

    /** MainActivity's drawer (the only navigation view): target is the activity. */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        return ((MainActivity) this.target).onDrawerItemSelected(item);
    }

    @Override
    public Object apply(Object input) {
        // Fills the map held in target in place and returns null.
        Map<Long, Set<EventStore.Metadata>> map = (Map) this.target;
        // Columns are read by index: 0 is the event id, 1 the name and 2 the value. The cursor is
        // not closed here, so closing it stays with the caller.
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Rows (5,a,x), (5,b,y) and (8,a,z) leave id 5 with two entries and id 8 with one. A
            // set is created the first time an id is seen.
            Set<EventStore.Metadata> set = map.get(Long.valueOf(eventId));
            if (set == null) {
                set = new HashSet<>();
                map.put(Long.valueOf(eventId), set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public void register(EventHandler handler) {
        DeferredEventProxy proxy = (DeferredEventProxy) this.target;
        // Holding the proxy's monitor keeps the check of source and the registration in one step
        // against other code that also locks the proxy.
        synchronized (proxy) {
            // Handlers registered while the source is disabled are kept for later replay
            if (proxy.source instanceof DisabledEventSource) {
                proxy.handlers.add(handler);
            }
            // The handler is registered with the current source in both cases, including a
            // disabled one.
            proxy.source.register(handler);
        }
    }

    /**
     * Reads the player from the source held in target and reports a playlist change with null for
     * both the list and the metadata.
     */
    @Override
    public void callCallback(SessionPlayer.PlayerCallback callback) {
        MediaPlayer mediaPlayer = ((MediaPlayer.PlaylistChangeSource) this.target).player;
        callback.onPlaylistChanged(mediaPlayer, null, null);
    }

    /**
     * The kind picks the screen that target must be: 1 DailyDuaDetails, 3 ActHajjUmrahDuasTitles,
     * 4 ActWelverexMuslimDetails, 5 ActWelverexMuslimList, 6 DuaCategoriesFragment, and any other
     * kind VerseOfTheMoment.
     */
    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 1:
                DailyDuaDetails dailyDuaDetails = (DailyDuaDetails) this.target;
                Dua dua = (Dua) value;
                // A null target fails at once with Kotlin's null-parameter exception.
                Intrinsics.checkNotNullParameter(dailyDuaDetails, "this$0");
                DailyDuaDetailsBinding titleBinding = dailyDuaDetails.binding;
                // The binding is read again before each of the three text updates. A null binding
                // at any point throws UninitializedPropertyAccessException, leaving the earlier
                // fields set.
                if (titleBinding != null) {
                    // The title shows ar, the summary english and the detail ref.
                    titleBinding.titleText.setText(dua.ar);
                    DailyDuaDetailsBinding summaryBinding = dailyDuaDetails.binding;
                    if (summaryBinding != null) {
                        summaryBinding.summaryText.setText(dua.english);
                        DailyDuaDetailsBinding detailBinding = dailyDuaDetails.binding;
                        if (detailBinding != null) {
                            detailBinding.detailText.setText(dua.ref);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                ActHajjUmrahDuasTitles actHajjUmrahDuasTitles = (ActHajjUmrahDuasTitles) this.target;
                List titles = (List) value;
                Intrinsics.checkNotNullParameter(actHajjUmrahDuasTitles, "this$0");
                // Replaces the list, so a repeated delivery does not repeat titles.
                actHajjUmrahDuasTitles.titleList.clear();
                actHajjUmrahDuasTitles.titleList.addAll(titles);
                // The whole list is logged at error level, not only its size.
                Log.e("getHajjUmrahTitles", Intrinsics.stringPlus("position: ", actHajjUmrahDuasTitles.titleList));
                TitlesAdapter titlesAdapter = new TitlesAdapter(actHajjUmrahDuasTitles, actHajjUmrahDuasTitles.titleList, new TitleClickListener(actHajjUmrahDuasTitles));
                // The adapter is stored on the activity before it is attached. The null check
                // below reads that field back.
                actHajjUmrahDuasTitles.titlesAdapter = titlesAdapter;
                ActivityHajjUmrahDuasTitlesBinding activityHajjUmrahDuasTitlesBinding = actHajjUmrahDuasTitles.binding;
                if (activityHajjUmrahDuasTitlesBinding != null) {
                    activityHajjUmrahDuasTitlesBinding.recyclerView.setAdapter(titlesAdapter);
                    RecyclerView.Adapter adapter = actHajjUmrahDuasTitles.titlesAdapter;
                    if (adapter != null) {
                        // The adapter is attached first and then told its data changed, so the new
                        // titles are drawn.
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                ActWelverexMuslimDetails actWelverexMuslimDetails = (ActWelverexMuslimDetails) this.target;
                List duas = (List) value;
                Intrinsics.checkNotNullParameter(actWelverexMuslimDetails, "this$0");
                // Replaces the list, so the count below is that of this delivery.
                actWelverexMuslimDetails.duaList.clear();
                actWelverexMuslimDetails.duaList.addAll(duas);
                Log.d("listHisnualMDua", Intrinsics.stringPlus("onItemClickListener: , ", Integer.valueOf(actWelverexMuslimDetails.duaList.size())));
                // The adapter is built from the activity's duaList and a new tap listener.
                WelverexMuslimAdapter welverexMuslimAdapter = new WelverexMuslimAdapter(actWelverexMuslimDetails.duaList, actWelverexMuslimDetails, new com.facebook.shimmer.DuaCardTapListener());
                CalendarStyles duasBinding = actWelverexMuslimDetails.binding;
                if (duasBinding != null) {
                    ((RecyclerView) duasBinding.monthStyle).setAdapter(welverexMuslimAdapter);
                    // For 12 duas, totalCount becomes 12 and the header text reads "( 12 )". The
                    // header text comes from headerStyle cast to TextView, and the list from
                    // monthStyle cast to RecyclerView.
                    actWelverexMuslimDetails.totalCount = actWelverexMuslimDetails.duaList.size();
                    CalendarStyles countBinding = actWelverexMuslimDetails.binding;
                    if (countBinding != null) {
                        ((TextView) countBinding.headerStyle).setText(new StringBuilder("( ").append(actWelverexMuslimDetails.totalCount).append(" )").toString());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 5:
                ActWelverexMuslimList actWelverexMuslimList = (ActWelverexMuslimList) this.target;
                List chapters = (List) value;
                Intrinsics.checkNotNullParameter(actWelverexMuslimList, "this$0");
                // Clearing before adding means a repeated delivery replaces the chapter titles
                // instead of appending to them.
                actWelverexMuslimList.titles.clear();
                actWelverexMuslimList.titles.addAll(chapters);
                actWelverexMuslimList.adapter = new WelverexMuslimTitleAdapter(actWelverexMuslimList, actWelverexMuslimList.titles, new WelverexChapterClickListener(actWelverexMuslimList));
                ProfileBinding listBinding = actWelverexMuslimList.binding;
                // Unlike the other branches, a null binding here throws a NullPointerException,
                // not an UninitializedPropertyAccessException.
                Intrinsics.checkNotNull(listBinding);
                RecyclerView recyclerView = (RecyclerView) listBinding.recyclerView;
                WelverexMuslimTitleAdapter welverexMuslimTitleAdapter = actWelverexMuslimList.adapter;
                if (welverexMuslimTitleAdapter != null) {
                    recyclerView.setAdapter(welverexMuslimTitleAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            // The category screen puts ar into titleText, english into statusText and ref into
            // descriptionText, with the binding read again before each update.
            case 6:
                DuaCategoriesFragment duaCategoriesFragment = (DuaCategoriesFragment) this.target;
                Dua categoryDua = (Dua) value;
                Intrinsics.checkNotNullParameter(duaCategoriesFragment, "this$0");
                HomeBinding categoryTitleBinding = duaCategoriesFragment.binding;
                if (categoryTitleBinding != null) {
                    categoryTitleBinding.titleText.setText(categoryDua.ar);
                    HomeBinding categorySummaryBinding = duaCategoriesFragment.binding;
                    if (categorySummaryBinding != null) {
                        categorySummaryBinding.statusText.setText(categoryDua.english);
                        HomeBinding categoryDescriptionBinding = duaCategoriesFragment.binding;
                        if (categoryDescriptionBinding != null) {
                            categoryDescriptionBinding.descriptionText.setText(categoryDua.ref);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Any kind other than 1, 3, 4, 5 and 6 ends here, and target must then be a
            // VerseOfTheMoment.
            default:
                VerseOfTheMoment verseOfTheMoment = (VerseOfTheMoment) this.target;
                Dua verseDua = (Dua) value;
                Intrinsics.checkNotNullParameter(verseOfTheMoment, "this$0");
                HomeBinding verseTitleBinding = verseOfTheMoment.binding;
                if (verseTitleBinding != null) {
                    verseTitleBinding.titleText.setText(verseDua.ar);
                    HomeBinding verseSummaryBinding = verseOfTheMoment.binding;
                    if (verseSummaryBinding != null) {
                        verseSummaryBinding.summaryText.setText(verseDua.english);
                        HomeBinding verseDetailBinding = verseOfTheMoment.binding;
                        if (verseDetailBinding != null) {
                            verseDetailBinding.detailText.setText(verseDua.ref);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * The task's outcome is ignored. The future is cancelled with mayInterruptIfRunning false, so
     * work already running is not interrupted.
     */
    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * A sync starts only when auto-init is enabled, the syncer's store has an entry at its head
     * and no sync is already scheduled.
     */
    @Override
    public void onSuccess(Object result) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicSyncer topicSyncer = (TopicSyncer) result;
        if (firebaseMessaging.isAutoInitEnabled() && topicSyncer.store.peek() != null) {
            boolean syncScheduled;
            // syncScheduled is read while holding the syncer's monitor.
            synchronized (topicSyncer) {
                syncScheduled = topicSyncer.syncScheduled;
            }
            if (!syncScheduled) {
                topicSyncer.startSync(0L);
            }
        }
    }

    /**
     * Kind 11 reports the crash-report send as a Boolean. Any other kind copies the task's outcome
     * into a TaskCompletionSource and returns null.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 11:
                Objects.requireNonNull((ReportSender) this.target);
                boolean sent;
                if (task.isSuccessful()) {
                    ReportResult reportResult = (ReportResult) task.getResult();
                    CrashLogger adsManager = CrashLogger.shared;
                    adsManager.debug(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ").append(reportResult.sessionId()).toString());
                    File reportFile = reportResult.reportFile();
                    // A file that cannot be deleted only logs a warning. The report still counts
                    // as sent and true is returned.
                    if (reportFile.delete()) {
                        adsManager.debug(new StringBuilder("Deleted report file: ").append(reportFile.getPath()).toString());
                    } else {
                        adsManager.warn(new StringBuilder("Crashlytics could not delete report file: ").append(reportFile.getPath()).toString());
                    }
                    sent = true;
                } else {
                    // A failed task is logged with its exception and gives false. The failure is
                    // not rethrown.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    sent = false;
                }
                return sent;
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                if (task.isSuccessful()) {
                    // trySetResult and trySetException do not throw when the source is already
                    // complete. They leave the first outcome in place.
                    taskCompletionSource.trySetResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    // A failed task that reports a null exception throws a NullPointerException
                    // here instead of completing the source.
                    Objects.requireNonNull(exception);
                    taskCompletionSource.trySetException(exception);
                }
                return null;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // The target and the exception are passed to RemoteConfigManager's static fetchFailed.
        RemoteConfigManager.fetchFailed((RemoteConfigManager) this.target, exc);
    }
}
