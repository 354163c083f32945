/*
 * Lets a test read a LiveData synchronously. It observes the LiveData forever and pumps the
 * Robolectric main looper while Room's query thread delivers values, then returns the latest value
 * once the check accepts it.
 */
package com.norderix.ramadan_2018.database;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/** Observes a Room LiveData and runs the main looper until a value passes the check. */
public final class LiveDataWait {
    private LiveDataWait() {
    }

    /**
     * Only the most recent value's check counts, so a passing value followed by a failing one
     * keeps the wait going. After 500 rounds of 10 ms (about 5 s) without a pass, it throws an
     * AssertionError.
     */
    public static <T> T await(LiveData<T> live, Predicate<T> check) throws InterruptedException {
        AtomicReference<T> last = new AtomicReference<>();
        // A one-element array, because the lambda can only capture effectively final locals but
        // must still update the flag.
        boolean[] seen = {false};
        Observer<T> observer = value -> {
            last.set(value);
            seen[0] = check.test(value);
        };
        live.observeForever(observer);
        for (int i = 0; i < 500 && !seen[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The observer is removed before returning or throwing, so the LiveData does not stay
        // active once the wait is over.
        live.removeObserver(observer);
        if (!seen[0]) {
            throw new AssertionError("no expected value within 5 s; last was " + last.get());
        }
        return last.get();
    }
}
