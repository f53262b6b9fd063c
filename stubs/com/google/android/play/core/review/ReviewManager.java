// Stand-in for Play's in-app review (a store service, not rebuilt): a review request succeeds with a
// review info, and the review flow, launched on a screen, succeeds.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Log.i("ReviewManager", "review flow launched on " + activity.getClass().getSimpleName());
        return new Task<>(null);
    }
}
