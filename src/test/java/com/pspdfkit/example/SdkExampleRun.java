/*
 * Runs SdkExample.run in a Robolectric FragmentActivity and prints the one value it emits. The
 * main looper is idled first so work posted there finishes; the test fails unless exactly one
 * value came.
 */
package com.pspdfkit.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;

/** Runs the PDF SDK example and prints its report: mvn -q test -Dtest=SdkExampleRun */
@RunWith(RobolectricTestRunner.class)
public class SdkExampleRun {
    @Test
    public void printReport() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // test() subscribes at once and records every emission.
        TestObserver<String> report = SdkExample.run(activity).test();
        shadowOf(Looper.getMainLooper()).idle();
        report.assertValueCount(1);
        System.out.println(report.values().get(0));
    }
}
